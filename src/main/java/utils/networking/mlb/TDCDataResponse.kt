/*
 * Wraps a JSON payload, plus an optional HTTP response, as a DataResponse. The four string fields
 * are read when the object is built, so a missing key throws from the constructor rather than from
 * a later getter. The body is ticket_data decoded from Base64. Headers and status fall back to an
 * empty map and 200 when no response is given.
 */
package utils.networking.mlb

import android.util.Base64
import com.dalrira.ballpark.tickets.DataResponse
import io.ktor.client.statement.HttpResponse
import io.ktor.util.toMap
import org.json.JSONObject
import java.net.HttpURLConnection

class TDCDataResponse(val response: HttpResponse?, val jsonData: JSONObject) : DataResponse {

    private val reason: String = jsonData.getString("reason")
    private val ticketData: String = jsonData.getString("ticket_data")
    private val action: String = jsonData.getString("action")
    private val callToAction: String = jsonData.getString("call_to_action")

    companion object {
        const val NETWORK_TIMEOUT_STATUS_CODE = 504
    }

    /**
     * Decodes again on every call, and Base64.decode throws IllegalArgumentException on malformed
     * input.
     */
    override suspend fun getBody(): ByteArray {
        return ticketData.toByteArray().let {
            Base64.decode(it, Base64.DEFAULT)
        }
    }

    override fun getHeaders(): Map<String, List<String>> {
        return response?.headers?.toMap() ?: HashMap()
    }

    override val statusCode: Int
        get() = response?.status?.value ?: HttpURLConnection.HTTP_OK

    fun getAction(): String {
        return action
    }

    fun getReason(): String {
        return reason
    }

    fun getCTA(): String {
        return callToAction
    }

}
