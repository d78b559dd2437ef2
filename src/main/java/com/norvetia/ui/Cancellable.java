/*
 * Callback contract for receiving a cancel notification.
 */
package com.norvetia.ui;

public interface Cancellable {

    void onCancel();

}
