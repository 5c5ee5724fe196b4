/*
 * Holds the int ID of the one navigation graph, nav_graph.
 */
package com.jalrevio.mastermind;

public final class R$navigation {
    private R$navigation() {
    }

    public static final int nav_graph = 0x7f0f0000;
}
