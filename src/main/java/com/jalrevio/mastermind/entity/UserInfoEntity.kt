/*
 * Holds a user's account fields and passes them between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order. The nullable Int and Double each get a 0/1
 * presence flag in front of them. CREATOR.createFromParcel reads them back in the same order and
 * rebuilds the object through the constructor. The two methods must stay in step: changing, adding
 * or reordering a field in one but not the other shifts every later read.
 */
package com.jalrevio.mastermind.entity

import android.os.Parcel
import android.os.Parcelable

class UserInfoEntity(
    var userId: Int? = null,
    var openId: String? = null,
    var token: String? = null,
    var sub: String? = null,
    var nickName: String? = null,
    var sex: String? = null,
    var photo: String? = null,
    var updateTime: String? = null,
    var isVip: String? = null,
    var vipType: String? = null,
    var expirationTime: String? = null,
    var goldCoin: Double? = 0.0,
) : Parcelable {

    /**
     * haveCount is outside the constructor and is never written to the Parcel, so a copy rebuilt
     * from a Parcel starts at 0.
     */
    var haveCount = 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A flag of 0 means null, and 1 means the value follows; for example, userId 42 writes 1
        // and then 42.
        if (userId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(userId!!)
        }

        // writeString accepts null and readString returns it, so the string fields need no flag.
        dest.writeString(this.openId)
        dest.writeString(this.token)
        dest.writeString(this.sub)
        dest.writeString(this.nickName)
        dest.writeString(this.sex)
        dest.writeString(this.photo)
        dest.writeString(this.updateTime)
        dest.writeString(this.isVip)
        dest.writeString(this.vipType)
        dest.writeString(this.expirationTime)

        // goldCoin defaults to 0.0 but can be set to null, so it gets the same flag as userId.
        if (goldCoin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(goldCoin!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoEntity> = object : Parcelable.Creator<UserInfoEntity> {
            override fun createFromParcel(source: Parcel): UserInfoEntity {
                val userIdFlag = source.readInt()
                // The int is read only when the flag is nonzero, which mirrors the write side.
                val userId = if (userIdFlag == 0) null else source.readInt()
                val openId = source.readString()
                val token = source.readString()
                val sub = source.readString()
                val nickName = source.readString()
                val sex = source.readString()
                val photo = source.readString()
                val updateTime = source.readString()
                val isVip = source.readString()
                val vipType = source.readString()
                val expirationTime = source.readString()
                val goldCoinFlag = source.readInt()
                val goldCoin = if (goldCoinFlag == 0) null else source.readDouble()

                return UserInfoEntity(
                    userId,
                    openId,
                    token,
                    sub,
                    nickName,
                    sex,
                    photo,
                    updateTime,
                    isVip,
                    vipType,
                    expirationTime,
                    goldCoin
                )
            }

            override fun newArray(size: Int): Array<UserInfoEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
