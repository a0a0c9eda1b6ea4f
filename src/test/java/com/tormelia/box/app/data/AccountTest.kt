/*
 * Signs in on the test backend and reads, through the use cases and ShipmentApiClient, the
 * profile, invitation code, contribution list, summary, one contribution by id and one page of
 * contributions. Each call runs under io and is unwrapped with value(), which fails the test on an
 * Error.
 */
package com.tormelia.box.app.data

import com.tormelia.box.app.data.models.ContributionBalance
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val backend = TestBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun signedInUserReadsProfileInvitationCodeAndContributions() {
        backend.run {
            signIn()
            assertEquals("Jana Novak", io { getMeUseCase.execute(Unit) }.value().profile.getName())
            assertEquals("JANA-7Q2K", io { getInvitationCodeUseCase.execute(Unit) }.value().code)

            // newest first: a pending SOFORT, a rejected WIRE, a REWARD, a completed CREDIT_CARD payment
            val contributions = io { getContributionsUseCase.execute(Unit) }.value()
            // The four seeded ids differ only in their last digit, and 3, 4, 2, 1 is the expected
            // newest-first order.
            val ids = listOf(3, 4, 2, 1).map { "c0000000-0000-4000-8000-00000000000$it" }
            assertEquals(ids, contributions.map { it.id })
            assertEquals(ContributionBalance(26000, 5200, 200, 5000, true), io { getContributionSummaryUseCase.execute(Unit) }.value())
            assertEquals(contributions[2], io { getContributionDetailUseCase.execute(ids[2]) }.value())

            // Arguments 2 and 2 return the last two of the four ids, while total still counts all
            // four.
            val page = io { shipmentApiClient.getContributions(2, 2) }.value()
            assertEquals(ids.drop(2), page.items!!.map { it.id })
            assertEquals(4, page.total)
        }
    }
}
