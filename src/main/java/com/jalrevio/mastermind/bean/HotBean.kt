/*
 * Holds display text, an icon id and a button label, with an optional subtitle.
 */
package com.jalrevio.mastermind.bean

class HotBean(
    var title: String,
    var message: String,
    var iconId: Int,
    var buttonStr: String,
    var subtitle: String? =null
)
