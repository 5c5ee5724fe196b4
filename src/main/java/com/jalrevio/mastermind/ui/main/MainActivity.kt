/*
 * Hosts two root tab fragments and a chat button. It also fetches a sensitive-info descriptor from
 * the server, which supplies a version and a download URL. onCreate marks the window secure,
 * builds the layout, restores or creates the fragments, wires the clicks and then starts the
 * sensitive-info check. onResume and each tab tap refresh the stored user profile, and the loading
 * flag lets only one profile request run at a time.
 */
package com.jalrevio.mastermind.ui.main

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import com.jalrevio.mastermind.R
import com.jalrevio.mastermind.constants.SPConstants
import com.jalrevio.mastermind.entity.SensitiveInfoEntity
import com.jalrevio.mastermind.entity.UserInfoResponse
import com.jalrevio.mastermind.ui.chat_ai.ChatAiAct
import com.jalrevio.mastermind.ui.login.LoginAct
import me.yokeyword.fragmentation.SupportActivity
import unnamed.ActivityMainBinding
import unnamed.ApiException
import unnamed.BaseFragment
import unnamed.FileCallback
import unnamed.HttpCallback
import unnamed.HttpManager
import unnamed.JsonUtils
import unnamed.MainTabFragment
import unnamed.MineFragment
import unnamed.ProgressListenerFactory
import unnamed.SensitiveInfoHelper
import unnamed.SharedPrefs
import unnamed.StatusBarUtils
import unnamed.UserManager

class MainActivity : SupportActivity() {

    private lateinit var binding: ActivityMainBinding

    /**
     * Index into fragments of the visible tab. It starts at 0 and is set to 1 on restore when the
     * first fragment is hidden.
     */
    private var currentIndex = 0

    /**
     * Set before the profile request and cleared in both callbacks, so calls from onResume or tab
     * taps are dropped while a request is pending.
     */
    private var loading = false

    /**
     * Slot 0 holds MainTabFragment and slot 1 holds MineFragment. initFragments fills them, so
     * switchTab relies on it having run.
     */
    private val fragments: Array<BaseFragment?> = arrayOfNulls(2)

    /**
     * index must be 0 or 1. The method shows fragments[index] and hides the one at currentIndex,
     * so currentIndex has to be updated afterwards to stay accurate.
     */
    fun switchTab(index: Int) {
        showHideFragment(fragments[index], fragments[currentIndex])
        currentIndex = index
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Added before super.onCreate so the secure flag is already on the window before any
        // content is drawn.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        StatusBarUtils.setTranslucentForView(this, 0, null)

        initFragments()

        bindClickListeners()

        UserManager.isLogin()

        checkSensitiveInfo()
    }

    override fun onResume() {
        super.onResume()
        fetchUserInfo()
    }

    /**
     * Errors are ignored. On a 200 reply with data, the server version is compared with the stored
     * SENSITIVE_VERSION. For example, stored "3" and server "4" downloads "4.json", while equal
     * versions just load.
     */
    private fun checkSensitiveInfo() {
        HttpManager.get("zdx-api/system/appSensitive/pullSensitive")
            .execute(object : HttpCallback<String>() {
                override fun onError(error: ApiException) {

                }

                override fun onSuccess(body: String) {
                    val entity = JsonUtils.fromJson(body, SensitiveInfoEntity::class.java)
                    if (entity.code == 200 && entity.data != null) {
                        val entityData = entity.data!!
                        val activity = this@MainActivity
                        val sensitiveVersion =
                            SharedPrefs.getDefault().getString(SPConstants.SENSITIVE_VERSION)
                        if (TextUtils.isEmpty(sensitiveVersion) || sensitiveVersion != entityData.version) {
                            HttpManager.download(entityData.downloadUrl)
                                .fileName(entityData.version + ".json")
                                .progress(ProgressListenerFactory.create(activity))
                                .execute(object : FileCallback<String>() {
                                    override fun onProgress(
                                        bytesRead: Long,
                                        contentLength: Long,
                                        done: Boolean
                                    ) {
                                    }

                                    override fun onSuccess(body: String) {
                                        SharedPrefs.getDefault()
                                            .putStringAsync(SPConstants.SENSITIVE_VERSION, entityData.version)
                                        SensitiveInfoHelper.load(activity)
                                    }

                                    override fun onError(error: ApiException) {
                                    }

                                    override fun onFinish() {
                                    }
                                })
                        } else {
                            SensitiveInfoHelper.load(activity)
                        }
                    }
                }
            })
    }

    /**
     * After the activity is recreated, the fragment manager still holds the fragments, so they are
     * reused rather than added a second time. A hidden MainTabFragment means the second tab was
     * showing.
     */
    private fun initFragments() {
        val mainTabFragment = findFragment(MainTabFragment::class.java)
        if (mainTabFragment == null) {
            fragments[0] = MainTabFragment.newInstance()
            fragments[1] = MineFragment.newInstance()

            // Adds both fragments into mainFl and shows the one at currentIndex, which is 0 here.
            loadMultipleRootFragment(
                R.id.mainFl,
                currentIndex,
                fragments[0],
                fragments[1]
            )
        } else {
            fragments[0] = mainTabFragment
            fragments[1] = findFragment(MineFragment::class.java)
            if (mainTabFragment.isHidden) currentIndex = 1
        }
    }

    private fun fetchUserInfo() {
        // A logged-out user returns before loading is set, so the flag stays false.
        if (!UserManager.isLogin()) {
            return
        }
        if (loading) {
            return
        }
        loading = true

        HttpManager.get("zdx-api/getUserInfo")
            .execute(object : HttpCallback<String>() {
                override fun onError(error: ApiException?) {
                    error?.printStackTrace()
                    loading = false
                }

                override fun onSuccess(body: String) {
                    val entity = JsonUtils.fromJson(body, UserInfoResponse::class.java)
                    // Any code other than 200 or 401 leaves the stored user unchanged and only
                    // clears loading.
                    if (entity.code == 200) {
                        val data = entity.data
                        // The token is read from the stored user before it is overwritten, and
                        // then saved with the fresh user data.
                        data?.token = UserManager.getUserInfo().token
                        SharedPrefs.getDefault().putStringAsync(SPConstants.USER_INFO, JsonUtils.toJson(data))
                        // reload runs after each write so UserManager picks up the value just
                        // stored.
                        UserManager.reload()
                    } else if (entity.code == 401) {
                        // On 401 the stored user is replaced with an empty JSON object.
                        SharedPrefs.getDefault().putStringAsync(SPConstants.USER_INFO, "{}")
                        UserManager.reload()
                    }
                    loading = false
                }
            })
    }

    /**
     * Each tab tap switches the fragment, gives only the tapped tab its selected icon, resets the
     * chat icon and refreshes the profile.
     */
    private fun bindClickListeners() = with(binding) {
        secondTab.setOnClickListener {
            switchTab(1)
            secondTab.setImageResource(R.drawable.ic_mine_selected)
            chatButton.setImageResource(R.drawable.ic_ai)
            firstTab.setImageResource(R.drawable.ic_home)
            fetchUserInfo()
        }
        firstTab.setOnClickListener {
            switchTab(0)
            secondTab.setImageResource(R.drawable.ic_mine)
            chatButton.setImageResource(R.drawable.ic_ai)
            firstTab.setImageResource(R.drawable.ic_home_selected)
            fetchUserInfo()
        }

        // Opens a new screen without changing the current tab or any icons.
        chatButton.setOnClickListener {
            // 检测用户是否登录
            if (UserManager.isLogin()) {
                // 如果用户已登录，则打开AI聊天界面
                ChatAiAct.launcher.start(this@MainActivity)
            } else {
                // 如果用户未登录，则跳转到登录页面
                startActivity(
                    Intent(
                        this@MainActivity,
                        LoginAct::class.java
                    )
                )
            }
        }
    }
}
