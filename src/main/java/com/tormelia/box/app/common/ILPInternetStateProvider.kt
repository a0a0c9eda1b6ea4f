/*
 * Contract exposing connectivity both as a stream and as a direct check.
 */
package com.tormelia.box.app.common

import io.reactivex.subjects.BehaviorSubject

interface ILPInternetStateProvider {
    val internetConnectionStateObs: BehaviorSubject<Boolean>
    fun isInternetConnected(): Boolean
}
