/*
 * Runs GetContributionSummaryUseCase over a ContributionStore fed canned contribution lists and
 * compares the resulting ContributionBalance. A second canned answer without items checks the
 * all-zero result.
 */
package com.tormelia.box.app.data.stores

import android.app.Application
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.data.CannedApi
import com.tormelia.box.app.data.models.ContributionBalance
import com.tormelia.box.app.data.usecases.GetContributionSummaryUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContributionStoreTest {

    @Test
    fun summaryCountsRewardsAlwaysAndOtherPaymentsOnceCompleted() {
        // CannedApi answers each request by method and path; a later on() for the same route
        // replaces the answer.
        val api = CannedApi()
        fun contribution(cents: Int, method: String, status: String) =
            """{"id":"c$cents","totalAmountInCents":$cents,"paymentMethod":"$method","paymentStatus":"$status"}"""
        api.on("GET", "/lpaccount/api/v1/me/contributions") {
            200 to """{"items":[${contribution(200, "REWARD", "pending")},${contribution(300, "CREDIT_CARD", "completed")},
                ${contribution(1000, "WIRE", "rejected")},${contribution(50, "SOFORT", "refunded")}]}"""
        }
        val summary = GetContributionSummaryUseCase(ContributionStore(api.shipmentApi()))

        // The 500 is the 200 reward, counted though still pending, plus the 300 completed card
        // payment; the rejected 1000 and refunded 50 are not part of it.
        assertEquals(Either.Success(ContributionBalance(2500, 500, 200, 300, true)), summary.execute(Unit))
        api.on("GET", "/lpaccount/api/v1/me/contributions") { 200 to "{}" }
        // A body without an items key is read as no contributions and gives zeros and false, not
        // an error.
        assertEquals(Either.Success(ContributionBalance(0, 0, 0, 0, false)), summary.execute(Unit))
    }
}
