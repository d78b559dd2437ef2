/*
 * Callback receiving a chosen route instruction with its list position.
 */
package com.norvetia.ui;

import qi.mnav.wrap.Instruction;

public interface InstructionClickListener {

    void onInstructionSelected(int position, Instruction instruction);

}
