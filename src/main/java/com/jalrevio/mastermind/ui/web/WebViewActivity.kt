package com.jalrevio.mastermind.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.jalrevio.mastermind.R
import me.yokeyword.fragmentation.SupportActivity
import unnamed.ActivityWebViewBinding
import unnamed.StatusBarUtils
import unnamed.WebFragment

class WebViewActivity : SupportActivity() {

    private lateinit var binding: ActivityWebViewBinding

    companion object launcher {
        fun start(context: Context, title: String, url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            // These extra keys must match the ones read in onCreate.
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        StatusBarUtils.setTranslucentForView(this, 0, binding.titleBar)
        StatusBarUtils.setLightMode(this)
        binding.backButton.setOnClickListener(::onBackClick)

        val url: String? = intent.getStringExtra("url")
        val title: String? = intent.getStringExtra("title")
        binding.titleText.text = title
        // Via start, url is always set. Launching without the extra makes url!! throw. The
        // fragment becomes the single root in fl_fragment at index 0; a recreated activity keeps
        // the one restored with it.
        if (savedInstanceState == null) loadMultipleRootFragment(R.id.fl_fragment, 0, WebFragment.newInstance(url!!))
    }
}
