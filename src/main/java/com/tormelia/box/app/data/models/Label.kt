package com.tormelia.box.app.data.models

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.common.appError
import com.tormelia.box.app.common.flatMap
import com.tormelia.box.app.common.success

/**
 * bitmap is declared outside the constructor, so equals, hashCode and copy ignore it; a copy
 * starts uncached.
 */
data class Label(
    val id: String,
    val data: String,
    val format: LabelFormat,
    val layout: String,
) {

    //fixme: this is not threadsafe and it will store and keep the resulting Bitmap at least inside this instance if it was ever called
    private var bitmap: Bitmap? = null

    /**
     * The first successful decode is cached, so later calls return that same Bitmap.
     */
    fun loadBitmap(): Either<AppError, Bitmap> {
        return bitmap?.success() ?: convertBase64ToPNG(this).flatMap { saveBitmap(it) }
    }

    private fun saveBitmap(it: Bitmap): Either<AppError, Bitmap> {
        bitmap = it
        return it.success()
    }

    /**
     * Stays null until loadBitmap has succeeded once.
     */
    fun getBitmapIfExist() = bitmap

    fun isPNG() = format == LabelFormat.PNG

    companion object {

        fun convertBase64ToPNG(label: Label): Either<AppError, Bitmap> {
            // Flag 0 is Base64.DEFAULT; data that is not base64 throws IllegalArgumentException.
            val bytes = try {
                Base64.decode(label.data, 0)
            } catch (e: IllegalArgumentException) {
                return appError(AppError.SimpleException(e))
            }
            // decodeByteArray gives null for bytes that are not an image.
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                ?: return appError(AppError.SimpleException(Exception("label data is not an image")))
            return bitmap.success()
        }
    }

}
