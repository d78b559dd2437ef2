/*
 * Stand-in for the Facebook Android SDK (com.facebook.FacebookCallback): the result callback of a
 * Facebook operation (success, cancel or error).
 */
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
