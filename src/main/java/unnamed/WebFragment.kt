package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import me.yokeyword.fragmentation.SupportFragment

/**
 * Shows the page at the "url" argument in a WebView; links open in the same view.
 */
class WebFragment : SupportFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            loadUrl(arguments?.getString("url") ?: "")
        }

    companion object {
        fun newInstance(url: String) = WebFragment().apply {
            arguments = Bundle().apply { putString("url", url) }
        }
    }
}
