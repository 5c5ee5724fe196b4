/*
 * Shows a fixed list of VIP plans in a three-column grid, lets the user pick a plan and a payment
 * channel, then asks the server for an order and hands it to the matching payment wrapper. After a
 * plan tap, the selected flag is set on exactly one bean, and startAliPay or startWeChatPay read
 * the product id from the first bean so flagged. selectedPayType, switched by the two option
 * views, decides which path the pay button takes. Each path shows loading, sends a GET with the
 * product id and hides loading on reply. On code 200 it passes the returned data to AliPayManager
 * or WeChatManager; any other code or an error shows a toast.
 */
package com.jalrevio.mastermind.ui.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.jalrevio.mastermind.R
import com.jalrevio.mastermind.alipay.AliPayManager
import com.jalrevio.mastermind.base.BaseAct
import com.jalrevio.mastermind.bean.VipBean
import com.jalrevio.mastermind.entity.AliPayEntity
import com.jalrevio.mastermind.entity.WeChatPayEntity
import com.jalrevio.mastermind.pay.PayEntity
import com.jalrevio.mastermind.wx.WeChatManager
import unnamed.ActivityVipBinding
import unnamed.HttpManager
import unnamed.ApiException
import unnamed.GridSpacingItemDecoration
import unnamed.HttpCallback
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import unnamed.JsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.ResultCallback
import unnamed.StatusBarUtils
import unnamed.VipListAdapter

/**
 * Screen for choosing a VIP plan and paying for it through WeChat or Alipay. Any result from
 * onResult closes the screen.
 */
class VipActivity : BaseAct(), ResultCallback<Any, Any> {

    private lateinit var binding: ActivityVipBinding

    private val wxPayType = "WX"

    private val aliPayType = "ALI"

    /**
     * Holds only wxPayType or aliPayType; starts as WeChat, matching a first-time tap on the pay
     * button going to startWeChatPay.
     */
    private var selectedPayType = wxPayType

    /**
     * The same bean objects are given to VipListAdapter, so selected flags changed through the
     * adapter's dataList are what the pay methods later read back from this list.
     */
    private var vipBeans: MutableList<VipBean> = arrayListOf<VipBean>().also { lst ->
        lst.add(VipBean("com.aimastermind.vip100", "终身会员", "198", "43800", "0.01", true, true))
        lst.add(VipBean("com.aimastermind.vip12", "年度会员", "168", "2190", "0.46"))
        lst.add(VipBean("com.aimastermind.vip3", "季度会员", "98", "540", "1.09"))
        lst.add(VipBean("com.aimastermind.vip1", "月度会员", "68", "180", "2.26"))
        lst.add(VipBean("com.aimastermind.vip0", "日会员", "6", "6", "6"))
    }


    /**
     * Any value other than aliPayType falls through to WeChat.
     */
    private fun onPayButtonClick(view: View) {
        if (selectedPayType == aliPayType) {
            startAliPay()
        } else {
            startWeChatPay()
        }
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    /**
     * Changes the field and the two check marks together so the visible choice always matches the
     * path the pay button takes.
     */
    private fun onWeChatSelected(view: View) {
        selectedPayType = wxPayType
        binding.aliPayCheck.visibility = View.INVISIBLE
        binding.weChatCheck.visibility = View.VISIBLE
    }

    private fun onAliPaySelected(view: View) {
        selectedPayType = aliPayType
        binding.aliPayCheck.visibility = View.VISIBLE
        binding.weChatCheck.visibility = View.INVISIBLE
    }

    /**
     * Every callback result closes the screen, whatever t holds.
     */
    override fun onResult(t: Any?): Any? {
        finish()
        return 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVipBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        StatusBarUtils.setTranslucentForView(this, 0, binding.titleBar)
        // Calls getInstance once here with the same arguments as the later call in startWeChatPay,
        // so the manager is already set up before a payment starts.
        WeChatManager.getInstance(application, "YOUR_WECHAT_APP_ID")
        setupViews()
        setupExtras()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setupViews() {
        binding.payButton.setOnClickListener(::onPayButtonClick)
        binding.closeButton.setOnClickListener(::onCloseClick)
        binding.weChatOption.setOnClickListener(::onWeChatSelected)
        binding.aliPayOption.setOnClickListener(::onAliPaySelected)
        // Three columns, matching the span count of 3 given to the spacing decoration; the five
        // plans fill one full row plus two cells.
        binding.vipList.layoutManager = GridLayoutManager(this, 3)
        val itemSpace = GridSpacingItemDecoration(3, 30, true)
        binding.vipList.addItemDecoration(itemSpace)
        val vipAdapter = VipListAdapter(R.layout.item_vip, vipBeans)
        vipAdapter.addChildClickViewIds(R.id.cl_bg)
        vipAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // cl_bg is the only child view registered above, so this check passes for every
                // delivered click.
                if (view.id == R.id.cl_bg) {
                    // Only the tapped plan stays selected
                    for ((index, data) in vipAdapter.dataList.withIndex()) {
                        // Example: tapping position 2 sets selected true only on the third plan
                        // and false on the other four.
                        val newState = index == position
                        data.selected = newState
                    }
                    // Refreshes the whole list because two items change at once, the newly tapped
                    // one and the one that lost its selection.
                    binding.vipList.adapter?.notifyDataSetChanged()
                }
            }
        })
        binding.vipList.adapter = vipAdapter
    }

    private fun setupExtras() {

    }

    fun startAliPay() {
        showLoading()
        var id: String? = ""
        // Takes the first bean with selected set; if none is set, id keeps its initial value and
        // the request is still sent.
        val selectedBean = vipBeans.filter { it.selected }.firstOrNull()
        selectedBean?.id?.let {
            id = it
        }
        HttpManager.get("zdx-api/gpt-ai/alipay/pay?productId=$id&orderType=0").execute(object :
            HttpCallback<String>() {
            override fun onError(error: ApiException?) {
                val msg = error?.message ?: "生成订单失败"
                ToastUtils.showShort(msg)
                dismissLoading()
            }

            override fun onSuccess(response: String?) {
                // Loading is hidden before parsing, so it is already closed whichever branch
                // follows.
                dismissLoading()
                val entity = JsonUtils.fromJson(response, AliPayEntity::class.java)
                // Only code 200 leads to the Alipay SDK call, with the order body from the
                // response; results come back through PayResultListener.
                if (entity.code == 200) {
                    val body = entity.data.body
                    val manager = AliPayManager.getInstance()
                    manager.pay(body, this@VipActivity, PayResultListener())
                } else {
                    // Falls back to a fixed message when the server sends no msg.
                    ToastUtils.showShort(entity.msg ?: "生成订单失败")
                }
            }
        })
    }

    fun startWeChatPay() {
        showLoading()
        var id: String? = ""
        val selectedBean = vipBeans.filter { it.selected }.firstOrNull()
        selectedBean?.id?.let {
            id = it
        }
        val params = mutableMapOf<String, String>()
        params["productId"] = id ?: ""
        params["type"] = "0"
        HttpManager.get("zdx-api/wechat/prepay?productId=$id&orderType=0").execute(object :
            HttpCallback<String>() {
            override fun onError(error: ApiException?) {
                val msg = error?.message ?: "生成订单失败"
                ToastUtils.showShort(msg)
                dismissLoading()
            }

            override fun onSuccess(response: String?) {
                dismissLoading()
                val entity = JsonUtils.fromJson(response, WeChatPayEntity::class.java)
                // On success, the response fields are copied one by one into a PayEntity for
                // WeChatManager.pay.
                if (entity.code == 200) {
                    entity.data.let {
                        val payEntity = PayEntity()
                        payEntity.appid = it.appid
                        payEntity.noncestr = it.noncestr
                        // The server field is named package, a Kotlin keyword, so it needs
                        // backticks and is stored as packageValue.
                        payEntity.packageValue = it.`package`
                        payEntity.partnerid = it.partnerid
                        payEntity.prepayid = it.prepayid
                        payEntity.timestamp = it.timestamp
                        payEntity.sign = it.sign
                        val manager = WeChatManager.getInstance(application, "YOUR_WECHAT_APP_ID")
                        manager.pay(payEntity)
                    }
                } else {
                    ToastUtils.showShort(entity.msg ?: "生成订单失败")
                }
            }
        })
    }
}
