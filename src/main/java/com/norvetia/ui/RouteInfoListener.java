/*
 * Implemented by the activity hosting RouteInfoFragment to receive close taps and selected
 * instructions.
 */
package com.norvetia.ui;

import qi.mnav.wrap.Instruction;

public interface RouteInfoListener {
    void onCloseClicked();

    void showInstruction(Instruction instruction);
}
