/*
 * Profile tab screen that shows login state, nickname, VIP status and avatar, and routes taps to
 * login, VIP, account, web policy pages, about, share and customer-service screens. The view
 * binding is created in onCreateView. onViewCreated wires the click listeners, registers with
 * EventBus and fills the header. Every refresh goes through updateUserInfo, which reads
 * UserManager. It is triggered by view creation, by a sticky UserInfoEntity event and by
 * onVisible. The EventBus registration is tied to the view's lifetime: it is registered in
 * onViewCreated and unregistered in onDestroyView.
 */
package unnamed

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import com.jalrevio.mastermind.R
import com.jalrevio.mastermind.constants.HeaderConstants
import com.jalrevio.mastermind.entity.UserInfoEntity
import com.jalrevio.mastermind.ui.about.AboutActivity
import com.jalrevio.mastermind.ui.kefu.KeFuActivity
import com.jalrevio.mastermind.ui.login.LoginAct
import com.jalrevio.mastermind.ui.setting.AccountActivity
import com.jalrevio.mastermind.ui.vip.VipActivity
import com.jalrevio.mastermind.ui.web.WebViewActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的信息
 */
class MineFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, so it may only be touched after that call. Each recreated view
     * replaces it.
     */
    lateinit var binding:FragmentMineBinding
    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent container. The fragment framework attaches the returned root
        // itself.
        binding = FragmentMineBinding.inflate(LayoutInflater.from(activity))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register in onViewCreated so that a recreated view can register again.
        // EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Because the event is sticky, the last posted UserInfoEntity is delivered as soon as the
     * fragment registers. The payload itself is ignored, and the header is rebuilt from
     * UserManager on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(userInfoEntity: UserInfoEntity) {
        updateUserInfo() // 更新用户信息
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置点击事件监听器
        binding.vipItem.setOnClickListener { openVip(it) }
        binding.accountItem.setOnClickListener { openAccountOrLogin(it) }
        binding.privacyItem.setOnClickListener { openPrivacyPolicy(it) }
        binding.agreementItem.setOnClickListener { openUserAgreement(it) }
        binding.aboutItem.setOnClickListener { openAbout(it) }
        binding.shareItem.setOnClickListener { shareApp(it) }
        binding.serviceItem.setOnClickListener { openCustomerService(it) }
        binding.ivAvatar.setOnClickListener { openLoginIfLoggedOut(it) }
        binding.tvLogin.setOnClickListener { openLogin(it) }
        // Initial visibility only. updateUserInfo sets it again right afterwards.
        binding.tvLogin.visibility = if (UserManager.isLogin()) View.GONE else View.VISIBLE

        // Registration comes after the binding is ready, because a sticky event may call
        // updateUserInfo immediately.
        EventBus.getDefault().register(this)
        updateUserInfo() // 更新用户信息
    }

    // 打开登录页面
    private fun openLogin(view: View?) {
        val intent = Intent(activity, LoginAct::class.java)
        startActivity(intent)
    }

    // 打开VIP页面
    private fun openVip(view: View?) {
        val intent = Intent(requireContext(), VipActivity::class.java)
        startActivity(intent)
    }

    // 打开账户页面或登录页面
    private fun openAccountOrLogin(view: View?) {
        // Account settings need a session, so a logged-out user is sent to the login screen
        // instead.
        if (UserManager.isLogin()) {
            val intent = Intent(activity, AccountActivity::class.java)
            startActivity(intent)
        } else {
            val intent = Intent(activity, LoginAct::class.java)
            startActivity(intent)
        }
    }

    // 打开隐私政策页面
    private fun openPrivacyPolicy(view: View?) {
        // Opens the in-app web page with a title and page address.
        WebViewActivity.launcher.start(
            requireContext(),
            "隐私政策",
            "http://www.host.example/h5/privacy.html "
        )
    }

    // 打开用户协议页面
    private fun openUserAgreement(view: View?) {
        WebViewActivity.launcher.start(
            requireContext(),
            "用户协议",
            "http://www.host.example/h5/userAgreement.html"
        )
    }

    // 打开关于页面
    private fun openAbout(view: View?) {
        val intent = Intent(activity, AboutActivity::class.java)
        startActivity(intent)
    }

    // 分享应用
    private fun shareApp(view: View?) {
        // 创建一个意图对象，并设置意图的动作为发送文本消息
        val intent = Intent()
        // ACTION_SEND with a text/plain type lets any app that accepts shared text appear in the
        // chooser.
        intent.action = Intent.ACTION_SEND
        // 设置意图的类型为纯文本
        intent.type = "text/plain"
        // 设置意图要传递的文本内容
        intent.putExtra(Intent.EXTRA_TEXT, "http://www.host.example")
        // 将意图传递给系统的分享功能，并设置标题为"AI智多星"
        startActivity(Intent.createChooser(intent, "AI智多星"))
    }
    // 打开客服页面
    private fun openCustomerService(view: View?) {
        // Customer service is gated on login in the same way as the account item.
        if (UserManager.isLogin()) {
            val intent = Intent(activity, KeFuActivity::class.java)
            startActivity(intent)
        } else {
            val intent = Intent(activity, LoginAct::class.java)
            startActivity(intent)
        }

    }

    /**
     * The avatar only does something when logged out. For a logged-in user a tap is ignored.
     */
    private fun openLoginIfLoggedOut(view: View?) {
        if (!UserManager.isLogin()) {
            val intent = Intent(activity, LoginAct::class.java)
            startActivity(intent)
        }
    }

    /**
     * Refreshes whenever onVisible is invoked, so profile changes made in other screens appear
     * without recreating the view.
     */
    override fun onVisible() {
        super.onVisible()
        updateUserInfo() // 更新用户信息
    }

    /**
     * 更新用户信息
     */
    fun updateUserInfo() {
        // Two branches. Logged in fills the nickname, VIP line and avatar from the stored user
        // info. Logged out shows the placeholder text and icon and hides the VIP line.
        val isLoggedIn = UserManager.isLogin()

        if (isLoggedIn) {
            val userInfo = UserManager.getUserInfo()
            var nickname = userInfo.nickName
            // A null or empty nickname falls back to the generic user label.
            if (nickname.isNullOrEmpty()) {
                nickname = "用户"
            }
            binding.tvNickname.text = nickname
            binding.tvLogin.visibility = View.GONE
            binding.tvVipStatus.visibility = View.VISIBLE

            // isVip "N" shows the not-a-member text. Otherwise, any expirationTime containing the
            // substring "99" shows the lifetime label. Anything else shows expirationTime followed
            // by the expiry suffix.
            binding.tvVipStatus.text = if(userInfo.isVip=="N"){ "您暂时还不是会员"
            }else  if (!TextUtils.isEmpty(userInfo.expirationTime) && userInfo.expirationTime!!.contains("99")){
                "终身会员"
            }else{
                userInfo.expirationTime+"到期"
            }

            // Set the avatar image based on the user's photo
            if (userInfo.photo?.startsWith("http")==true||userInfo.photo?.startsWith("https")==true) {
                // Photos starting with "http" are treated as remote addresses and loaded through
                // Glide with the shared ImageOptions.
                com.bumptech.glide.Glide.with(this).load(UserManager.getUserInfo().photo).apply(
                    ImageOptions.options()
                ).into(binding.ivAvatar)
            } else {
                // Any other photo value is a key into headerMap. A null photo becomes the key "",
                // and an unknown key falls back to ic_default_gif.
                val drawableId = HeaderConstants.headerMap[userInfo.photo ?: ""] ?: R.drawable.ic_default_gif
                binding.ivAvatar.setImageResource(drawableId)
            }
        } else {
            // Logged-out state resets all four header views, so no details from an earlier session
            // remain.
            binding.tvNickname.text = "未登录"
            binding.tvLogin.visibility = View.VISIBLE
            binding.tvVipStatus.visibility = View.GONE
            binding.ivAvatar.setImageResource(R.drawable.ic_account)
        }

    }
}
