package com.tormelia.box.app.ui.main.settings

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import im.crisp.sdk.Crisp

/**
 * Shows the Crisp chat of the website whose id the app gave Crisp at start-up, as Crisp's own chat
 * page in a WebView. ChatFragment puts it into its crispContainer.
 */
class ChatCrispFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = WebView(requireContext()).apply {
        // The chat page is a script app that keeps its session in local storage.
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // Links the chat opens stay inside this WebView instead of starting a browser.
        webViewClient = WebViewClient()
        loadUrl(chatUrl(Crisp.getInstance().websiteId))
    }

    private fun chatUrl(websiteId: String?): String =
        Uri.parse(CHAT_PAGE_URL).buildUpon()
            .appendQueryParameter("website_id", websiteId)
            .build()
            .toString()

    private companion object {
        const val CHAT_PAGE_URL = "https://go.crisp.chat/chat/embed/"
    }
}
