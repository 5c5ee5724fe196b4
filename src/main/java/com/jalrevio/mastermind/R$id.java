/*
 * Gives each ID name in the app's resources an int value, which code uses to find views or to tell
 * them apart. Names run in character order, with uppercase before the underscore and the
 * underscore before lowercase, and the values rise strictly with them, so no two fields here share
 * a value. Each field is a static final int literal, which Java treats as a constant. It can
 * therefore serve as a switch case label, and classes that read it embed the number, so a changed
 * value needs those classes recompiled.
 */
package com.jalrevio.mastermind;

public final class R$id {
    private R$id() {
    }

    /**
     * FirstFragment and SecondFragment come before every lowercase name because uppercase letters
     * sort first; their IDs are 0x7f08000c and 0x7f080016.
     */
    public static final int FirstFragment = 0x7f08000c;
    public static final int SecondFragment = 0x7f080016;
    public static final int acb_contact = 0x7f08001c;
    /**
     * The two action_ fields are IDs of their own, 0x7f080040 and 0x7f080041, and they differ from
     * the FirstFragment and SecondFragment IDs named inside them.
     */
    public static final int action_FirstFragment_to_SecondFragment = 0x7f080040;
    public static final int action_SecondFragment_to_FirstFragment = 0x7f080041;
    /**
     * action_settings here (0x7f080052) and action_settings in the string class (0x7f11001b) are
     * separate IDs; code that mixes up the two classes refers to a different resource.
     */
    public static final int action_settings = 0x7f080052;
    public static final int aet_content = 0x7f080057;
    public static final int aet_recording_result = 0x7f080058;
    /**
     * The aiv_ fields take 26 consecutive IDs, 0x7f080059 through 0x7f080072, in name order;
     * aiv_top, aiv_top1 and aiv_top2 follow one another because a shorter prefix sorts first.
     */
    public static final int aiv_back = 0x7f080059;
    public static final int aiv_change_text = 0x7f08005a;
    public static final int aiv_change_yu_yin = 0x7f08005b;
    public static final int aiv_chat_ai = 0x7f08005c;
    public static final int aiv_close = 0x7f08005d;
    public static final int aiv_content = 0x7f08005e;
    public static final int aiv_havor = 0x7f08005f;
    public static final int aiv_mine = 0x7f080060;
    public static final int aiv_play = 0x7f080061;
    public static final int aiv_pwd = 0x7f080062;
    public static final int aiv_recording = 0x7f080063;
    public static final int aiv_recording_ani = 0x7f080064;
    public static final int aiv_recording_result = 0x7f080065;
    public static final int aiv_rob = 0x7f080066;
    public static final int aiv_send = 0x7f080067;
    public static final int aiv_title = 0x7f080068;
    public static final int aiv_title_left = 0x7f080069;
    public static final int aiv_top = 0x7f08006a;
    public static final int aiv_top1 = 0x7f08006b;
    public static final int aiv_top2 = 0x7f08006c;
    public static final int aiv_touxiang = 0x7f08006d;
    public static final int aiv_vip = 0x7f08006e;
    public static final int aiv_welcome = 0x7f08006f;
    public static final int aiv_yuyin_cancel = 0x7f080070;
    public static final int aiv_yuyin_send = 0x7f080071;
    public static final int aiv_yuyin_touch = 0x7f080072;
    /**
     * appBar (0x7f080079) and appbar_layout (0x7f08007a) differ only in case and suffix; appBar
     * sorts first because B comes before b, and the two are distinct IDs.
     */
    public static final int appBar = 0x7f080079;
    public static final int appbar_layout = 0x7f08007a;
    public static final int atv_ali_pay = 0x7f08007e;
    public static final int atv_center = 0x7f08007f;
    public static final int atv_clear_et = 0x7f080080;
    public static final int atv_content = 0x7f080081;
    public static final int atv_continue = 0x7f080082;
    public static final int atv_copy = 0x7f080083;
    public static final int atv_count = 0x7f080084;
    public static final int atv_delete = 0x7f080085;
    public static final int atv_desc = 0x7f080086;
    /**
     * The hour, minute and second fields come in pairs with adjacent IDs, for example atv_hour1 at
     * 0x7f080087 and atv_hour2 at 0x7f080088.
     */
    public static final int atv_hour1 = 0x7f080087;
    public static final int atv_hour2 = 0x7f080088;
    public static final int atv_jump_reg = 0x7f080089;
    public static final int atv_load_more_quick_question = 0x7f08008a;
    public static final int atv_minute1 = 0x7f08008b;
    public static final int atv_minute2 = 0x7f08008c;
    public static final int atv_more_pay = 0x7f08008d;
    public static final int atv_pay = 0x7f08008e;
    public static final int atv_pay_type = 0x7f08008f;
    public static final int atv_quest_tips = 0x7f080090;
    public static final int atv_record1 = 0x7f080091;
    public static final int atv_refresh = 0x7f080092;
    public static final int atv_right = 0x7f080093;
    public static final int atv_second1 = 0x7f080094;
    public static final int atv_second2 = 0x7f080095;
    public static final int atv_split = 0x7f080096;
    public static final int atv_submit = 0x7f080097;
    public static final int atv_tag_name = 0x7f080098;
    public static final int atv_template_chat = 0x7f080099;
    public static final int atv_time = 0x7f08009a;
    public static final int atv_time_split1 = 0x7f08009b;
    public static final int atv_time_split2 = 0x7f08009c;
    public static final int atv_title = 0x7f08009d;
    public static final int atv_vip_day_price = 0x7f08009e;
    public static final int atv_vip_name = 0x7f08009f;
    public static final int atv_vip_now_price = 0x7f0800a0;
    public static final int atv_vip_now_price_unit = 0x7f0800a1;
    public static final int atv_vip_price = 0x7f0800a2;
    public static final int atv_wx_pay = 0x7f0800a3;
    public static final int barrier_bottome = 0x7f0800aa;
    public static final int cl_login_bottom = 0x7f0800c0;
    public static final int cl_man = 0x7f0800c1;
    public static final int cl_mine_vip = 0x7f0800c2;
    public static final int cl_vip_top = 0x7f0800c3;
    public static final int cl_woman = 0x7f0800c4;
    /**
     * commit (0x7f0800ca) and tv_commit (0x7f080273) are unrelated values; only the full name
     * picks the ID.
     */
    public static final int commit = 0x7f0800ca;
    public static final int et_content = 0x7f0800ff;
    public static final int et_nick_name = 0x7f080100;
    public static final int et_phone = 0x7f080101;
    /**
     * et_pwd (0x7f080102) sorts before et_pwd_again (0x7f080103) because it is a prefix of the
     * longer name.
     */
    public static final int et_pwd = 0x7f080102;
    public static final int et_pwd_again = 0x7f080103;
    public static final int et_question = 0x7f080104;
    public static final int fl_copy = 0x7f080113;
    public static final int fl_delete = 0x7f080114;
    public static final int fl_operate = 0x7f080115;
    public static final int fl_tab_container = 0x7f080116;
    public static final int fl_top = 0x7f080117;
    public static final int fl_web_fragment_container = 0x7f080118;
    public static final int flowlayout = 0x7f08011b;
    /**
     * group_recording and group_recording_result are separate IDs, 0x7f080126 and 0x7f080127, just
     * as aiv_recording and aiv_recording_result are.
     */
    public static final int group_recording = 0x7f080126;
    public static final int group_recording_result = 0x7f080127;
    /**
     * image_1 to image_6 hold 0x7f080137 to 0x7f08013c with no gaps, but image_head follows at
     * 0x7f08013d, so stepping by offset past six reaches a different ID.
     */
    public static final int image_1 = 0x7f080137;
    public static final int image_2 = 0x7f080138;
    public static final int image_3 = 0x7f080139;
    public static final int image_4 = 0x7f08013a;
    public static final int image_5 = 0x7f08013b;
    public static final int image_6 = 0x7f08013c;
    public static final int image_head = 0x7f08013d;
    public static final int image_nike_name = 0x7f08013e;
    public static final int image_remove = 0x7f08013f;
    public static final int image_select = 0x7f080140;
    public static final int image_sex = 0x7f080141;
    public static final int iv_back = 0x7f08014a;
    public static final int iv_icon = 0x7f08014b;
    public static final int iv_logo = 0x7f08014c;
    public static final int iv_man = 0x7f08014d;
    public static final int iv_man_select = 0x7f08014e;
    public static final int iv_pay_ali = 0x7f08014f;
    public static final int iv_pay_wechat = 0x7f080150;
    public static final int iv_right = 0x7f080151;
    public static final int iv_woman = 0x7f080152;
    public static final int iv_woman_select = 0x7f080153;
    public static final int layout_bottom = 0x7f080158;
    public static final int layout_bottom_text = 0x7f080159;
    public static final int layout_bottom_yuyin = 0x7f08015a;
    public static final int layout_content = 0x7f08015b;
    public static final int layout_data = 0x7f08015c;
    public static final int layout_font = 0x7f08015d;
    public static final int layout_music = 0x7f08015e;
    public static final int layout_other = 0x7f08015f;
    public static final int layout_profile = 0x7f080160;
    public static final int layout_question = 0x7f080161;
    public static final int layout_submit = 0x7f080162;
    public static final int layout_title = 0x7f080163;
    public static final int layout_top = 0x7f080164;
    public static final int layout_yuyin = 0x7f080165;
    public static final int ll_params = 0x7f08016d;
    public static final int ll_pay_type = 0x7f08016e;
    /**
     * ll_protrol (0x7f08016f) and tv_protrol (0x7f08027f) share a stem but not a value.
     */
    public static final int ll_protrol = 0x7f08016f;
    public static final int ll_wechat_login = 0x7f080170;
    /**
     * mAppBarLayout (0x7f080178) sorts before magic_indicator (0x7f080179) because the uppercase A
     * comes before the lowercase a.
     */
    public static final int mAppBarLayout = 0x7f080178;
    public static final int magic_indicator = 0x7f080179;
    public static final int marqueeTextView = 0x7f08017b;
    /**
     * nav_graph here is 0x7f0801b6, while the navigation class holds its own nav_graph at
     * 0x7f0f0000; the two are not interchangeable, so the class named in code decides which
     * resource is meant.
     */
    public static final int nav_graph = 0x7f0801b6;
    public static final int nav_host_fragment_content_chat_ai = 0x7f0801b8;
    public static final int private_checkbox = 0x7f0801da;
    public static final int progressBar1 = 0x7f0801db;
    public static final int qqv_1 = 0x7f0801de;
    public static final int qqv_2 = 0x7f0801df;
    public static final int qqv_3 = 0x7f0801e0;
    public static final int rcv = 0x7f0801e4;
    public static final int rcv_chat = 0x7f0801e5;
    public static final int rcv_top = 0x7f0801e6;
    public static final int rcv_vip = 0x7f0801e7;
    public static final int relativeLayout = 0x7f0801e9;
    public static final int rl_head_1 = 0x7f0801f1;
    public static final int rl_head_2 = 0x7f0801f2;
    public static final int rl_head_3 = 0x7f0801f3;
    public static final int rl_mine_about = 0x7f0801f4;
    public static final int rl_mine_agreement = 0x7f0801f5;
    public static final int rl_mine_customer_service = 0x7f0801f6;
    public static final int rl_mine_more = 0x7f0801f7;
    public static final int rl_mine_privacy = 0x7f0801f8;
    public static final int rl_mine_share = 0x7f0801f9;
    public static final int rl_nick_name = 0x7f0801fa;
    public static final int rl_remove = 0x7f0801fb;
    public static final int rl_select = 0x7f0801fc;
    public static final int rl_sex = 0x7f0801fd;
    public static final int rv_hot = 0x7f080200;
    /**
     * tip and tv_tip are distinct IDs, 0x7f08025d and 0x7f080283.
     */
    public static final int tip = 0x7f08025d;
    public static final int toolbar = 0x7f080263;
    public static final int tv_agree = 0x7f08026f;
    public static final int tv_app_name = 0x7f080270;
    public static final int tv_button = 0x7f080271;
    public static final int tv_cancel = 0x7f080272;
    public static final int tv_commit = 0x7f080273;
    public static final int tv_content = 0x7f080274;
    public static final int tv_disagree = 0x7f080275;
    public static final int tv_head_title = 0x7f080276;
    public static final int tv_id = 0x7f080277;
    public static final int tv_left = 0x7f080278;
    public static final int tv_login = 0x7f080279;
    public static final int tv_login_out = 0x7f08027a;
    public static final int tv_msg = 0x7f08027b;
    /**
     * tv_nickname (0x7f08027c) and tv_nike_name (0x7f08027d) are two distinct IDs, as are
     * rl_nick_name and image_nike_name, so using one name for the other targets another ID.
     */
    public static final int tv_nickname = 0x7f08027c;
    public static final int tv_nike_name = 0x7f08027d;
    /**
     * The IDs jump from 0x7f08027d at tv_nike_name to 0x7f08027f here, so no value can be found by
     * adding one to its neighbour.
     */
    public static final int tv_protrol = 0x7f08027f;
    public static final int tv_right = 0x7f080280;
    public static final int tv_sex = 0x7f080281;
    public static final int tv_sub_title = 0x7f080282;
    public static final int tv_tip = 0x7f080283;
    public static final int tv_title = 0x7f080284;
    public static final int tv_version = 0x7f080285;
    public static final int tv_vip = 0x7f080286;
    public static final int view_bg = 0x7f080290;
    public static final int view_hold = 0x7f080291;
    public static final int view_pager = 0x7f080293;
    /**
     * view_split, view_split1 and view_v_split are three separate values, 0x7f080294, 0x7f080295
     * and 0x7f08029b; view_top lies between them because t sorts before v.
     */
    public static final int view_split = 0x7f080294;
    public static final int view_split1 = 0x7f080295;
    public static final int view_top = 0x7f080296;
    public static final int view_v_split = 0x7f08029b;
    /**
     * webview holds the last and highest ID in the class, 0x7f08029e.
     */
    public static final int webview = 0x7f08029e;
}
