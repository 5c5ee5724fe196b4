/*
 * Login screen that signs in through WeChat. The login tap, allowed only while the agreement box
 * is checked, asks WeChatManager to start the WeChat login. The resulting code comes back as a
 * sticky WeChatEventBean on EventBus. onEvent exchanges that code with the server, stores the
 * returned user info in SharedPrefs, reloads UserManager, sets a Bearer Authorization header on
 * the shared HttpManager and closes. The activity is registered with EventBus only between
 * onCreate and onDestroy, so events reach it only in that window.
 */
package com.jalrevio.mastermind.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalrevio.mastermind.base.BaseAct
import com.jalrevio.mastermind.bean.WeChatEventBean
import com.jalrevio.mastermind.constants.SPConstants
import com.jalrevio.mastermind.entity.UserInfoResponse
import com.jalrevio.mastermind.ui.web.WebViewActivity
import com.jalrevio.mastermind.wx.WeChatManager
import com.zhouyou.http.model.HttpHeaders
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityLoginBinding
import unnamed.ApiException
import unnamed.HttpCallback
import unnamed.HttpManager
import unnamed.JsonUtils
import unnamed.SharedPrefs
import unnamed.StatusBarUtils
import unnamed.UserManager

class LoginAct : BaseAct() {

    // 视图绑定类实例
    lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 初始化视图绑定
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 初始化微信管理器
        WeChatManager.getInstance(application, "YOUR_WECHAT_APP_ID")

        // 注册EventBus
        EventBus.getDefault().register(this)

        // 设置状态栏
        StatusBarUtils.setTranslucentForView(this, 0, null)

        // 设置按钮点击事件
        binding.btnLogin.setOnClickListener { onLoginClick(it) }
        // Taps on the agreement text toggle the checkbox, so the whole line acts as the checkbox's
        // label.
        binding.tvAgreement.setOnClickListener { onAgreementToggle(it) }
        // RegAct answers RESULT_OK after registering; onActivityResult then closes this screen too.
        binding.tvRegister.setOnClickListener {
            startActivityForResult(Intent(this, RegAct::class.java), 1111)
        }

        // 设置协议文本链接
        setupAgreementText()
    }

    // 设置协议文本点击链接
    fun setupAgreementText() {
        // Each span opens WebViewActivity with a page title and the matching agreement page.
        val clickUserAgreement = object : ClickableSpan() {
            override fun onClick(view: View) {
                WebViewActivity.start(
                    this@LoginAct,
                    "用户协议",
                    "http://www.appvendor.example/h5/userAgreement.html"
                )
            }
        }

        val clickPrivacy = object : ClickableSpan() {
            override fun onClick(view: View) {
                WebViewActivity.start(
                    this@LoginAct,
                    "隐私政策",
                    "http://www.appvendor.example/h5/privacy.html"
                )
            }
        }

        // Each setClickSpan applies to the segment appended just before it, so only the two
        // bracketed titles are clickable and the lead-in and joining text are plain.
        SpanUtils.with(binding.tvAgreement)
            .append("我已阅读并接受").append("《用户协议》").setClickSpan(clickUserAgreement)
            .append("与").append("《隐私政策》").setClickSpan(clickPrivacy).create()
    }

    // 处理登录按钮点击
    @Suppress("UNUSED_PARAMETER")
    fun onLoginClick(view: View) {
        loginWithWeChat()
    }

    // 切换协议复选框状态
    @Suppress("UNUSED_PARAMETER")
    fun onAgreementToggle(view: View) {
        binding.cbAgreement.isChecked = !binding.cbAgreement.isChecked
    }

    // 微信登录逻辑
    fun loginWithWeChat() {
        // Login is blocked until the agreement is checked; the user only gets a toast and WeChat
        // is never started.
        if (!binding.cbAgreement.isChecked) {
            ToastUtils.showShort("请签署隐私协议")
            return
        }
        WeChatManager.getInstance(this, "YOUR_WECHAT_APP_ID").login()
    }

    // 处理EventBus事件
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(weChatEventBean: WeChatEventBean) {
        // The sticky event is removed first; otherwise it would stay stored and be delivered again
        // on the next registration, repeating the login with an old code.
        EventBus.getDefault().removeStickyEvent(weChatEventBean)
        // The loading indicator is dismissed on both the error path and the success path.
        showLoading()
        // 调用登录接口
        HttpManager.get("zdx-api/weChatLogin?code=${weChatEventBean.code}")
            .execute(object : HttpCallback<String>() {
                override fun onError(e: ApiException?) {
                    e?.printStackTrace()
                    val msg = e?.message ?: "请求失败"
                    ToastUtils.showShort(msg)

                    dismissLoading()
                }

                override fun onSuccess(body: String?) {
                    dismissLoading()
                    ToastUtils.showShort("登录成功")

                    // The raw string body is parsed here into UserInfoResponse; data may be null,
                    // which is why the token read below uses ?. with an empty-string fallback.
                    val userinfo =
                        JsonUtils.fromJson(body, UserInfoResponse::class.java).data
                    // 保存用户信息到SharedPreferences
                    SharedPrefs.getDefault().putStringAsync(SPConstants.USER_INFO, JsonUtils.toJson(userinfo))
                    // 刷新用户会话
                    UserManager.reload()
                    // 设置请求头Token
                    val httpManager = HttpManager.getInstance()
                    // The header value is built from the token, so a token "abc" gives "Bearer
                    // abc", and later requests through the shared HttpManager carry it.
                    val headers = HttpHeaders()
                    headers.put("Authorization", "Bearer ${userinfo?.token ?: ""}")
                    httpManager.setHeaders(headers)
                    // Closes only after the session data and header are in place.
                    finish()
                }
            })
    }

    // 处理页面返回结果
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code must match the one used when RegAct is started in onCreate; other codes
        // and cancelled results leave this screen open.
        if (requestCode == 1111 && resultCode == RESULT_OK) {
            finish()
        }
    }

    // 注销EventBus
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so no event is delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }
}
