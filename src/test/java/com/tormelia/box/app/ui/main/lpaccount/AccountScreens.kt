package com.tormelia.box.app.ui.main.lpaccount

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import com.auth0.android.provider.AuthenticationActivity
import com.auth0.android.provider.RedirectActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tormelia.box.app.R
import com.tormelia.box.app.online
import com.tormelia.box.app.shownFragment
import com.tormelia.box.app.common.extensions.toEuroCentDouble
import com.tormelia.box.app.common.extensions.toMonetaryString
import com.tormelia.box.app.data.TestBackend
import com.tormelia.box.app.ui.main.MainActivity
import com.tormelia.box.host.AppHost
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// What the account and settings tests share: a device online with a browser, the screen the bottom sheet shows,
// taps by visible text, and the browser the Auth0 SDK opens.

/** Starts the app against the stand-in on a device with a browser, online unless told otherwise. */
fun TestBackend.startApp(connected: Boolean = true): MainActivity {
    environment
    context.online(connected)
    val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.chrome"; name = "Main" } }
    shadowOf(context.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")), browser)
    return AppHost.startMainActivity().get()
}

fun MainActivity.openTab(tab: Int): Fragment? {
    findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = tab
    AppHost.settle(1000)
    return shownFragment()
}

/** An amount as the app shows it. */
fun euros(cents: Long): String = cents.toEuroCentDouble().toMonetaryString()

/** The next activity [this] starts, waiting up to 5 s for the app's background work to start it. */
fun Activity.nextStarted(): Intent =
    (1..100).firstNotNullOfOrNull { AppHost.settle(50); shadowOf(this).nextStartedActivity } ?: throw AssertionError("nothing started")

private val browserClient = OkHttpClient.Builder().followRedirects(false).build()

/**
 * Plays the browser for the login or logout [activity] started through the Auth0 SDK: runs the SDK's
 * AuthenticationActivity, loads the page it opens from the stand-in, and hands the page's redirect to the app's
 * callback scheme back through the activity the manifest declares for it. Returns the page's path.
 */
fun TestBackend.playBrowser(activity: Activity): String {
    val app = context as Application
    // Robolectric would bind the browser's Custom Tabs service with a null binder; unbindable, the SDK opens the page
    // with a plain browser intent
    shadowOf(app).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
    val auth = Robolectric.buildActivity(AuthenticationActivity::class.java, activity.nextStarted()).setup()
    val page = auth.get().nextStarted().data!!
    val redirect = browserClient.newCall(Request.Builder().url(page.toString()).build()).execute().use { it.header("Location") }
    val back = Intent(Intent.ACTION_VIEW, Uri.parse(redirect)).addCategory(Intent.CATEGORY_BROWSABLE)
    assertEquals(RedirectActivity::class.java.name, app.packageManager.resolveActivity(back, 0)?.activityInfo?.name)
    val redirectActivity = Robolectric.buildActivity(RedirectActivity::class.java, back).create().get()
    auth.pause().newIntent(shadowOf(redirectActivity).nextStartedActivity).resume()
    return page.path!!
}
