package com.example.oulin.bean.response;

/**
 * An award row of the achievement screen; it carries no data yet.
 */
public class AwardList {
}
