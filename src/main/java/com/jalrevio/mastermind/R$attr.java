/*
 * Holds int IDs for five attributes; the styleable class lists all five, in this ascending order,
 * in its QuickQuestView array.
 */
package com.jalrevio.mastermind;

public final class R$attr {
    private R$attr() {
    }

    public static final int desc = 0x7f030150;
    public static final int show_more = 0x7f0303bf;
    public static final int title = 0x7f03046f;
    public static final int title_res = 0x7f03047e;
    public static final int top_back_ground = 0x7f030489;
}
