/*
 * Holds one public code string and has no methods or checks.
 */
package com.jalrevio.mastermind.bean;

public class WeChatEventBean {

    public String code;
}
