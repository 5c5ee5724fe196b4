/*
 * Launch screen that decides from the stored privacy flag whether to go straight to the main
 * screen or show the privacy dialog first. In the dialog, the two link buttons open the policy and
 * agreement pages in the in-app web view. Agreeing stores the flag, starts the services the
 * application held back, and moves on to the main screen. Declining closes the app screen and
 * stores nothing.
 */
package com.jalrevio.mastermind

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jalrevio.mastermind.constants.SPConstants
import com.jalrevio.mastermind.ui.main.MainActivity
import com.jalrevio.mastermind.ui.web.WebViewActivity
import unnamed.PrivacyDialog
import unnamed.SharedPrefs
import unnamed.SplashBinding
import unnamed.StatusBarUtils

class SplashAct : AppCompatActivity() {
    lateinit var binding: SplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.setTranslucentForView(this, 0, null)
        checkPrivacy()
    }

    fun checkPrivacy() {
        val sharedPrefs = SharedPrefs.getDefault()

        // This is the same key that gates MyApplication.initAgreedServices, so both places agree
        // on whether consent was given.
        if (sharedPrefs.getBoolean(SPConstants.PRIVACY_AGREEMENT, false)) {
            // 用户已同意隐私政策，直接跳转到主页
            navigateToMain()
        } else {
            val dialog = PrivacyDialog.newInstance()
            dialog.let {
                it.setOnActionListener(object : PrivacyDialog.OnActionListener {
                    override fun onPrivacyPolicyClick() {
                        WebViewActivity.launcher.start(it.requireContext(),"隐私政策","http://www.app-host.example/h5/privacy.html ")
                    }

                    override fun onAgree() {
                        val sharedPrefs = SharedPrefs.getDefault()
                        // The flag lets later launches skip the dialog. Services are started here
                        // because MyApplication.onCreate already ran without consent and skipped
                        // them.
                        sharedPrefs.putBooleanAsync(SPConstants.PRIVACY_AGREEMENT, true)
                        (application as MyApplication).initAgreedServices()
                        navigateToMain()
                        // Allowing state loss avoids an exception if the host activity has already
                        // saved its state while it finishes.
                        it.dismissAllowingStateLoss()
                    }

                    override fun onDisagree() {
                        // Nothing is stored on refusal, so the dialog appears again on the next
                        // launch.
                        finish()
                    }

                    override fun onUserAgreementClick() {
                        WebViewActivity.launcher.start(it.requireContext(),"用户协议","http://www.app-host.example/h5/userAgreement.html")
                    }

                })
                it.show(supportFragmentManager, "privacy_agreement")
            }
        }
    }

    fun navigateToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing the splash removes it from the back stack, so pressing back on the main screen
        // does not return here.
        finish()
    }
}
