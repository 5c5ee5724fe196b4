/*
 * Gives each style resource an int ID, for code that applies a theme or style by ID.
 */
package com.jalrevio.mastermind;

public final class R$style {
    private R$style() {
    }

    /**
     * BottomDialogAnimation and the Theme_ names come before custom_dialog because uppercase
     * letters sort before lowercase.
     */
    public static final int BottomDialogAnimation = 0x7f12010f;
    public static final int Theme_ChatAi = 0x7f120202;
    public static final int Theme_ChatAi_AppBarOverlay = 0x7f120203;
    public static final int Theme_ChatAi_Loading = 0x7f120204;
    public static final int Theme_ChatAi_NoActionBar = 0x7f120205;
    public static final int Theme_ChatAi_PopupOverlay = 0x7f120206;
    public static final int Theme_ChatAi_Transparent = 0x7f120207;
    public static final int custom_dialog = 0x7f120429;
    public static final int vip_interceptor_time_split_style = 0x7f12042a;
    public static final int vip_interceptor_time_style = 0x7f12042b;
}
