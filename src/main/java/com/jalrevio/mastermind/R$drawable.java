/*
 * Gives each drawable resource an int ID for code that loads drawables through Android. Field
 * names run in character order, with the underscore sorting before lowercase letters, and the IDs
 * rise in that same order, though with gaps. Names follow patterns such as numbered series, but
 * the shown code ties no meaning to those parts: each name only labels one ID. Each field is a
 * static final int literal, so Java inlines it into the classes that read it, and a changed value
 * needs those classes recompiled.
 */
package com.jalrevio.mastermind;

public final class R$drawable {
    /**
     * Private constructor, so no code outside the class can create an instance; all members are
     * static.
     */
    private R$drawable() {
    }

    /**
     * The first ID, 0x7f070073, is the lowest here; from it to yuyin_recording_ani at 0x7f070172,
     * each later field holds a larger value.
     */
    public static final int bg_button_default = 0x7f070073;
    public static final int bg_chat_receive_message = 0x7f070074;
    public static final int bg_chat_send_message = 0x7f070075;
    public static final int bg_layout_default = 0x7f070076;
    public static final int bg_private_checkbox = 0x7f070077;
    public static final int ease_mm_listitem_simple = 0x7f070085;
    /**
     * head_1 to head_6 hold six consecutive IDs, 0x7f07008a to 0x7f07008f, but the other series
     * below show gaps and out-of-order members, so a lookup by index only keeps working through an
     * explicit table.
     */
    public static final int head_1 = 0x7f07008a;
    public static final int head_2 = 0x7f07008b;
    public static final int head_3 = 0x7f07008c;
    public static final int head_4 = 0x7f07008d;
    public static final int head_5 = 0x7f07008e;
    public static final int head_6 = 0x7f07008f;
    public static final int ic_ai = 0x7f070090;
    public static final int ic_ai_selected = 0x7f070091;
    public static final int ic_back_white = 0x7f070092;
    /**
     * ic_change_text also exists in the mipmap class, with ID 0x7f0e0006 there against 0x7f070093
     * here; the two are not interchangeable.
     */
    public static final int ic_change_text = 0x7f070093;
    public static final int ic_change_yuyin = 0x7f070094;
    public static final int ic_chat_clean = 0x7f070095;
    public static final int ic_chat_delect = 0x7f070096;
    public static final int ic_chat_head_1 = 0x7f070097;
    public static final int ic_chat_head_2 = 0x7f070098;
    public static final int ic_chat_head_3 = 0x7f070099;
    public static final int ic_chat_next = 0x7f07009a;
    public static final int ic_chat_refresh = 0x7f07009b;
    public static final int ic_clear = 0x7f07009c;
    /**
     * IDs are not consecutive: ic_clear is 0x7f07009c and ic_common is 0x7f07009e, so adding one
     * to an ID does not yield the next field.
     */
    public static final int ic_common = 0x7f07009e;
    public static final int ic_copy = 0x7f07009f;
    public static final int ic_default_avatar = 0x7f0700a0;
    public static final int ic_gender_man = 0x7f0700a1;
    public static final int ic_gender_select = 0x7f0700a2;
    public static final int ic_gender_un_select = 0x7f0700a3;
    public static final int ic_gender_woman = 0x7f0700a4;
    public static final int ic_home = 0x7f0700a5;
    public static final int ic_home_bg = 0x7f0700a6;
    public static final int ic_home_selected = 0x7f0700a7;
    public static final int ic_horn = 0x7f0700a8;
    /**
     * The nine ic_hot_item_ fields hold 0x7f0700a9 to 0x7f0700b1 in numeric order, because
     * single-digit suffixes sort the same as text and as numbers.
     */
    public static final int ic_hot_item_1 = 0x7f0700a9;
    public static final int ic_hot_item_2 = 0x7f0700aa;
    public static final int ic_hot_item_3 = 0x7f0700ab;
    public static final int ic_hot_item_4 = 0x7f0700ac;
    public static final int ic_hot_item_5 = 0x7f0700ad;
    public static final int ic_hot_item_6 = 0x7f0700ae;
    public static final int ic_hot_item_7 = 0x7f0700af;
    public static final int ic_hot_item_8 = 0x7f0700b0;
    public static final int ic_hot_item_9 = 0x7f0700b1;
    public static final int ic_icon_arrow_down = 0x7f0700b2;
    public static final int ic_icon_arrow_right = 0x7f0700b3;
    public static final int ic_info_next = 0x7f0700b4;
    public static final int ic_inverted_triangle_cc040b18 = 0x7f0700b5;
    /**
     * The ID steps from 0x7f0700b5 to 0x7f0700b7 here, another gap between neighbouring fields.
     */
    public static final int ic_launcher_background = 0x7f0700b7;
    public static final int ic_life_item_1 = 0x7f0700b8;
    public static final int ic_life_item_2 = 0x7f0700b9;
    public static final int ic_life_item_3 = 0x7f0700ba;
    public static final int ic_life_item_4 = 0x7f0700bb;
    public static final int ic_life_item_5 = 0x7f0700bc;
    public static final int ic_life_item_6 = 0x7f0700bd;
    public static final int ic_life_item_7 = 0x7f0700be;
    public static final int ic_life_item_8 = 0x7f0700bf;
    public static final int ic_login_bg = 0x7f0700c0;
    public static final int ic_login_checkbox = 0x7f0700c1;
    public static final int ic_login_checkbox_selected = 0x7f0700c2;
    public static final int ic_login_contact_checked = 0x7f0700c3;
    public static final int ic_login_contact_normal = 0x7f0700c4;
    public static final int ic_login_logo = 0x7f0700c5;
    public static final int ic_login_text = 0x7f0700c6;
    public static final int ic_login_wechat = 0x7f0700c7;
    public static final int ic_logo = 0x7f0700c8;
    public static final int ic_mine = 0x7f0700cc;
    public static final int ic_mine_about = 0x7f0700cd;
    public static final int ic_mine_agreement = 0x7f0700ce;
    public static final int ic_mine_customer_service = 0x7f0700cf;
    public static final int ic_mine_more = 0x7f0700d0;
    public static final int ic_mine_privacy = 0x7f0700d1;
    public static final int ic_mine_selected = 0x7f0700d2;
    public static final int ic_mine_share = 0x7f0700d3;
    public static final int ic_mine_vip = 0x7f0700d4;
    public static final int ic_msg_recieve_bg = 0x7f0700d5;
    public static final int ic_next = 0x7f0700da;
    public static final int ic_other_item_1 = 0x7f0700db;
    public static final int ic_other_item_2 = 0x7f0700dc;
    public static final int ic_other_item_3 = 0x7f0700dd;
    public static final int ic_other_item_4 = 0x7f0700de;
    public static final int ic_other_item_5 = 0x7f0700df;
    public static final int ic_other_item_6 = 0x7f0700e0;
    public static final int ic_other_item_7 = 0x7f0700e1;
    public static final int ic_play = 0x7f0700e2;
    public static final int ic_receive = 0x7f0700e3;
    public static final int ic_rob_round = 0x7f0700e4;
    /**
     * ic_send here is 0x7f0700e5, while the mipmap class has its own ic_send at 0x7f0e002b; the
     * same holds for ic_send_bg and ic_send_yuyin, so the class named in code picks the resource.
     */
    public static final int ic_send = 0x7f0700e5;
    public static final int ic_send_bg = 0x7f0700e6;
    public static final int ic_send_selected = 0x7f0700e7;
    public static final int ic_send_yuyin = 0x7f0700e8;
    public static final int ic_vip_text = 0x7f0700e9;
    public static final int ic_vip_top = 0x7f0700ea;
    public static final int ic_vip_top_1 = 0x7f0700eb;
    public static final int ic_vip_top_2 = 0x7f0700ec;
    public static final int ic_vip_top_3 = 0x7f0700ed;
    public static final int ic_vip_top_4 = 0x7f0700ee;
    public static final int ic_work_item_1 = 0x7f0700ef;
    /**
     * Text order places ic_work_item_10 (0x7f0700f0) between ic_work_item_1 (0x7f0700ef) and
     * ic_work_item_2 (0x7f0700f1), so in this series item n is not the base ID plus n minus one.
     */
    public static final int ic_work_item_10 = 0x7f0700f0;
    public static final int ic_work_item_2 = 0x7f0700f1;
    public static final int ic_work_item_3 = 0x7f0700f2;
    public static final int ic_work_item_4 = 0x7f0700f3;
    public static final int ic_work_item_5 = 0x7f0700f4;
    public static final int ic_work_item_6 = 0x7f0700f5;
    public static final int ic_work_item_7 = 0x7f0700f6;
    public static final int ic_work_item_8 = 0x7f0700f7;
    public static final int ic_work_item_9 = 0x7f0700f8;
    public static final int ic_yuyin_cancel = 0x7f0700f9;
    public static final int ic_yuyin_touch = 0x7f0700fa;
    /**
     * icon_ fields follow every ic_ field because the underscore sorts before the letter o.
     */
    public static final int icon_selected_private = 0x7f0700fb;
    public static final int icon_unselected_private = 0x7f0700fc;
    /**
     * The IDs jump from 0x7f0700fc to 0x7f070141 between icon_unselected_private and
     * select_template_detail_tag.
     */
    public static final int select_template_detail_tag = 0x7f070141;
    public static final int selector_check_box_login = 0x7f070142;
    /**
     * shap_ names sort ahead of shape_ names because the underscore sorts before e; the shap_
     * fields hold 0x7f070143 to 0x7f070146, and the shape_ fields start at 0x7f070147.
     */
    public static final int shap_0e3052_0_0_50_50 = 0x7f070143;
    public static final int shap_eff2f7_0_0_32_32 = 0x7f070144;
    public static final int shap_eff2f7_0_0_50_50 = 0x7f070145;
    public static final int shap_login_wechat = 0x7f070146;
    public static final int shape_002543_16 = 0x7f070147;
    public static final int shape_132034_6 = 0x7f070148;
    public static final int shape_182841_12 = 0x7f070149;
    public static final int shape_266fe8_0e2f63_44 = 0x7f07014a;
    public static final int shape_266fe8_12 = 0x7f07014b;
    public static final int shape_283853_30 = 0x7f07014c;
    public static final int shape_367ff8_2_0050d3_top_12 = 0x7f07014d;
    public static final int shape_c99205__ffffff_16 = 0x7f07014e;
    public static final int shape_corner_12_ffffff = 0x7f07014f;
    public static final int shape_corner_16_f14c28 = 0x7f070150;
    public static final int shape_corner_16_ff266fe8 = 0x7f070151;
    public static final int shape_corner_16_ffdde1ea = 0x7f070152;
    public static final int shape_corner_16_fff6f7fb = 0x7f070153;
    public static final int shape_corner_16_ffffff = 0x7f070154;
    public static final int shape_corner_20_ffecf2fe = 0x7f070155;
    public static final int shape_corner_20_ffffff = 0x7f070156;
    public static final int shape_corner_3_dde0e7 = 0x7f070157;
    /**
     * shape_corner_44_ffffff (0x7f070158) comes before shape_corner_4_cc040b18 (0x7f070159)
     * because the digit 4 sorts before the underscore; the number inside a name does not order the
     * IDs.
     */
    public static final int shape_corner_44_ffffff = 0x7f070158;
    public static final int shape_corner_4_cc040b18 = 0x7f070159;
    public static final int shape_corner_4_cd853f = 0x7f07015a;
    public static final int shape_corner_4_f3f3f3 = 0x7f07015b;
    public static final int shape_corner_6_pink = 0x7f07015c;
    public static final int shape_corner_8_2c9fff = 0x7f07015d;
    public static final int shape_corner_8_d5e5ff = 0x7f07015e;
    public static final int shape_e4c835_2_bea000_top_12 = 0x7f07015f;
    public static final int shape_f3f3f3_16 = 0x7f070160;
    public static final int shape_f3f3f3_6 = 0x7f070161;
    public static final int shape_ff6eb4_12 = 0x7f070162;
    public static final int shape_ff7832_30 = 0x7f070163;
    public static final int shape_ffffff_12 = 0x7f070164;
    public static final int shape_ffffff_16 = 0x7f070165;
    public static final int shape_ffffff_44 = 0x7f070166;
    public static final int shape_g_fef0b3_f3d192_16 = 0x7f070167;
    public static final int shape_g_fef0b3_f3d192_28 = 0x7f070168;
    public static final int shape_template_detail_tag_normal = 0x7f070169;
    public static final int shape_template_detail_tag_selected = 0x7f07016a;
    public static final int shape_tf_tr_16_0e3052 = 0x7f07016b;
    public static final int shape_top_f6f6f6 = 0x7f07016c;
    /**
     * The last two fields, voice and yuyin_recording_ani, jump from 0x7f07016c to 0x7f070171 and
     * 0x7f070172.
     */
    public static final int voice = 0x7f070171;
    public static final int yuyin_recording_ani = 0x7f070172;
}
