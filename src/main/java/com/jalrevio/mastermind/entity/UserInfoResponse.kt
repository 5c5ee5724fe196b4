/*
 * Wraps a user-info reply, with a code, a message and the user data, all nullable and mutable.
 */
package com.jalrevio.mastermind.entity

class UserInfoResponse {
    var data: UserInfoEntity? = null
    var code: Int? = 0
    var msg: String? = ""
}
