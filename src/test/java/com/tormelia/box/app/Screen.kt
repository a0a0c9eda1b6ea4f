package com.tormelia.box.app

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.tormelia.box.app.ui.main.MainActivity
import com.tormelia.box.host.AppHost
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

// What the tests of the app's screens read off and do on MainActivity.

fun MainActivity.navHostFragments(): List<Fragment> =
    (supportFragmentManager.findFragmentById(R.id.bottomSheetNavHost) as NavHostFragment).childFragmentManager.fragments

fun MainActivity.shownFragment(): Fragment? =
    (supportFragmentManager.findFragmentById(R.id.bottomSheetNavHost) as NavHostFragment).childFragmentManager.primaryNavigationFragment

fun View.texts(): List<String> = AppHost.visibleTexts(this)

/** The shown text view under this view that reads [text]. */
fun View.withText(text: String): View? = when {
    !isShown -> null
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

/** Taps the shown text [text] (the clickable view holding it) and lets the app answer. */
fun View.tap(text: String, millis: Long = 1000) {
    var view = withText(text) ?: throw AssertionError("\"$text\" is not shown: ${texts()}")
    while (!view.isClickable) view = view.parent as View
    view.performClick()
    AppHost.settle(millis)
}

/** Puts the device on line (Wi-Fi) or off line, as the app's LPInternetStateProvider reads it. */
fun Context.online(online: Boolean) {
    val manager = getSystemService(ConnectivityManager::class.java)
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
        if (online) shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    })
}
