package com.example.oulin.bean.response;

/**
 * A medal group row of the award detail list; it carries no data yet.
 */
public class AwardEntity {
}
