/*
 * Holds the string keys under which user info, privacy agreement state and version info are saved.
 */
package com.jalrevio.mastermind.constants

class SPConstants {
    companion object {
        /**
         * 用户信息
         */
        const val USER_INFO = "user_info"

        /**
         * 隐私协议
         */
        const val PRIVACY_AGREEMENT = "privacy_agreement"

        /**
         * 敏感活动 紧急公告 版本信息
         */
        const val SENSITIVE_VERSION = "sensitive_version"
    }
}
