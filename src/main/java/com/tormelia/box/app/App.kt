/*
 * Sets up process-wide services when the app starts: Mavericks, Epoxy carousel snapping, Crisp
 * chat, optional Timber logging and finally Koin, whose single module comes from
 * AppModuleDefinition.
 */
package com.tormelia.box.app

import android.content.Context
import androidx.multidex.MultiDexApplication
import com.airbnb.epoxy.Carousel
import com.airbnb.mvrx.Mavericks
import com.tormelia.box.app.features.TIMBER_DEBUG_TREE
import im.crisp.sdk.Crisp
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import timber.log.Timber

class App : MultiDexApplication() {

    companion object {
        /**
         * Throws ClassCastException if the application context is not an App.
         */
        fun from(context: Context) = context.applicationContext as App
    }

    var instance: App? = null

    override fun onCreate() {
        super.onCreate()
        instance = this

        // MvRx
        Mavericks.initialize(this)

        // A null factory turns off the default snap behaviour for every Epoxy Carousel.
        Carousel.setDefaultGlobalSnapHelperFactory(null)

        // Crisp App
        Crisp.initialize(this)
        Crisp.getInstance().websiteId = "YOUR_CRISP_WEBSITE_ID"

        // With no tree planted, Timber calls log nothing.
        if (TIMBER_DEBUG_TREE) {
            Timber.plant(Timber.DebugTree())
        }

        startKoin {
            // Registers this App as the Context that Koin definitions can resolve.
            androidContext(this@App)
            modules(module(moduleDeclaration = AppModuleDefinition))
        }
    }

}
