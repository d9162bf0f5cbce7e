/*
 * Fragment that shows a web page whose address comes from a string resource; a WebViewClient hides
 * the loading indicator once the page finishes.
 */
package privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import databinding.FragmentPrivacyPolicyBinding
import net.weltanex.pokeroddscamera.R

/**
 * Shows the privacy policy page in a web view, with a progress indicator until it has loaded.
 */
class PrivacyPolicyFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPrivacyPolicyBinding.inflate(inflater, container, false)
        binding.webView.webViewClient = object : WebViewClient() {
            // The first finished load hides the indicator and nothing shows it again, so later
            // navigations inside the view show no progress.
            override fun onPageFinished(view: WebView, url: String) {
                binding.webViewLoading.visibility = View.GONE
            }
        }
        binding.webView.loadUrl(getString(R.string.privacy_policy_url))
        return binding.root
    }

    companion object {
        fun newInstance() = PrivacyPolicyFragment()
    }
}
