/*
 * Holds int IDs for the two animation resources, for code that loads them.
 */
package com.jalrevio.mastermind;

public final class R$anim {
    private R$anim() {
    }

    public static final int dialog_slid_dow = 0x7f01001c;
    public static final int dialog_slid_up = 0x7f01001d;
}
