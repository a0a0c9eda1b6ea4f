/*
 * Shows a terms-of-service web page in a WebView with its own app bar and up navigation. onCreate
 * adjusts the host window, onViewCreated binds the layout and sets up the action bar, and onStart
 * configures the WebView and loads the page while a progress bar follows page start and finish.
 * binding exists only between onViewCreated and onDestroyView, so every use goes through
 * binding?.let.
 */
package com.tormelia.box.app.ui.main.settings

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.NavHostFragment
import com.tormelia.box.app.R
import com.tormelia.box.app.databinding.FragmentTermsBinding
import com.tormelia.box.app.ui.common.base.BaseFragment

class TermsFragment : BaseFragment(R.layout.fragment_terms) {

    private var binding: FragmentTermsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flags are cleared on the activity's shared window, so the change outlasts this
        // fragment.
        requireActivity().window.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentTermsBinding.bind(view)
        binding?.let { binding ->
            requireActivity().setActionBar(binding.appBar)
            requireActivity().actionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setTitle(R.string.terms_of_service__title)
            }
            binding.appBar.setNavigationOnClickListener(::onUpClick)
        }
    }

    override fun onStart() {

        super.onStart()

        binding?.let { binding ->
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    onLoadingChanged(true)
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    onLoadingChanged(false)
                }
            }
            // This runs in onStart, so the page is fetched again each time the fragment restarts,
            // not only on first creation.
            binding.webView.loadUrl("https://company.example/terms-of-use/en?mobile=true")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the view hierarchy. WebView callbacks that arrive later then
        // do nothing through binding?.let.
        binding = null
    }

    private fun onUpClick(view: View) {
        NavHostFragment.findNavController(this).navigateUp()
    }

    private fun onLoadingChanged(loading: Boolean) {
        binding?.let { binding ->
            binding.progressBar?.visibility = if (loading) View.VISIBLE else View.GONE
        }
    }
}
