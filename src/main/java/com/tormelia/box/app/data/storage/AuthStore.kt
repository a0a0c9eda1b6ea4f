/*
 * Keeps the anonymous auth token both in memory and as JSON in a key-value store, returning every
 * outcome as an Either. Reads prefer the in-memory copy and fill it on the first successful parse.
 * Saves update memory only after the store reports a successful write, and clearing wipes both
 * copies.
 */
package com.tormelia.box.app.data.storage

import com.google.gson.Gson
import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.common.appError
import com.tormelia.box.app.common.logAuth
import com.tormelia.box.app.common.success
import com.tormelia.box.app.data.KeyValueStore
import com.tormelia.box.app.data.models.Token

class AuthStore(private val keyValueStore: KeyValueStore, val gson: Gson) {
  companion object {
    private const val KEY_TOKEN = "KEY_TOKEN"
  }

  var token: Token? = null

  /**
   * A null or empty stored value yields TokenNotFound, and a Gson parse failure yields
   * JsonMalFormed.
   */
  fun getAnonymousToken(): Either<AppError, Token> = token?.let { success(it) } ?: keyValueStore[KEY_TOKEN]?.let {
    when (it.isEmpty()) {
      true -> appError(AppError.TokenNotFound)
      else -> try {
        val parsed = gson.fromJson(it, Token::class.java)
        token = parsed
        success(parsed!!)
      } catch (e: Exception) {
        appError(AppError.JsonMalFormed(e))
      }
    }
  } ?: appError(AppError.TokenNotFound)

  fun saveToken(token: Token): Either<AppError, Token> =
      logAuth(javaClass, "Setting Token").run {
        try {
          val tokenJson = gson.toJson(token)
          // If save returns false, the in-memory token keeps its old value and a StorageException
          // is returned.
          when (keyValueStore.save(KEY_TOKEN, tokenJson)) {
            true -> {
              this@AuthStore.token = token
              success(token)
            }
            else -> appError(AppError.StorageException(Exception("couldn't write value at key $KEY_TOKEN")))
          }
        } catch (e: Exception) {
          appError(AppError.JsonMalFormed(e))
        }
      }

  fun clearToken() {
    this.token = null
    keyValueStore.delete(KEY_TOKEN)
  }
}
