/*
 * Holds a user record with an optional nested VIP quota record and copies both into and out of
 * Android Parcels by hand. Each nullable Int, Long or Boolean is written as a presence flag (0 or
 * 1), followed by the value only when the flag is 1. Strings go straight through writeString. The
 * nested record is written inline after its own flag, and the outer CREATOR reads it back by
 * calling the nested CREATOR on the same parcel. Each createFromParcel must read fields in exactly
 * the order writeToParcel writes them, so adding or moving a field means editing both sides.
 */
package com.jalrevio.mastermind.entity

import android.os.Parcel
import android.os.Parcelable

    /**
     * Every property has a default, so an empty instance can be built; unionId defaults to "0" and
     * gender to 0 rather than null.
     */
    data class User2Entity(
        var id: Long? =null,
        @JvmField var uuid: String? = null,
        var unionId: String? = "0",
        var token: String? = null,
        @JvmField var gender: Int? = 0,
        @JvmField var head: String? = null,
        @JvmField var nickName: String? = null,
        var openId: String? = null,
        var phone: String?= null,
        var status: String? = null,
        var createTime: String? = null,
        var updateTime: String? = null,
        var userVipLimitInfoDTO: UserVipLimitInfoDTO?= null
    ) : Parcelable {

    /**
     * vipType is the only non-nullable property here, so it is written as a bare int with no
     * presence flag.
     */
    data class UserVipLimitInfoDTO(
        // vip类型
        var vipType: Int,
        // 是否超过使用额度
        var exceed: Boolean? = false,
        // 已使用次数
        var haveCount: Int? = 0,
        var reqCount: Int? = 0,
        // 次数最后重置时间
        var reqDate: String? = null,
        // vip生效时间
        var beginDate: String? = null,
        // vip结束时间
        var endDate: String? = null,
        // 用户id
        var userId : Int? = 0,
        // 是否是vip
        var vip : Boolean? = false
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * For example, vipType 2, exceed true and haveCount null start the stream as 2, 1, 1, 0,
         * and reqCount's flag comes next.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(this.vipType)
            if (this.exceed == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if(this.exceed == true) 1 else 0)
            }
            if (this.haveCount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(this.haveCount!!)
            }
            if (this.reqCount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(this.reqCount!!)
            }
            dest.writeString(this.reqDate)
            dest.writeString(this.beginDate)
            dest.writeString(this.endDate)
            if (this.userId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(this.userId!!)
            }
            if (this.vip == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if(this.vip == true) 1 else 0)
            }
        }

        companion object CREATOR : Parcelable.Creator<UserVipLimitInfoDTO> {
            override fun createFromParcel(parcel: Parcel): UserVipLimitInfoDTO {
                // Kotlin evaluates arguments left to right, so each flag read is followed at once
                // by its value read. A flag of 0 skips the value read, matching the writer, which
                // wrote no value after it. A stored Boolean comes back true for any nonzero int.
                return UserVipLimitInfoDTO(parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt() != 0, if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt() != 0)
            }

            /**
             * Returns a null-filled array of the requested size, which Parcelable.Creator uses
             * when unparceling typed arrays.
             */
            override fun newArray(size: Int): Array<UserVipLimitInfoDTO?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * id uses the same flag scheme but stores its value with writeLong, so the reader must call
     * readLong after a flag of 1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.id!!)
        }
        dest.writeString(this.uuid)
        dest.writeString(this.unionId)
        dest.writeString(this.token)
        if (this.gender == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.gender!!)
        }
        dest.writeString(this.head)
        dest.writeString(this.nickName)
        dest.writeString(this.openId)
        dest.writeString(this.phone)
        dest.writeString(this.status)
        dest.writeString(this.createTime)
        dest.writeString(this.updateTime)

        // The nested record has no length prefix, so the reader must consume it in exactly this
        // last position.
        if (this.userVipLimitInfoDTO == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.userVipLimitInfoDTO!!.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<User2Entity> {
        override fun createFromParcel(parcel: Parcel): User2Entity {
            // Argument order mirrors writeToParcel: flagged id, three strings, flagged gender,
            // seven strings, then the flagged nested record.
            return User2Entity(if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                    if (parcel.readInt() == 0) null else UserVipLimitInfoDTO.createFromParcel(parcel)

                )
        }

        override fun newArray(size: Int): Array<User2Entity?> {
            return arrayOfNulls(size)
        }
    }


}
