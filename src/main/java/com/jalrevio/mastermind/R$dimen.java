/*
 * Gives each dimension resource an int ID that code hands to Android to get the size. Fields run
 * in name order, and their IDs rise in the same order, so a name's place in the list sets its ID,
 * not its number suffix. Each value is a static final int literal, which Java inlines into the
 * classes that read it, so a changed value here needs those classes recompiled.
 */
package com.jalrevio.mastermind;

public final class R$dimen {
    /**
     * Private constructor, so no code outside the class can create an instance; all members are
     * static.
     */
    private R$dimen() {
    }

    /**
     * The dp_ fields hold IDs 0x7f060091 through 0x7f0600cc with no gaps, and fab_margin takes the
     * next value, 0x7f0600cd.
     */
    public static final int dp_05 = 0x7f060091;
    public static final int dp_1 = 0x7f060092;
    /**
     * Names sort as text, not as numbers: dp_10 (0x7f060093) comes before dp_100 (0x7f060094) and
     * dp_105, and all three come before dp_11 (0x7f060096).
     */
    public static final int dp_10 = 0x7f060093;
    public static final int dp_100 = 0x7f060094;
    public static final int dp_105 = 0x7f060095;
    public static final int dp_11 = 0x7f060096;
    public static final int dp_12 = 0x7f060097;
    public static final int dp_120 = 0x7f060098;
    public static final int dp_13 = 0x7f060099;
    public static final int dp_14 = 0x7f06009a;
    public static final int dp_144 = 0x7f06009b;
    public static final int dp_15 = 0x7f06009c;
    public static final int dp_16 = 0x7f06009d;
    public static final int dp_17 = 0x7f06009e;
    public static final int dp_18 = 0x7f06009f;
    public static final int dp_184 = 0x7f0600a0;
    public static final int dp_19 = 0x7f0600a1;
    public static final int dp_195 = 0x7f0600a2;
    public static final int dp_2 = 0x7f0600a3;
    public static final int dp_20 = 0x7f0600a4;
    public static final int dp_22 = 0x7f0600a5;
    public static final int dp_23 = 0x7f0600a6;
    public static final int dp_24 = 0x7f0600a7;
    public static final int dp_25 = 0x7f0600a8;
    public static final int dp_26 = 0x7f0600a9;
    public static final int dp_27 = 0x7f0600aa;
    public static final int dp_28 = 0x7f0600ab;
    public static final int dp_3 = 0x7f0600ac;
    public static final int dp_30 = 0x7f0600ad;
    public static final int dp_300 = 0x7f0600ae;
    public static final int dp_32 = 0x7f0600af;
    public static final int dp_35 = 0x7f0600b0;
    public static final int dp_36 = 0x7f0600b1;
    public static final int dp_4 = 0x7f0600b2;
    public static final int dp_40 = 0x7f0600b3;
    public static final int dp_44 = 0x7f0600b4;
    public static final int dp_45 = 0x7f0600b5;
    public static final int dp_46 = 0x7f0600b6;
    public static final int dp_48 = 0x7f0600b7;
    public static final int dp_5 = 0x7f0600b8;
    public static final int dp_50 = 0x7f0600b9;
    public static final int dp_56 = 0x7f0600ba;
    public static final int dp_58 = 0x7f0600bb;
    public static final int dp_6 = 0x7f0600bc;
    public static final int dp_60 = 0x7f0600bd;
    public static final int dp_64 = 0x7f0600be;
    public static final int dp_65 = 0x7f0600bf;
    public static final int dp_66 = 0x7f0600c0;
    public static final int dp_68 = 0x7f0600c1;
    public static final int dp_7 = 0x7f0600c2;
    public static final int dp_70 = 0x7f0600c3;
    public static final int dp_72 = 0x7f0600c4;
    public static final int dp_76 = 0x7f0600c5;
    public static final int dp_8 = 0x7f0600c6;
    public static final int dp_80 = 0x7f0600c7;
    public static final int dp_85 = 0x7f0600c8;
    public static final int dp_9 = 0x7f0600c9;
    public static final int dp_90 = 0x7f0600ca;
    public static final int dp_92 = 0x7f0600cb;
    public static final int dp_96 = 0x7f0600cc;
    public static final int fab_margin = 0x7f0600cd;
    /**
     * The IDs jump from fab_margin at 0x7f0600cd to text_margin at 0x7f0602a7, so no ID here can
     * be reached by adding an offset to another.
     */
    public static final int text_margin = 0x7f0602a7;
    public static final int ts10 = 0x7f0602b0;
    public static final int ts11 = 0x7f0602b1;
    public static final int ts12 = 0x7f0602b2;
    public static final int ts13 = 0x7f0602b3;
    public static final int ts14 = 0x7f0602b4;
    public static final int ts15 = 0x7f0602b5;
    public static final int ts16 = 0x7f0602b6;
    public static final int ts17 = 0x7f0602b7;
    public static final int ts18 = 0x7f0602b8;
    public static final int ts20 = 0x7f0602b9;
    public static final int ts22 = 0x7f0602ba;
    public static final int ts24 = 0x7f0602bb;
    public static final int ts30 = 0x7f0602bc;
    public static final int ts36 = 0x7f0602bd;
    /**
     * Text ordering puts ts8 (0x7f0602be) after ts36 (0x7f0602bd), because the character 8 sorts
     * after 3; ts8 is therefore not the smallest ts ID.
     */
    public static final int ts8 = 0x7f0602be;
}
