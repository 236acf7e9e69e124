/*
 * Turns a network Result holding a DataResponse into a typed ticket result. Each entry point first
 * turns a failed or null result into InvalidData. A private converter then checks the status code:
 * a 2xx body is Base64-decoded to UTF-8 text and parsed as JSON with unknown keys ignored, and any
 * other code becomes an MLBNetworkError from errorForStatus. Errors raised while converting are
 * logged and returned as failed Results instead of being thrown.
 */
package com.dalrira.ballpark.tickets.decoder

import com.dalrira.ballpark.tickets.DataResponse
import com.dalrira.ballpark.tickets.InvalidData
import com.dalrira.ballpark.tickets.LoadFailed
import com.dalrira.ballpark.tickets.MLBLogger
import com.dalrira.ballpark.tickets.MLBNetworkError
import com.dalrira.ballpark.tickets.NotAuthorized
import com.dalrira.ballpark.tickets.NotFound
import com.dalrira.ballpark.tickets.ServerError
import com.dalrira.ballpark.tickets.domain.TicketBackResponse
import com.dalrira.ballpark.tickets.domain.TicketsResponse
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.slf4j.Logger
import java.util.Base64

class DataResponseDecoder {
    val logger: Logger = MLBLogger

    /**
     * A failed input keeps its exception as the cause of InvalidData; the fallback Exception is
     * used only when the failure carries none.
     */
    internal suspend fun decodeTicketsResponse(result: Result<DataResponse?>): Result<TicketsResponse> {
        return if (result.isFailure) {
            Result.failure(
                InvalidData(cause = result.exceptionOrNull() ?: Exception("No exception found in response"))
            )
        } else {
            // A successful Result may still hold null, which gets its own "No response data"
            // failure.
            val response = result.getOrNull()
            if (response == null) {
                Result.failure(InvalidData("No response data"))
            } else {
                toTicketsResponse(response)
            }
        }
    }

    /**
     * Same checks as decodeTicketsResponse, but the JSON is parsed straight into
     * TicketBackResponse with no intermediate type.
     */
    internal suspend fun decodeTicketBackResponse(result: Result<DataResponse?>): Result<TicketBackResponse> {
        return if (result.isFailure) {
            Result.failure(
                InvalidData(cause = result.exceptionOrNull() ?: Exception("No exception found in response"))
            )
        } else {
            val response = result.getOrNull()
            if (response == null) {
                Result.failure(InvalidData("No response data"))
            } else {
                toTicketBackResponse(response)
            }
        }
    }

    private suspend fun toTicketBackResponse(response: DataResponse): Result<TicketBackResponse> {
        // runCatching is inline, so the return inside it exits this function directly, and the
        // logging below runs only when something threw.
        val result = runCatching {
            when (response.statusCode) {
                in 200..299 -> {
                    val body = decodeBody(response)
                    val json = Json {
                        ignoreUnknownKeys = true
                    }
                    return Result.success(json.decodeFromString(body))
                }

                else -> throw errorForStatus(response.statusCode)
            }
        }
        result.exceptionOrNull()?.let {
            logger.error("error decoding TicketBackResponse: $it", it)
        }
        return result
    }

    private suspend fun toTicketsResponse(response: DataResponse): Result<TicketsResponse> {
        val result = runCatching {
            when (response.statusCode) {
                in 200..299 -> {
                    val body = decodeBody(response)
                    val json = Json {
                        ignoreUnknownKeys = true
                    }
                    // Parsed into the remote shape first, then rebuilt as the domain
                    // TicketsResponse from its event and tickets.
                    val remoteResponse: RemoteTicketsResponse = json.decodeFromString(body)
                    return Result.success(
                        TicketsResponse(remoteResponse.event, remoteResponse.tickets)
                    )
                }

                else -> throw errorForStatus(response.statusCode)
            }
        }

        result.exceptionOrNull()?.let {
            logger.error("error decoding TicketsResponse: $it", it)
        }
        return result
    }

    /**
     * The body must be Base64 text; if it is malformed the decoder throws, and the callers'
     * runCatching turns that into a failed Result.
     */
    internal suspend fun decodeBody(response: DataResponse): String {
        val base64TicketsData = Base64.getDecoder().decode(response.getBody())
        return base64TicketsData.toString(Charsets.UTF_8)
    }

    /**
     * Maps a non-2xx status to an error: 403 gives NotAuthorized("Forbidden"), 503 gives
     * ServerError("network error: 503"), and 302 falls through to LoadFailed("network error:
     * 302").
     */
    private fun errorForStatus(status: Int): MLBNetworkError {
        return when (status) {
            401 -> NotAuthorized("Unauthorized")
            403 -> NotAuthorized("Forbidden")
            404 -> NotFound()
            in 500..599 -> ServerError("network error: $status")
            else -> LoadFailed("network error: $status")
        }
    }
}
