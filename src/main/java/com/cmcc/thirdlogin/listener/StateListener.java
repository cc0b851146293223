/*
 * Callback receiving a result of type T, an error message, or a cancellation.
 */
package com.cmcc.thirdlogin.listener;

public interface StateListener<T> {
    void onComplete(T response);

    void onError(String error);

    void onCancel();
}
