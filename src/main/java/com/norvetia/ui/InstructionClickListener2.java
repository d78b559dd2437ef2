package com.norvetia.ui;

import android.view.View;

/**
 * Passes any tap on the instruction strip to the host's onCancel, if a host listener was attached.
 */
final class InstructionClickListener2 implements View.OnClickListener {
    final InstructionFragment fragment;

    InstructionClickListener2(final InstructionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        if (this.fragment.listener != null) {
            this.fragment.listener.onCancel();
        }
    }
}
