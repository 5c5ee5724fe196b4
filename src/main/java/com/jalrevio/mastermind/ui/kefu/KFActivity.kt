/*
 * Shows a toolbar with a fixed title and closes the screen when the toolbar's back icon is tapped.
 * onCreate must assign the lateinit binding before any toolbar view is read.
 */
package com.jalrevio.mastermind.ui.kefu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import unnamed.ActivityKfBinding
import unnamed.StatusBarUtils

class KFActivity : AppCompatActivity() {

    // 定义绑定变量
    lateinit var binding: ActivityKfBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 初始化绑定
        binding = ActivityKfBinding.inflate(LayoutInflater.from(this))
        // The status bar padding below targets the toolbar title bar, so the content view has to
        // be set before that call.
        setContentView(binding.root)

        // 设置状态栏
        StatusBarUtils.setTranslucentForView(this, 0, binding.toolbar.titleBar)

        // 设置标题
        binding.toolbar.tvTitle.text = "客服"

        // 返回按钮点击事件
        binding.toolbar.ivBack.setOnClickListener { onCloseClick(it) }
    }

    @Suppress("UNUSED_PARAMETER")
    fun onCloseClick(view: View) {
        // The view argument is not used; finish alone closes this screen.
        finish()
    }
}
