// Stand-in for the Crisp chat SDK (im.crisp.sdk), which no registry here serves: it keeps the one
// instance the app initialises and the website id the app gives it.
package im.crisp.sdk

import android.app.Application

class Crisp private constructor(val application: Application) {

    var websiteId: String? = null

    companion object {
        private var instance: Crisp? = null

        @JvmStatic
        fun initialize(application: Application) {
            instance = Crisp(application)
        }

        @JvmStatic
        fun getInstance(): Crisp = instance ?: throw IllegalStateException("Crisp.initialize has not been called")
    }
}
