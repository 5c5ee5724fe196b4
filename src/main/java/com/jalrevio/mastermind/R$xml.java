/*
 * Holds the int ID of the one XML resource, security.
 */
package com.jalrevio.mastermind;

public final class R$xml {
    private R$xml() {
    }

    public static final int security = 0x7f140000;
}
