package utils.networking

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse

/**
 * Client of the app's mobile API (ktor), written from its one subclass, TDCMobileAPIManager.
 * Every request goes to [baseUrl] and carries the user's session token, as the app's other
 * clients send it. The second argument's role is not known from its one caller (which passes
 * false); it is kept as given.
 */
open class MobileAPIManager(private val sessionToken: String, private val flag: Boolean) {

    companion object {
        /** The mobile API's address: the one setting for its host, this machine unless set. */
        @JvmStatic
        var baseUrl: String = System.getProperty("gametime.mobileApiUrl", "http://127.0.0.1:8080")
    }

    private val client = HttpClient(OkHttp)

    suspend fun get(path: String, headers: Map<String, String>, params: Map<String, String>): HttpResponse =
        client.get(baseUrl + path) {
            if (sessionToken.isNotBlank()) header("session_token", sessionToken)
            headers.forEach { (name, value) -> header(name, value) }
            params.forEach { (name, value) -> parameter(name, value) }
        }
}
