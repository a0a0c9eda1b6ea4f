/*
 * Common contract: one parameter in, one result out per call.
 */
package com.tormelia.box.app.data.usecases

interface UseCase<P, R> {
    fun execute(parameter: P): R
}
