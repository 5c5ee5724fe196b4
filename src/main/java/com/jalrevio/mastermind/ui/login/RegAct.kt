/*
 * Registration form. The checks run in a fixed order (phone, password, repeated password, match,
 * agreement), and the first one that fails shows a toast and stops. When all pass, the trimmed
 * fields are posted as JSON to the register endpoint. On success the returned user is stored,
 * UserManager is reloaded and a Bearer Authorization header is set on the shared HttpManager. The
 * activity then returns RESULT_OK and finishes, so the calling login screen can close as well.
 */
package com.jalrevio.mastermind.ui.login

import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalrevio.mastermind.constants.SPConstants
import com.jalrevio.mastermind.entity.UserInfoEntity
import com.jalrevio.mastermind.ui.web.WebViewActivity
import com.zhouyou.http.model.HttpHeaders
import okhttp3.MediaType
import okhttp3.RequestBody
import unnamed.ActivityRegBinding
import unnamed.ApiException
import unnamed.HttpCallback
import unnamed.HttpManager
import unnamed.JsonUtils
import unnamed.SharedPrefs
import unnamed.StatusBarUtils
import unnamed.UserManager

class RegAct : AppCompatActivity() {

    // 视图绑定类实例
    lateinit var binding: ActivityRegBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 初始化视图绑定
        binding = ActivityRegBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // 设置状态栏
        StatusBarUtils.setTranslucentForView(this, 0, binding.toolbar)

        // 设置协议文本链接
        binding.tvAgreement.setOnClickListener { onAgreementToggle(it) }
        // The agreement spans open WebViewActivity with a title and page, as on the login screen.
        val clickUserAgreement = object : ClickableSpan() {
            override fun onClick(view: View) {
                WebViewActivity.start(
                    this@RegAct,
                    "用户协议",
                    "http://www.appvendor.example/h5/userAgreement.html"
                )
            }
        }

        val clickPrivacy = object : ClickableSpan() {
            override fun onClick(view: View) {
                WebViewActivity.start(
                    this@RegAct,
                    "隐私政策",
                    "http://www.appvendor.example/h5/privacy.html "
                )
            }
        }

        // Only the two bracketed titles become clickable; each setClickSpan applies to the segment
        // appended just before it.
        SpanUtils.with(binding.tvAgreement)
            .append("我已阅读并接受").append("《用户协议》").setClickSpan(clickUserAgreement)
            .append("与").append("《隐私政策》").setClickSpan(clickPrivacy).create()

        // 设置按钮点击事件
        binding.btnRegister.setOnClickListener { onRegisterClick(it) }
        // Back finishes without calling setResult, so the caller receives RESULT_CANCELED and
        // stays open.
        binding.btnBack.setOnClickListener { onBackClick(it) }
    }

    // 处理返回按钮点击
    @Suppress("UNUSED_PARAMETER")
    fun onBackClick(view: View) {
        finish()
    }

    // 处理协议复选框状态切换
    @Suppress("UNUSED_PARAMETER")
    fun onAgreementToggle(view: View) {
        binding.cbAgreement.isChecked = !binding.cbAgreement.isChecked
    }

    // 处理注册按钮点击
    @Suppress("UNUSED_PARAMETER")
    fun onRegisterClick(view: View) {
        register()
    }

    // 执行注册操作
    fun register() {
        // Each field is trimmed before the emptiness check, so input made only of spaces counts as
        // missing.
        if (binding.etPhone.text?.trim().isNullOrEmpty()) {
            ToastUtils.showShort("请输入手机号")
            return
        }
        if (binding.etPassword.text?.trim().isNullOrEmpty()) {
            ToastUtils.showShort("请输入密码")
            return
        }
        if (binding.etPasswordCheck.text?.trim().isNullOrEmpty()) {
            ToastUtils.showShort("请重复密码")
            return
        }
        // Both sides are compared after trimming, so "abc " and "abc" count as matching.
        if (binding.etPasswordCheck.text?.trim().toString() != binding.etPassword.text?.trim()
                .toString()
        ) {
            ToastUtils.showShort("两次密码不一致")
            return
        }
        if (!binding.cbAgreement.isChecked) {
            ToastUtils.showShort("请签署隐私协议")
            return
        }

        // 构建注册请求参数
        val json = LinkedHashMap<String, String>().apply {
            // The phone field is sent under the nickName key; LinkedHashMap keeps insertion order,
            // giving a body with nickName, password and passwordCheck in that order.
            put("nickName", binding.etPhone.text?.trim().toString())
            put("password", binding.etPassword.text?.trim().toString())
            put("passwordCheck", binding.etPasswordCheck.text?.trim().toString())
        }

        // 调用注册接口
        HttpManager.post("api/user/register")
            .body(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJson(json)))
            .execute(object : HttpCallback<UserInfoEntity>() {
                // On failure the form stays filled and no result is set, so the user can correct
                // it and retry.
                override fun onError(e: ApiException?) {
                    val msg = e?.message ?: "请求失败"
                    ToastUtils.showShort(msg)
                }

                override fun onSuccess(t: UserInfoEntity?) {
                    ToastUtils.showShort("登录成功")

                    // 保存用户信息到SharedPreferences
                    SharedPrefs.getDefault().putStringAsync(SPConstants.USER_INFO, JsonUtils.toJson(t))

                    // 刷新用户会话信息
                    UserManager.reload()

                    // 设置HTTP请求头中的Token
                    val httpManager = HttpManager.getInstance()
                    val headers = HttpHeaders()
                    // If the entity or its token is null, the header is sent as "Bearer " followed
                    // by an empty token.
                    headers.put("Authorization", "Bearer ${t?.token ?: ""}")
                    httpManager.setHeaders(headers)

                    // The result is set before finish so the caller receives RESULT_OK together
                    // with its request code.
                    setResult(RESULT_OK)
                    finish()
                }
            })
    }
}
