/*
 * Shows AlertDialogs in the app dialog theme from string resource ids. The public helpers fix the
 * title, message and button texts, then go through showDialog, which resolves the ids against the
 * context and hands the strings to showDialogUnlocalized to build and show the dialog. With retry
 * set, the dialog gets a positive button (Retry by default) and a Dismiss neutral button.
 * Otherwise it gets OK, plus Dismiss only when a neutral callback is given. A null context shows
 * nothing and returns null.
 */
package com.tormelia.box.app.ui.common

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.tormelia.box.app.R

object AlertDialogs {
    /**
     * Lives in the singleton object, so all callers share it; it holds the last no-internet dialog
     * so a second one is not stacked on top while it is showing.
     */
    private var noInternetDialog: AlertDialog? = null

    fun showNoInternetDialog(
        context: Context?,
        retry: Boolean,
        positiveButtonClickCallback: (() -> Unit)? = null,
        neutralButtonClickCallback: (() -> Unit)? = null
    ): AlertDialog? {
        // A new dialog is built only if none exists yet or the previous one was closed. Otherwise
        // the visible dialog is returned as is, and the callbacks passed on this call are not
        // attached to it.
        if(noInternetDialog == null || noInternetDialog?.isShowing == false) {
            noInternetDialog = showDialog(
                titleId = R.string.App_Popup_InternetConnection_Error_Title,
                messageId = R.string.App_Popup_InternetConnection_Error_Message,
                positiveButtonId = null,
                context = context,
                retry = retry,
                dismissListener = null,
                positiveButtonClickCallback = positiveButtonClickCallback,
                neutralButtonClickCallback = neutralButtonClickCallback,
            )
        }

        // Null when the context was null, because showDialog then shows nothing.
        return noInternetDialog
    }

    fun showUnknownErrorDialog(
        context: Context?,
        retry: Boolean,
        positiveButtonClickCallback: (() -> Unit)? = null,
        neutralButtonClickCallback: (() -> Unit)? = null
    ): AlertDialog? {
        // Unlike the no-internet dialog, every call shows a new dialog, even if an identical one
        // is already open. A null titleId leaves the dialog without a title.
        return showDialog(
            titleId = null,
            messageId = R.string.App_Popup_BoxConnection_Error_Read_Lock,
            positiveButtonId = null,
            context = context,
            retry = retry,
            dismissListener = null,
            positiveButtonClickCallback = positiveButtonClickCallback,
            neutralButtonClickCallback = neutralButtonClickCallback,
        )
    }

    fun showLocationPermissionsDialog(
        context: Context?,
        positiveButtonClickCallback: (() -> Unit)? = null,
        neutralButtonClickCallback: (() -> Unit)? = null
    ): AlertDialog? {
        // Since retry is false, the positive button uses the settings button text, and Dismiss
        // appears only when a neutral callback is supplied.
        return showDialog(
            titleId = R.string.RequestAppSetting_Dialog_Location_Title,
            messageId = R.string.RequestAppSetting_Dialog_Default_Message,
            positiveButtonId = R.string.RequestAppSetting_Dialog_Positive_Button,
            context = context,
            retry = false,
            dismissListener = null,
            positiveButtonClickCallback = positiveButtonClickCallback,
            neutralButtonClickCallback = neutralButtonClickCallback,
        )
    }

    fun showBluetoothPermissionsDialog(
        context: Context?,
        positiveButtonClickCallback: (() -> Unit)? = null,
        neutralButtonClickCallback: (() -> Unit)? = null
    ): AlertDialog? {
        return showDialog(
            titleId = R.string.RequestAppSetting_Dialog_NearbyDevices_Title,
            messageId = R.string.RequestAppSetting_Dialog_Default_Message,
            positiveButtonId = R.string.RequestAppSetting_Dialog_Positive_Button,
            context = context,
            retry = false,
            dismissListener = null,
            positiveButtonClickCallback = positiveButtonClickCallback,
            neutralButtonClickCallback = neutralButtonClickCallback,
        )
    }

    private fun showDialogUnlocalized(
        title: String?,
        message: String?,
        positiveButton: String?,
        context: Context?,
        retry: Boolean = false,
        cancelable: Boolean? = null,
        dismissListener: DialogInterface.OnDismissListener? = null,
        positiveButtonClickCallback: (() -> Unit)? = null,
        neutralButtonClickCallback: (() -> Unit)? = null
    ): AlertDialog? {
        // Without a context, no strings can be resolved and no dialog can be built, so callers get
        // null.
        context ?: return null

        val alertDialog = AlertDialog.Builder(context, R.style.AppDialogTheme)
            .setTitle(title)
            .setMessage(message)

        if (retry) {
            // An explicit positive text overrides Retry. Because cancelable defaults to false,
            // back presses and outside taps do not close the dialog; only the buttons do.
            alertDialog.setPositiveButton(positiveButton ?: context.getString(R.string.App_Button_Retry)) { _, _ ->
                positiveButtonClickCallback?.invoke()
            }.setNeutralButton(R.string.App_Defaults_Dismiss) { _, _ ->
                neutralButtonClickCallback?.invoke()
            }.setOnDismissListener(dismissListener).setCancelable(cancelable ?: false)
        } else {
            // Here the positive text falls back to OK instead of Retry.
            alertDialog.setPositiveButton(positiveButton ?: context.getString(R.string.App_Defaults_OK)) { _, _ ->
                positiveButtonClickCallback?.invoke()
            }.setOnDismissListener(dismissListener).setCancelable(cancelable ?: false)

            // The Dismiss button is added only when there is something to call. For example,
            // showLocationPermissionsDialog without a neutral callback shows a single button.
            if (neutralButtonClickCallback != null) {
                alertDialog.setNeutralButton(R.string.App_Defaults_Dismiss) { _, _ ->
                    neutralButtonClickCallback.invoke()
                }
            }
        }

        // show() builds the dialog, displays it and returns it, so callers can dismiss it later.
        return alertDialog.show()
    }

    fun showDialog(
        titleId: Int? = null,
        messageId: Int?,
        positiveButtonId: Int? = null,
        context: Context?,
        retry: Boolean = false,
        cancelable: Boolean? = null,
        dismissListener: DialogInterface.OnDismissListener? = null,
        positiveButtonClickCallback: (() -> Unit)? = null,
        neutralButtonClickCallback: (() -> Unit)? = null
    ): AlertDialog? {
        // Each id is resolved only when it is non-null, and null ids stay null strings. For
        // example, titleId null gives no title, and positiveButtonId null lets
        // showDialogUnlocalized pick Retry or OK.
        return showDialogUnlocalized(
            title = if (titleId != null) context?.getString(titleId) else null,
            message = if (messageId != null) context?.getString(messageId) else null,
            positiveButton = if (positiveButtonId != null) context?.getString(positiveButtonId) else null,
            context = context,
            retry = retry,
            cancelable = cancelable,
            dismissListener = dismissListener,
            positiveButtonClickCallback = positiveButtonClickCallback,
            neutralButtonClickCallback = neutralButtonClickCallback,
        )
    }
}
