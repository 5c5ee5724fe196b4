/*
 * Starts the app's third-party services only after the user has accepted the privacy agreement,
 * and lets the splash screen start them again right after consent. Once the stored flag is set,
 * services come up in a fixed order: database, HTTP client, tracking, modules, then the speech
 * SDK. The HTTP setup builds global request headers from the stored user info and app version,
 * using the values saved at the moment it runs.
 */
package com.jalrevio.mastermind

import android.app.Application
import com.iflytek.cloud.SpeechUtility
import com.jalrevio.mastermind.constants.SPConstants
import com.jalrevio.mastermind.entity.UserInfoEntity
import com.zhouyou.http.model.HttpHeaders
import com.zhouyou.http.model.HttpParams
import unnamed.AppInfoUtils
import unnamed.CacheDiskConverter
import unnamed.DbManager
import unnamed.DeviceIdProvider
import unnamed.HttpManager
import unnamed.JsonUtils
import unnamed.SharedPrefs

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        initAgreedServices()
    }

    /**
     * 启动用户已同意的SDK服务
     */
    fun initAgreedServices() {
        // 检查用户是否已同意隐私政策
        if (!SharedPrefs.getDefault().getBoolean(SPConstants.PRIVACY_AGREEMENT, false)) return

        // 初始化第三方服务（仅在用户同意后）
        initDatabase()
        // 网络相关服务
        initHttp()
        initTracking()
        initModules()
        // 初始化讯飞语音
        initSpeech()
    }

    fun initModules() {
    }

    /**
     * 本地存储
     */
    fun initDatabase() {
        // Local storage is set up before the network and speech services that follow.
        DbManager.getInstance().init(this)
    }

    /**
     * 讯飞语音配置
     */
    fun initSpeech() {
        val param = "appid=YOUR_IFLYTEK_APP_ID"
        SpeechUtility.createUtility(this, param)
    }

    /**
     * 网络请求
     */
    fun initHttp() {
        // The wrapper is initialised with the application context before its singleton is
        // configured below.
        HttpManager.init(this)
        val headers = HttpHeaders()
        headers.put(
            "User-Agent",
            SharedPrefs.getDefault().getString("")
        )
        // With no saved login the stored JSON defaults to "{}", so the entity has no token; that
        // case and a null parse result both give a "Bearer " header with an empty token.
        val userBean = JsonUtils.fromJson(
            SharedPrefs.getDefault().getStringOrDefault(SPConstants.USER_INFO, "{}"),
            UserInfoEntity::class.java
        )
        headers.put("Authorization", "Bearer ${userBean?.token ?: ""}")
        headers.put("DeviceIdentify", DeviceIdProvider.getDeviceId())
        headers.put("platform", "2")
        headers.put("version", AppInfoUtils.getVersionName(this))
        // Global params stay empty, so only the headers above are attached to every request. The
        // 104857600-byte cache limit is 100 × 1024 × 1024, or 100 MiB.
        val params = HttpParams()
        //设置全局baseUrl
        HttpManager.getInstance()
            .setBaseUrl("https://www.app-host.example/")
            .debug("EasyHttp", false)
            .setRetryCount(3)
            .setRetryDelay(500)
            .setRetryIncreaseDelay(500)
            .setCacheDiskConverter(CacheDiskConverter())
            .setCacheMaxSize(104857600L)
            .setCacheVersion(1)
            .addCommonHeaders(headers)
            .addCommonParams(params)
    }

    fun initTracking() {}
}
