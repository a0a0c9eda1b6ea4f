/*
 * Checks how Either chains: a Success runs each step, and a step that returns Error replaces it.
 * An Error passes unchanged through map, flatMap, zipWith and ifThen, and only onErrorNext or the
 * error branch of either reaches it. If a lambda that should be skipped ever runs, notCalled fails
 * the test.
 */
package com.tormelia.box.app.common

import org.junit.Assert.assertEquals
import org.junit.Test

class EitherTest {
    private val failed: Either<String, Int> = Either.Error("down")
    private val two: Either<String, Int> = Either.Success(2)
    /**
     * Its type is Nothing, so it fits any lambda's return type, and throwing proves that branch
     * was never taken.
     */
    private fun notCalled(): Nothing = throw AssertionError("must not run after an error")

    @Test
    fun successesFlowThroughTheChain() {
        assertEquals(Either.Success("2"), two.map { it.toString() })
        assertEquals(Either.Error("odd"), two.flatMap { Either.Error("odd") })
        assertEquals(Either.Success(2 to "b"), two.zipWith { Either.Success("b") })
        assertEquals(Either.Error("no b"), two.zipWith { Either.Error("no b") })
        assertEquals(Either.Success(20), two.ifThen({ it > 1 }) { Either.Success(it * 10) })
        // When the condition is false, ifThen gives back the receiver unchanged and does not run
        // the step.
        assertEquals(two, two.ifThen({ it > 5 }) { notCalled() })
        assertEquals(two, two onErrorNext { notCalled() })
    }

    @Test
    fun anErrorSkipsEveryStepUntilRecovered() {
        assertEquals(failed, failed.map { notCalled() })
        // The type arguments are written out because a lambda that only calls notCalled gives
        // nothing to infer them from.
        assertEquals(failed, failed.flatMap<Int, String, Int> { notCalled() })
        assertEquals(failed, failed.zipWith<Int, String, Int> { notCalled() })
        assertEquals(failed, failed.ifThen({ notCalled() }) { notCalled() })
        assertEquals(Either.Success(0), failed onErrorNext { Either.Success(0) })
        assertEquals("down", failed.either({ it }, { notCalled() }))
    }
}
