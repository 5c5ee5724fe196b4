/*
 * Gives each string resource an int ID that code resolves through Android to get the text.
 */
package com.jalrevio.mastermind;

public final class R$string {
    private R$string() {
    }

    /**
     * action_settings here (0x7f11001b) is not the id class field of the same name (0x7f080052).
     */
    public static final int action_settings = 0x7f11001b;
    /**
     * app_name, app_name_debug and app_name_release are three separate strings with adjacent IDs.
     */
    public static final int app_name = 0x7f11001d;
    public static final int app_name_debug = 0x7f11001e;
    public static final int app_name_release = 0x7f11001f;
    public static final int first_fragment_label = 0x7f110034;
    public static final int hello_first_fragment = 0x7f11003a;
    public static final int hello_second_fragment = 0x7f11003b;
    public static final int large_text = 0x7f11003f;
    public static final int next = 0x7f11009a;
    public static final int previous = 0x7f1100a0;
    public static final int second_fragment_label = 0x7f1100a2;
    public static final int title_activity_chat_ai = 0x7f1100a4;
}
