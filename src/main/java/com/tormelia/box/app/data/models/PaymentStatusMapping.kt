/*
 * Maps a nullable payment status to the string resource id of its display label, for use wherever
 * a status is shown as text.
 */
package com.tormelia.box.app.data.models

import com.tormelia.box.app.R

object PaymentStatusMapping {
    fun toStringResource(paymentStatus: PaymentStatus?): Int {
        // Null and any unmatched status fall through to the generic unknown-value label, so a
        // label is always returned; canceled maps to the cancelled resource.
        return when (paymentStatus) {
            PaymentStatus.rejected -> R.string.label_payment_status_rejected
            PaymentStatus.canceled -> R.string.label_payment_status_cancelled
            PaymentStatus.pending -> R.string.label_payment_status_pending
            PaymentStatus.completed -> R.string.label_payment_status_completed
            PaymentStatus.refunded -> R.string.label_payment_status_refunded
            PaymentStatus.refund_initiated -> R.string.label_payment_status_refund_initiated
            PaymentStatus.error -> R.string.label_payment_status_error
            else -> R.string.label_value_unknown
        }
    }
}
