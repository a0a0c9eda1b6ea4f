package com.tormelia.box.app.ui.common

/**
 * Wraps a value that LiveData delivers once, such as an error to show or a message to toast.
 */
class Event<out T>(private val content: T) {

    private var handled = false

    /**
     * The content the first time it is asked for; null after that.
     */
    fun maybeContent(): T? =
        if (handled) {
            null
        } else {
            handled = true
            content
        }
}
