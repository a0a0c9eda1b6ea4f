package com.tormelia.box.app.common

/**
 * The errors the app's data layer returns; each carries an [exception] describing it.
 */
sealed class AppError(val exception: Exception) {
    class ApiError(val code: Int, message: String) : AppError(Exception("API error $code: $message"))
    class AuthenticationError(e: Exception) : AppError(e)
    class LogoutError(e: Exception) : AppError(e)
    class JsonMalFormed(e: Exception) : AppError(e)
    class StorageException(e: Exception) : AppError(e)
    class SimpleException(e: Exception) : AppError(e)
    object TokenNotFound : AppError(Exception("token not found"))
    object ItemNotFound : AppError(Exception("item not found"))
    object TrackingCodeMissing : AppError(Exception("tracking code missing"))
    object TrackingCodeMalformed : AppError(Exception("tracking code malformed"))
    object TrackingCodeAlreadyAdded : AppError(Exception("tracking code already added"))
    object NoNetworkError : AppError(NoInternetException())
}
