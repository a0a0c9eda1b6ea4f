/*
 * Wraps a string-keyed in-memory map in Either results. Subclasses choose each value's key by
 * implementing add(value), which the list overload calls once per item.
 */
package com.tormelia.box.app.data.storage

import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.common.appError
import com.tormelia.box.app.common.success

abstract class Cache<T> {
  protected val m = mutableMapOf<String, T>()

  /**
   * Adding an existing id replaces the earlier value, and the result is always success.
   */
  protected fun add(id: String, value: T): Either<AppError, T> =
      m.put(id, value).let {
        success(value)
      }

  abstract fun add(value: T): Either<AppError, T>

  fun add(values: List<T>): Either<AppError, List<T>> =
      values.forEach { add(it) }.let { success(values) }

  fun get(id: String): Either<AppError, T> =
      when (m.containsKey(id)) {
        true -> m[id]!!.let {
          success(it)
        }
        else -> appError(AppError.ItemNotFound)
      }

  fun clear() {
    m.clear()
  }

  /**
   * mutableMapOf keeps insertion order, so the list follows the order in which ids were first
   * added.
   */
  fun list(): Either<AppError, List<T>> = m.toList().map { it.second }.let {
    success(it)
  }
}
