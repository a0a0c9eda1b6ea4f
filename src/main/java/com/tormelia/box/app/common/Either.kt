/*
 * Defines an Either result type and extension combinators that pass a success value through a
 * chain of steps; an Error skips the remaining steps and is returned as it is. Most helpers are
 * when-expressions over the two cases, and map is built from flatMap and the success member.
 */
package com.tormelia.box.app.common

/**
 * The result of an operation: an [Error] holding a value of type L, or a [Success] holding one of type R.
 */
sealed class Either<out L, out R> {
    data class Error<out L>(val a: L) : Either<L, Nothing>()
    data class Success<out R>(val b: R) : Either<Nothing, R>()

    /**
     * Ignores the receiver's own value and wraps b under the receiver's error type, which is how
     * map turns a plain result back into an Either.
     */
    fun <T> success(b: T): Either<L, T> = Success(b)

    /**
     * Runs onFailure on an error's value or onSuccess on a success's value.
     */
    fun either(onFailure: (L) -> Any, onSuccess: (R) -> Any): Any =
        when (this) {
            is Error -> onFailure(a)
            is Success -> onSuccess(b)
        }
}

/**
 * Function composition: applies this function, then [f].
 */
infix fun <A, B, C> ((A) -> B).c(f: (B) -> C): (A) -> C = { f(this(it)) }

fun <L, R, T> Either<L, R>.doOrDefault(fn: (R) -> T, default: () -> T) =
    when (this) {
        is Either.Error -> default()
        is Either.Success -> fn(b)
    }

infix fun <L, R> Either<L, R>.getOrElse(fn: (L) -> R) = when (this) {
    is Either.Error -> fn(a)
    is Either.Success -> b
}

/**
 * monadic bind, flatmap
 */
fun <T, L, R> Either<L, R>.flatMap(fn: (R) -> Either<L, T>) = when (this) {
    is Either.Error -> Either.Error(a)
    is Either.Success -> fn(b)
}

/**
 * functor mapping
 */
fun <T, L, R> Either<L, R>.map(fn: (R) -> T) =
    this.flatMap(fn c this::success)

/**
 * Keeps the original value beside the new one: Success(2) with fn returning Success("a") gives
 * Success(2 to "a"), while an Error from fn is returned instead.
 */
fun <T, L, R> Either<L, R>.zipWith(fn: (R) -> Either<L, T>) =
    when (this) {
        is Either.Error -> this
        is Either.Success -> fn(b).map { t -> b to t }
    }

/**
 * Recovery step: fn runs only on an Error and may return a Success or another Error.
 */
infix fun <L, R> Either<L, R>.onErrorNext(fn: (L) -> Either<L, R>) =
    when (this) {
        is Either.Error -> fn(a)
        is Either.Success -> this
    }

fun <L, R, NR> Either<L, R>.ifThenOrElse(
    condition: (R) -> Boolean,
    then: (R) -> Either<L, NR>,
    orElse: (R) -> Either<L, NR>,
) =
    when (this) {
        is Either.Error -> this
        is Either.Success -> if (condition(b)) then(b) else orElse(b)
    }

fun <L, R, NR> Either<L, R>.ifThenOrError(
    condition: (R) -> Boolean,
    then: (R) -> Either<L, NR>,
    error: L,
) =
    when (this) {
        is Either.Error -> this
        is Either.Success -> if (condition(b)) then(b) else Either.Error(error)
    }

/**
 * A false condition rewraps the same value, so the type stays Either<L, R>.
 */
fun <L, R> Either<L, R>.ifThen(
    condition: (R) -> Boolean,
    then: (R) -> Either<L, R>,
) =
    when (this) {
        is Either.Error -> this
        is Either.Success -> if (condition(b)) then(b) else Either.Success(b)
    }


fun <L, R, NR> Either<L, R>.ifThenOrDefault(
    condition: (R) -> Boolean,
    then: (R) -> Either<L, NR>,
    default: NR,
) =
    when (this) {
        is Either.Error -> this
        is Either.Success -> if (condition(b)) then(b) else Either.Success(default)
    }

fun <T> appError(value: T): Either.Error<T> = Either.Error(value)

fun <T> success(value: T): Either.Success<T> = Either.Success(value)

/**
 * JvmName keeps this from clashing on the JVM with the top-level function that has the same name
 * and parameter.
 */
@JvmName("toAppError")
fun <T> T.appError(): Either.Error<T> = Either.Error(this)

@JvmName("toSuccess")
fun <T> T.success(): Either.Success<T> = Either.Success(this)
