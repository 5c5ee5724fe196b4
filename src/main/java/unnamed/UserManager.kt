package unnamed

import com.jalrevio.mastermind.constants.SPConstants
import com.jalrevio.mastermind.entity.UserInfoEntity
import org.greenrobot.eventbus.EventBus

/**
 * The signed-in user, read from SharedPrefs "user_info" on each call ("{}" when none).
 */
object UserManager {

    fun getUserInfo(): UserInfoEntity =
        JsonUtils.fromJson(SharedPrefs.getDefault().getStringOrDefault(SPConstants.USER_INFO, "{}"), UserInfoEntity::class.java)
            ?: UserInfoEntity()

    /** Call after writing "user_info": posts the stored user on EventBus. */
    fun reload() {
        EventBus.getDefault().post(getUserInfo())
    }

    fun isLogin(): Boolean = !getUserInfo().token.isNullOrEmpty()

    fun getUserId(): String = getUserInfo().userId?.toString() ?: ""

    fun getToken(): String = getUserInfo().token ?: ""
}
