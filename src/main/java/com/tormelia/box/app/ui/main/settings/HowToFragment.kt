/*
 * Shows a how-it-works web page in a WebView, with a toolbar and a progress bar. onCreate clears
 * window flags, and onViewCreated binds the view and sets the toolbar as action bar with up
 * navigation. onStart then enables JavaScript, attaches a client that toggles the progress bar,
 * and loads the page.
 */
package com.tormelia.box.app.ui.main.settings

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import com.tormelia.box.app.R
import com.tormelia.box.app.databinding.FragmentHowToBinding
import com.tormelia.box.app.ui.common.base.BaseFragment

class HowToFragment : BaseFragment(R.layout.fragment_how_to) {

    private lateinit var binding: FragmentHowToBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These flags are cleared on the activity's window, so they stay cleared for that
        // activity's other screens after this fragment leaves.
        requireActivity().window.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentHowToBinding.bind(view)

        requireActivity().setActionBar(binding.appBar)
        requireActivity().actionBar?.setDisplayHomeAsUpEnabled(true)
        requireActivity().actionBar?.setTitle(R.string.how_it_works__title)

        binding.appBar.setNavigationOnClickListener {
            onUpClick(it)
        }
    }

    private fun onUpClick(view: View) {
        NavHostFragment.findNavController(this).navigateUp()
    }

    /**
     * Runs on every start, so coming back to the screen reloads the page; binding is already set
     * because onViewCreated precedes onStart.
     */
    override fun onStart() {
        super.onStart()
        binding.webView.settings.javaScriptEnabled = true
        // Page start shows the progress bar and page finish hides it.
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
        binding.webView.loadUrl("https://company.example?mobile=true")
    }

    private fun onLoadingChanged(loading: Boolean) {
        binding.progressBar.isVisible = loading
    }
}
