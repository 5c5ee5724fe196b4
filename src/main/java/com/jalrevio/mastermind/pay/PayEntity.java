/*
 * Holds the parameters for one payment, grouped by channel, plus small checks that decide which
 * channel applies. It is Serializable, so the whole object can be passed where serialized data is
 * needed.
 */
package com.jalrevio.mastermind.pay;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Map;

public class PayEntity implements Serializable {
    public boolean isDebug; // 生产/测试环境
    public String originalId; // 原始ID(微信小程序给予)
    public String payRequestId; // 支付参数id
    public String path; // 支付路径(微信小程序)
    public String appid; // appid

    // 微信支付
    public String prepayid; // 预支付id
    public String packageValue;
    public String noncestr; // 随机字符串
    public String timestamp; // 当前时间戳
    public String partnerid; // 商户号
    public String sign; // 签名

    // 支付宝支付
    public String appData; // 支付宝app支付参数

    // 银联支付
    public String tn; // 银联参数

    public String key;   // 微信小程序支付路径参数
    public Map<String, String> ysPayRequest; // 云闪付支付

    /**
     * Appends key as a query parameter: for example, path "pages/pay" and key "abc" give
     * "pages/pay?key=abc". A null key is appended as the text "null".
     */
    public String generatePayPath() {
        return path + "?key=" + key;
    }

    /**
     * True only for a map that is non-null and has at least one entry.
     */
    public boolean isUnifyPay() {
        return ysPayRequest != null && !ysPayRequest.isEmpty();
    }

    /**
     * Needs only key, while isEnableMiniPay below also requires non-empty originalId and path.
     */
    public boolean isWxMiniPay() {
        return !TextUtils.isEmpty(key);
    }

    public boolean isEnableMiniPay() {
        return !TextUtils.isEmpty(key) && !TextUtils.isEmpty(originalId) && !TextUtils.isEmpty(path);
    }
}
