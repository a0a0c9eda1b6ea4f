/*
 * Lists payment states in lowercase, so valueOf needs lowercase names exactly.
 */
package com.tormelia.box.app.data.models

enum class PaymentStatus {
    rejected,
    canceled,
    pending,
    completed,
    unknown,
    refunded,
    refund_initiated,
    error
}
