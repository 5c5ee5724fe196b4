/*
 * Gives each color resource an int ID that code resolves through Android to get the color.
 */
package com.jalrevio.mastermind;

public final class R$color {
    private R$color() {
    }

    public static final int background_window = 0x7f050021;
    public static final int black = 0x7f050022;
    /**
     * A field such as color_0052d9 holds the ID 0x7f05002f, not a color, so the ID must be
     * resolved before it is used as a color.
     */
    public static final int color_0052d9 = 0x7f05002f;
    public static final int color_d4e3fc = 0x7f050030;
    public static final int color_f3f3f3 = 0x7f050031;
    public static final int color_ff6eb4 = 0x7f050032;
    public static final int purple_200 = 0x7f050254;
    public static final int purple_500 = 0x7f050255;
    public static final int purple_700 = 0x7f050256;
    public static final int teal_200 = 0x7f050263;
    public static final int teal_700 = 0x7f050264;
    public static final int white = 0x7f050267;
}
