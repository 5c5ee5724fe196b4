/*
 * Gives each mipmap resource an int ID for code that loads those images through Android. Names run
 * in character order, and the IDs rise with them without skipping a value between the first and
 * last field. Several names, such as ic_send and ic_change_text, also exist in the drawable class
 * with different values, so the class named in code decides which image is used. Each field is a
 * static final int literal that Java inlines into the classes that read it.
 */
package com.jalrevio.mastermind;

public final class R$mipmap {
    private R$mipmap() {
    }

    /**
     * The IDs run from 0x7f0e0000 here to 0x7f0e004c at icon_launcher_new with no gap, 77 values
     * in all.
     */
    public static final int core_ui_icon_back_arrow = 0x7f0e0000;
    public static final int ic_ali_pay_selected = 0x7f0e0001;
    public static final int ic_ali_pay_unselected = 0x7f0e0002;
    public static final int ic_arrow_back_white = 0x7f0e0003;
    public static final int ic_arrow_down = 0x7f0e0004;
    public static final int ic_arrow_right = 0x7f0e0005;
    public static final int ic_change_text = 0x7f0e0006;
    public static final int ic_change_yuyin = 0x7f0e0007;
    public static final int ic_chat_ai_title = 0x7f0e0008;
    /**
     * ic_font (0x7f0e0009) comes before ic_font_1 to ic_font_6 (0x7f0e000a to 0x7f0e000f) because
     * a name sorts before any longer name it begins.
     */
    public static final int ic_font = 0x7f0e0009;
    public static final int ic_font_1 = 0x7f0e000a;
    public static final int ic_font_2 = 0x7f0e000b;
    public static final int ic_font_3 = 0x7f0e000c;
    public static final int ic_font_4 = 0x7f0e000d;
    public static final int ic_font_5 = 0x7f0e000e;
    public static final int ic_font_6 = 0x7f0e000f;
    /**
     * ic_launcher, ic_launcher_new and ic_launcher_round take 0x7f0e0010 to 0x7f0e0012;
     * icon_launcher_new at the end of the class is a fourth, separate ID.
     */
    public static final int ic_launcher = 0x7f0e0010;
    public static final int ic_launcher_new = 0x7f0e0011;
    public static final int ic_launcher_round = 0x7f0e0012;
    public static final int ic_login_phone = 0x7f0e0013;
    public static final int ic_login_phone_welcome = 0x7f0e0014;
    public static final int ic_login_pwd = 0x7f0e0015;
    public static final int ic_login_wechat = 0x7f0e0016;
    public static final int ic_login_welcome = 0x7f0e0017;
    public static final int ic_mine_grid1 = 0x7f0e0018;
    public static final int ic_mine_grid2 = 0x7f0e0019;
    public static final int ic_mine_grid3 = 0x7f0e001a;
    public static final int ic_mine_grid4 = 0x7f0e001b;
    public static final int ic_mine_grid5 = 0x7f0e001c;
    public static final int ic_mine_more = 0x7f0e001d;
    public static final int ic_music = 0x7f0e001e;
    public static final int ic_music_1 = 0x7f0e001f;
    public static final int ic_music_2 = 0x7f0e0020;
    public static final int ic_open_vip_notice = 0x7f0e0021;
    public static final int ic_other = 0x7f0e0022;
    public static final int ic_other_1 = 0x7f0e0023;
    public static final int ic_other_2 = 0x7f0e0024;
    public static final int ic_other_3 = 0x7f0e0025;
    public static final int ic_other_4 = 0x7f0e0026;
    public static final int ic_other_5 = 0x7f0e0027;
    public static final int ic_pay_type_selected = 0x7f0e0028;
    public static final int ic_reg_welcome = 0x7f0e0029;
    public static final int ic_rob = 0x7f0e002a;
    /**
     * ic_send (0x7f0e002b), ic_send_bg and ic_send_yuyin share their names with drawable fields
     * valued 0x7f0700e5, 0x7f0700e6 and 0x7f0700e8.
     */
    public static final int ic_send = 0x7f0e002b;
    public static final int ic_send_bg = 0x7f0e002c;
    public static final int ic_send_yuyin = 0x7f0e002d;
    public static final int ic_splash_bg = 0x7f0e002e;
    public static final int ic_stop_recieve = 0x7f0e002f;
    public static final int ic_tab_bg = 0x7f0e0030;
    public static final int ic_tab_chat = 0x7f0e0031;
    public static final int ic_tab_mine = 0x7f0e0032;
    /**
     * ic_tab_mine_unselected follows ic_tab_mine because it is a longer name with the same start,
     * so it takes 0x7f0e0033 after 0x7f0e0032.
     */
    public static final int ic_tab_mine_unselected = 0x7f0e0033;
    public static final int ic_tab_template = 0x7f0e0034;
    public static final int ic_tab_template_unselected = 0x7f0e0035;
    public static final int ic_template_list_bg = 0x7f0e0036;
    /**
     * ic_template_top_1 to ic_template_top_9 hold 0x7f0e0037 to 0x7f0e003f in order, because
     * single-digit suffixes sort the same as text and as numbers.
     */
    public static final int ic_template_top_1 = 0x7f0e0037;
    public static final int ic_template_top_2 = 0x7f0e0038;
    public static final int ic_template_top_3 = 0x7f0e0039;
    public static final int ic_template_top_4 = 0x7f0e003a;
    public static final int ic_template_top_5 = 0x7f0e003b;
    public static final int ic_template_top_6 = 0x7f0e003c;
    public static final int ic_template_top_7 = 0x7f0e003d;
    public static final int ic_template_top_8 = 0x7f0e003e;
    public static final int ic_template_top_9 = 0x7f0e003f;
    public static final int ic_vip = 0x7f0e0040;
    public static final int ic_vip_intercept_top1 = 0x7f0e0041;
    public static final int ic_vip_interceptor_close = 0x7f0e0042;
    public static final int ic_vip_interceptor_top2 = 0x7f0e0043;
    public static final int ic_vip_top = 0x7f0e0044;
    public static final int ic_welcome_bg = 0x7f0e0045;
    public static final int ic_wx_pay_selected = 0x7f0e0046;
    public static final int ic_wx_pay_unselected = 0x7f0e0047;
    public static final int ic_yuyin_cancel = 0x7f0e0048;
    public static final int ic_yuyin_tip = 0x7f0e0049;
    public static final int ic_yuyin_touch = 0x7f0e004a;
    /**
     * icon_ names follow all ic_ names because the underscore sorts before o, which puts
     * icon_arrow_left (0x7f0e004b) after ic_yuyin_touch (0x7f0e004a).
     */
    public static final int icon_arrow_left = 0x7f0e004b;
    public static final int icon_launcher_new = 0x7f0e004c;
}
