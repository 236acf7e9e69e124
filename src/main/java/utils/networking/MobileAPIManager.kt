package utils.networking

import com.privafen.gametime.dataAccess.AppConfigurationProvider
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse

/**
 * Client of the app's mobile API (ktor), written from its one subclass, TDCMobileAPIManager.
 * Every request goes to the app's backend and carries the user's session token, as the app's other
 * clients send it. The second argument's role is not known from its one caller (which passes
 * false); it is kept as given.
 */
open class MobileAPIManager(private val sessionToken: String, private val flag: Boolean) {

    private val configuration = AppConfigurationProvider().get()

    private val client = HttpClient(OkHttp)

    /** [path] starts with a slash; the host is the app's backend setting (AppConfiguration). */
    suspend fun get(path: String, headers: Map<String, String>, params: Map<String, String>): HttpResponse =
        client.get(configuration.getApiUrl(path.removePrefix("/"))) {
            if (sessionToken.isNotBlank()) header("session_token", sessionToken)
            headers.forEach { (name, value) -> header(name, value) }
            params.forEach { (name, value) -> parameter(name, value) }
        }
}
