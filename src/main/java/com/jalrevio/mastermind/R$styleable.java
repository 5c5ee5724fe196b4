/*
 * Groups the five attribute IDs under QuickQuestView, with an index for each.
 */
package com.jalrevio.mastermind;

public final class R$styleable {
    private R$styleable() {
    }

    public static final int[] QuickQuestView = {R$attr.desc, R$attr.show_more, R$attr.title, R$attr.title_res, R$attr.top_back_ground};
    /**
     * Each index is a position in the array; for example, QuickQuestView_title is 2 and selects
     * R$attr.title, so reordering the array breaks these indexes.
     */
    public static final int QuickQuestView_desc = 0;
    public static final int QuickQuestView_show_more = 1;
    public static final int QuickQuestView_title = 2;
    public static final int QuickQuestView_title_res = 3;
    public static final int QuickQuestView_top_back_ground = 4;
}
