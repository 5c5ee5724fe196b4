/*
 * Holds the int ID of the single menu resource, menu_main.
 */
package com.jalrevio.mastermind;

public final class R$menu {
    private R$menu() {
    }

    public static final int menu_main = 0x7f0d0000;
}
