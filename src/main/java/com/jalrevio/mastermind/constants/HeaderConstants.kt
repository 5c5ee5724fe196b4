/*
 * Maps the string keys "1" to "6" onto six avatar mipmap resources.
 */
package com.jalrevio.mastermind.constants

import com.jalrevio.mastermind.R

object HeaderConstants {
    /**
     * LinkedHashMap keeps insertion order, so iteration yields avatars 1 through 6 in order; any
     * other key looks up null.
     */
    val headerMap: Map<String, Int> = LinkedHashMap<String, Int>().apply {
        put("1", R.mipmap.avatar_1)
        put("2", R.mipmap.avatar_2)
        put("3", R.mipmap.avatar_3)
        put("4", R.mipmap.avatar_4)
        put("5", R.mipmap.avatar_5)
        put("6", R.mipmap.avatar_6)
    }
}
