/*
 * Forwards a view click to the cancel callback held by a GraphicsInstructionFragment, reading that
 * callback at click time so a later assignment is used.
 */
package com.norvetia.ui;

import android.view.View;

final class ButtonClickListener implements View.OnClickListener {
    final GraphicsInstructionFragment graphicsInstructionFragment;

    ButtonClickListener(GraphicsInstructionFragment graphicsInstructionFragment) {
        this.graphicsInstructionFragment = graphicsInstructionFragment;
    }

    @Override
    public final void onClick(View view) {
        // Without a callback the click does nothing.
        if (graphicsInstructionFragment.callback != null) {
            graphicsInstructionFragment.callback.onCancel();
        }

    }
}
