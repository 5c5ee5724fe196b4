/*
 * Gives each layout resource an int ID that code passes to Android when it inflates that layout.
 * Names run in character order and the IDs rise with them, with gaps. Each field is a static final
 * int literal that Java inlines into the classes that read it.
 */
package com.jalrevio.mastermind;

public final class R$layout {
    private R$layout() {
    }

    /**
     * act_ names come before activity_ names because the underscore sorts before the letter i;
     * act_login through act_wx_login hold 0x7f0b001c to 0x7f0b0020.
     */
    public static final int act_login = 0x7f0b001c;
    public static final int act_reg = 0x7f0b001d;
    public static final int act_splash = 0x7f0b001e;
    public static final int act_temp_detail = 0x7f0b001f;
    public static final int act_wx_login = 0x7f0b0020;
    public static final int activity_about = 0x7f0b0021;
    public static final int activity_account = 0x7f0b0022;
    public static final int activity_chat_ai = 0x7f0b0023;
    public static final int activity_ke_fu = 0x7f0b0024;
    public static final int activity_kf = 0x7f0b0025;
    public static final int activity_main = 0x7f0b0026;
    public static final int activity_vip = 0x7f0b0027;
    public static final int activity_web_view = 0x7f0b0028;
    /**
     * After activity_web_view at 0x7f0b0028, the next field, common_toolbar, is 0x7f0b002a, so the
     * IDs here are not consecutive.
     */
    public static final int common_toolbar = 0x7f0b002a;
    public static final int content_chat_ai = 0x7f0b002b;
    /**
     * dailog_ names sort before dialog_ names because a comes before i, and the IDs jump from
     * 0x7f0b002e to dialog_nick_name at 0x7f0b003e.
     */
    public static final int dailog_head_select = 0x7f0b002d;
    public static final int dailog_private_protrol = 0x7f0b002e;
    public static final int dialog_nick_name = 0x7f0b003e;
    public static final int dialog_sex = 0x7f0b003f;
    public static final int dialog_update = 0x7f0b0040;
    public static final int dialog_vip_confirm = 0x7f0b0041;
    public static final int dialog_vip_interceptor = 0x7f0b0042;
    public static final int frag_home = 0x7f0b0043;
    public static final int frag_hot = 0x7f0b0044;
    public static final int frag_mine_new = 0x7f0b0045;
    public static final int frag_template_list = 0x7f0b0046;
    public static final int fragment_web_view = 0x7f0b0047;
    public static final int item_chat_quick_quest = 0x7f0b0048;
    public static final int item_chat_quick_quest_content = 0x7f0b0049;
    /**
     * item_chat_receive (0x7f0b004a) and item_chat_send (0x7f0b004b) are two separate layouts with
     * neighbouring IDs.
     */
    public static final int item_chat_receive = 0x7f0b004a;
    public static final int item_chat_send = 0x7f0b004b;
    public static final int item_hot = 0x7f0b004c;
    public static final int item_life = 0x7f0b004d;
    public static final int item_mine_grid = 0x7f0b004e;
    public static final int item_other = 0x7f0b004f;
    public static final int item_pay_type = 0x7f0b0050;
    public static final int item_pic_and_font_line_template = 0x7f0b0051;
    public static final int item_template_detail_input = 0x7f0b0052;
    public static final int item_template_detail_tag_list = 0x7f0b0053;
    public static final int item_template_tag = 0x7f0b0054;
    public static final int item_template_top = 0x7f0b0055;
    public static final int item_work = 0x7f0b0056;
    public static final int layout_chat_head_view = 0x7f0b0057;
    public static final int layout_kefutop = 0x7f0b0058;
    public static final int layout_quick_question_list = 0x7f0b0059;
    public static final int layout_template_detail_top = 0x7f0b005a;
    public static final int layout_template_list_type1 = 0x7f0b005b;
    public static final int layout_tip = 0x7f0b005c;
    /**
     * loading_alert holds the highest ID in the class, 0x7f0b005d.
     */
    public static final int loading_alert = 0x7f0b005d;
}
