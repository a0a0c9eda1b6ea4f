// Stand-in for the device's launcher: starts the app under Robolectric against the backend stand-in and shows what
// is on screen. Run it with the README's start command (surefire picks it only when named with -Dtest).
package com.tormelia.box.host

import com.tormelia.box.backend.BackendServer
import java.io.File
import java.util.logging.Level
import java.util.logging.Logger
import okhttp3.OkHttpClient
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // The app logs every request and response body; the screen is what this prints.
        listOf(OkHttpClient::class.java.name, "okhttp3.mockwebserver.MockWebServer")
            .forEach { Logger.getLogger(it).level = Level.WARNING }
        val backend = BackendServer().start()
        AppHost.pointAt(backend)
        val activity = AppHost.startMainActivity().get()
        val screen = activity.window.decorView
        println("Backend stand-in at ${backend.url}")
        println("On screen:")
        AppHost.visibleTexts(screen).forEach { println("  $it") }
        val png = File(System.getProperty("screenshot", "target/screenshot.png")).absoluteFile
        runCatching { AppHost.screenshot(screen, png) }
            .onSuccess { println("Screenshot: $png") }
            .onFailure { println("No screenshot: $it") }
        backend.shutdown()
    }
}
