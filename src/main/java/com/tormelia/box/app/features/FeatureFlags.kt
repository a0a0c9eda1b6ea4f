/*
 * Holds top-level boolean switches that are all false, and only SHOW_SHOP_ID is a compile-time
 * constant.
 */
package com.tormelia.box.app.features

const val SHOW_SHOP_ID = false

val TIMBER_DEBUG_TREE = false

val LOG_STACK_TRACE = false

val BYPASS_EMPTY_MAC_ADDRESS_CHECK = false
