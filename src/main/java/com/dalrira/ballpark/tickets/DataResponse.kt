package com.dalrira.ballpark.tickets

/**
 * A response from a ticket data source, as the decoder reads it: the body still in its transport
 * (Base64) encoding, the headers and the HTTP status.
 */
interface DataResponse {
    suspend fun getBody(): ByteArray
    fun getHeaders(): Map<String, List<String>>
    val statusCode: Int
}
