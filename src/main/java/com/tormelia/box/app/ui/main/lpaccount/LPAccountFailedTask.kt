/*
 * Enumerates the account tasks that can be marked as failed, plus NONE.
 */
package com.tormelia.box.app.ui.main.lpaccount

enum class LPAccountFailedTask {
    NONE,
    UPDATE_ACCOUNT_DATA,
    UPDATE_INVITATION_CODE,
}
