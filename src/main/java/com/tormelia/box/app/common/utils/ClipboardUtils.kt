package com.tormelia.box.app.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.tormelia.box.app.common.extensions.toast

/**
 * Puts text on the clipboard under the given clip label and confirms it with a toast showing
 * message.
 */
fun copyToClipBoard(context: Context, message: String, label: String, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    context.toast(message)
}
