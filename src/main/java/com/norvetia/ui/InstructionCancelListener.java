/*
 * Forwards a tap on the instruction view to the fragment's Cancellable host by calling onCancel,
 * when a host is set.
 */
package com.norvetia.ui;

import android.view.View;

final class InstructionCancelListener implements View.OnClickListener {
    final InstructionFragment fragment;

    InstructionCancelListener(final InstructionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        if (this.fragment.listener != null) {
            this.fragment.listener.onCancel();
        }
    }
}
