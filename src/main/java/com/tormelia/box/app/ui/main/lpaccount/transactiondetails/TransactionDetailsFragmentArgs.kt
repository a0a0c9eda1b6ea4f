/*
 * Carries the one contributionId argument of the transaction details screen. toBundle writes it
 * into a Bundle, and fromBundle reads it back. fromBundle throws if the key is missing or holds
 * null, so an args object always has a non-null id.
 */
package com.tormelia.box.app.ui.main.lpaccount.transactiondetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class TransactionDetailsFragmentArgs(
    val contributionId: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key here is the one fromBundle looks up, so a round trip gives back an equal data
        // class instance.
        result.putString("contributionId", this.contributionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): com.tormelia.box.app.ui.main.lpaccount.transactiondetails.TransactionDetailsFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = com.tormelia.box.app.ui.main.lpaccount.transactiondetails.TransactionDetailsFragmentArgs::class.java.classLoader
            val __contributionId : String?
            if (bundle.containsKey("contributionId")) {
                __contributionId = bundle.getString("contributionId")
                // A key that is present but holds null fails the same way as a missing key, each
                // with its own message.
                if (__contributionId == null) {
                    throw IllegalArgumentException("Argument \"contributionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contributionId\" is missing and does not have an android:defaultValue")
            }
            return com.tormelia.box.app.ui.main.lpaccount.transactiondetails.TransactionDetailsFragmentArgs(__contributionId)
        }
    }
}
