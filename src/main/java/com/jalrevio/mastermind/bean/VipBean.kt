package com.jalrevio.mastermind.bean

/**
 *
 *VIP
 */
data class VipBean(
    var id:String,
    var name:String,
    var nowPrice:String,
    var price:String,
    var dayPrice:String,
    var selected: Boolean = false,
    var isMaxSelected: Boolean = false
)
