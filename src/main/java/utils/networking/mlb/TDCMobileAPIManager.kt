/*
 * Sends GET requests to ticket endpoints scoped to one purchase and parses each reply body as JSON
 * into a TDCDataResponse. Every request carries the access token in the shared x-tdc-token header,
 * plus its own query parameters. The session token and false are passed to MobileAPIManager, whose
 * get sends the request.
 */
package utils.networking.mlb

import io.ktor.client.call.body
import org.json.JSONObject
import utils.networking.MobileAPIManager

class TDCMobileAPIManager(
    accessToken: String,
    sessionToken: String,
    private val purchaseId: String
) : MobileAPIManager(sessionToken, false) {

    private val headers = HashMap<String, String>()

    init {
        headers["x-tdc-token"] = accessToken
    }

    suspend fun fetchTickets(ticketIds: String): TDCDataResponse {
        val params = HashMap<String, String>()
        params["verification_ids"] = ticketIds
        val path = "/v1/tdc/$purchaseId/tickets"
        val response = get(path, headers, params)
        // JSONObject throws if the body is not a JSON object, and TDCDataResponse then throws if
        // any of its four keys is absent.
        return TDCDataResponse(response, JSONObject(response.call.body<String>()))
    }

    suspend fun fetchTicketBacks(eventId: String, ticketId: String): TDCDataResponse {
        val params = HashMap<String, String>()
        params["event_id"] = eventId
        params["ticket_id"] = ticketId
        val path = "/v1/tdc/$purchaseId/tickets/back"
        val response = get(path, headers, params)
        return TDCDataResponse(response, JSONObject(response.call.body<String>()))
    }

}
