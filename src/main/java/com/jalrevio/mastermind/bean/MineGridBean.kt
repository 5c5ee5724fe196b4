/*
 * Describes one grid entry by type, name, URL and a drawable resource id.
 */
package com.jalrevio.mastermind.bean

import androidx.annotation.DrawableRes

data class MineGridBean(var type: Int,
                        var name: String,
                        var url: String,
    @DrawableRes
                        var iconRes: Int
)
