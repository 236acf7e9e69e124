package com.dalrira.ballpark.tickets

/** Failures of loading ticket data; the decoder maps HTTP statuses to them. */
sealed class MLBNetworkError(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

class InvalidData(message: String? = null, cause: Throwable? = null) : MLBNetworkError(message, cause)

class LoadFailed(message: String) : MLBNetworkError(message)

class NotAuthorized(message: String) : MLBNetworkError(message)

class NotFound : MLBNetworkError()

class ServerError(message: String) : MLBNetworkError(message)
