// Stand-in for the Android device that runs the app: under Robolectric it points the app's Environment at the
// backend stand-in (stubs/backend), starts MainActivity, lets the main thread and the app's background work run,
// and reads off what the screen shows (its visible texts, and a PNG drawn with Robolectric's native graphics).
package com.tormelia.box.host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tormelia.box.app.data.Environment
import com.tormelia.box.app.ui.main.MainActivity
import com.tormelia.box.backend.BackendServer
import java.io.File
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

object AppHost {

    /**
     * Points the app at [backend]: sets the Environment's URLs before any API client is built.
     */
    fun pointAt(backend: BackendServer) {
        GlobalContext.get().get<Environment>().apply {
            baseUrl = backend.url
            meServiceBaseUrl = "${backend.url}/lpaccount/api/v1/"
            auth0Domain = backend.url
        }
    }

    /**
     * Starts the app's launcher activity and waits until its first screen has settled.
     */
    fun startMainActivity(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { settle() }

    /**
     * Runs the main thread's tasks until the app's background work has had [millis] to answer.
     */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The texts of the shown text views under [root], in layout order.
     */
    fun visibleTexts(root: View): List<String> = when {
        !root.isShown -> emptyList()
        root is TextView -> listOfNotNull(root.text?.toString()?.takeIf { it.isNotBlank() })
        root is ViewGroup -> (0 until root.childCount).flatMap { visibleTexts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Draws [root] into [file] as a PNG.
     */
    fun screenshot(root: View, file: File) {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
