/*
 * Shows the about screen. It inflates the layout through view binding and passes the title bar's
 * status bar view to StatusBarUtils.setTranslucentForView. It then sets the title and a fixed
 * version text, and finishes when back is tapped.
 */
package com.jalrevio.mastermind.ui.about

import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity

import unnamed.ActivityAboutBinding
import unnamed.StatusBarUtils

class AboutActivity: AppCompatActivity() {
    /**
     * binding is assigned in onCreate, and reading it before then throws.
     */
    lateinit var binding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        StatusBarUtils.setTranslucentForView(this, 0, binding.titleBar.statusBarView)
        binding.titleBar.tvTitle.text = "关于我们"
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        binding.tvVersion.text = "Version:1.0"
    }
}
