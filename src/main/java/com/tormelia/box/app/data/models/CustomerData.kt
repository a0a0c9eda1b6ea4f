/*
 * Pairs a nullable account id and notification email with a non-null address.
 */
package com.tormelia.box.app.data.models

data class CustomerData(val accountId: String?, val notificationEmail: String?, val address: AddressV2)
