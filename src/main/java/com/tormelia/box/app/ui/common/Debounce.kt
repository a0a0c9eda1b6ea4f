/*
 * Runs fn only when at least delay milliseconds have passed since the last call that actually ran.
 */
package com.tormelia.box.app.ui.common

class Debounce {
    private var lastExecuteAt = 0L

    fun execute(delay: Long = 200, fn: () -> Unit) {
        if (System.currentTimeMillis() - lastExecuteAt >= delay) {
            fn.invoke()
            lastExecuteAt = System.currentTimeMillis()
        }
    }
}
