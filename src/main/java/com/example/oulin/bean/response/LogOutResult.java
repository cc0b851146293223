/*
 * Logout response type that adds no fields to what it inherits from BaseResult.
 */
package com.example.oulin.bean.response;

public class LogOutResult extends BaseResult {
}
