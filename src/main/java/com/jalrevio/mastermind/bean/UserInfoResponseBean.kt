/*
 * Wraps a response code, which defaults to 200, an optional message and user data.
 */
package com.jalrevio.mastermind.bean

import com.jalrevio.mastermind.entity.UserInfoEntity

class UserInfoResponseBean(
    var code:Int=200,
    var msg:String?=null,
    var data:UserInfoEntity,
)
