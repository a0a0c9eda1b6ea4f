package com.tormelia.box.app.ui.main.lpaccount

import com.tormelia.box.app.R
import com.tormelia.box.app.ui.common.base.BaseDialogFragment

/**
 * Tells the user that the sign-in page opens in the browser while the redirect is under way.
 */
class RedirectingAlertDialogFragment : BaseDialogFragment() {

    override fun layout(): Int = R.layout.fragment_redirect_auth0_dialog
}
