/*
 * Exercises TDCMobileAPIManager together with DataResponseDecoder against two kinds of server. One
 * is StandInBackend seeded from a file, for a real purchase. The other is a loopback HttpServer
 * that answers with the HTTP status named in the request path, for error statuses and body
 * decoding. Tests point the manager at a server through the AppConfiguration.BACKEND_PROPERTY
 * system property. Each test also puts its server's shutdown into stop, which tearDown runs before
 * clearing the property, so no server or address carries into the next test.
 */
package utils.networking.mlb

import backend.StandInBackend
import backend.Store
import com.dalrira.ballpark.tickets.InvalidData
import com.dalrira.ballpark.tickets.LoadFailed
import com.dalrira.ballpark.tickets.NotAuthorized
import com.dalrira.ballpark.tickets.NotFound
import com.dalrira.ballpark.tickets.ServerError
import com.dalrira.ballpark.tickets.decoder.DataResponseDecoder
import com.privafen.gametime.dataAccess.AppConfiguration
import com.privafen.gametime.dataAccess.BackendTestBase
import com.sun.net.httpserver.HttpServer
import java.net.ConnectException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.file.Paths
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TDCMobileAPIManagerTest {

    private val decoder = DataResponseDecoder()
    /**
     * A no-op by default so tearDown also works when a test never started a server.
     */
    private var stop: () -> Unit = {}

    @After
    fun tearDown() {
        stop()
        System.clearProperty(AppConfiguration.BACKEND_PROPERTY)
    }

    /** The backend as the README starts it: a purchase's tickets and a ticket back, for the buyer's token; an unknown purchase is not found. */
    @Test
    fun fetchesAndDecodesAPurchasesTicketsAndTicketBackFromTheBackend() = runBlocking {
        val address = BackendTestBase.freeBackendAddress()
        val backend = StandInBackend.start(address, Store.load(Paths.get("stubs/backend/seed.json"))).also { stop = it::stop }
        System.setProperty(AppConfiguration.BACKEND_PROPERTY, address)
        val fan = backend.store.createUser("fan@example.com", "Fan", "cHc=")
        val card = backend.store.addCard(fan, "nonce-4242", true).get("token").asString
        // The purchase id is the base of the ticket ids asked for below, such as "$id-1" and
        // "$id-3".
        val id = backend.store.purchase(fan, "e-1", "l-1", 3, 85, card, false).get("id").asString
        val token = fan.get("sessionToken").asString
        // The buyer's session token goes in both token slots.
        val manager = TDCMobileAPIManager(token, token, id)

        // Ids go in comma-separated, and the answer lists exactly those tickets in that order.
        val tickets = decoder.decodeTicketsResponse(Result.success(manager.fetchTickets("$id-1,$id-3"))).getOrThrow()
        assertEquals("Owls at Bears", tickets.event?.title)
        assertEquals(listOf("$id-1", "$id-3"), tickets.tickets.map { it.id })
        assertTrue(decoder.decodeTicketBackResponse(Result.success(manager.fetchTicketBacks("e-1", "$id-2"))).isSuccess)
        // A purchase id the backend does not know decodes to NotFound, not to an empty list.
        assertTrue(decoder.decodeTicketsResponse(Result.success(TDCMobileAPIManager(token, token, "p-none").fetchTickets("t1")))
            .exceptionOrNull() is NotFound)
    }

    /** ticket_data of every answer of the local server below. */
    @Volatile
    private var ticketData = ""

    /** A local server answering purchase id N with HTTP status N and [ticketData]. */
    private fun manager(status: Int): TDCMobileAPIManager {
        // Port 0 lets the system pick a free loopback port.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val body = JSONObject().put("reason", "").put("ticket_data", ticketData)
                .put("action", "").put("call_to_action", "").toString().toByteArray()
            // split("/") starts with an empty string for the leading slash, so index 3 is the
            // third path segment. That segment holds the purchase id, which manager(status) sets
            // to the status number, so "404" there makes the server answer 404.
            exchange.sendResponseHeaders(exchange.requestURI.path.split("/")[3].toInt(), body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // Replaces any earlier stop, so only the most recently started server is shut down by
        // tearDown.
        stop = { server.stop(0) }
        // The address is host:port, the same form used with StandInBackend above.
        System.setProperty(AppConfiguration.BACKEND_PROPERTY, "${server.address.hostString}:${server.address.port}")
        return TDCMobileAPIManager("tdc", "", "$status")
    }

    /**
     * Base64 applied twice: the inner encode works on bytes and the outer one makes the string
     * sent as ticket_data.
     */
    private fun twiceEncoded(json: String) = Base64.getEncoder().let { it.encodeToString(it.encode(json.toByteArray())) }

    @Test
    fun errorStatusesMapToNetworkErrors() = runBlocking {
        // One server answers every status, because error() builds new managers that read the same
        // backend property.
        manager(200)
        suspend fun error(status: Int) = decoder.decodeTicketsResponse(
            Result.success(TDCMobileAPIManager("tdc", "", "$status").fetchTickets("t1"))).exceptionOrNull()
        // 401 and 403 both become NotAuthorized, each carrying its status's reason phrase as the
        // message.
        assertEquals("Unauthorized", (error(401) as NotAuthorized).message)
        assertEquals("Forbidden", (error(403) as NotAuthorized).message)
        assertTrue(error(404) is NotFound)
        // 503 becomes ServerError and 409 becomes LoadFailed, both with the message "network
        // error: " followed by the code.
        assertEquals("network error: 503", (error(503) as ServerError).message)
        assertEquals("network error: 409", (error(409) as LoadFailed).message)
    }

    @Test
    fun bodyRules() = runBlocking {
        val manager = manager(200)
        suspend fun decoded() = decoder.decodeTicketsResponse(Result.success(manager.fetchTickets("t1")))

        // An event with no tickets array decodes to an empty ticket list, not an error.
        ticketData = twiceEncoded("""{"event":{"title":"Mets at Cubs","venue":{}}}""")
        assertEquals(emptyList<Any>(), decoded().getOrThrow().tickets)

        // Tickets without an event fail with the message checked next.
        ticketData = twiceEncoded("""{"tickets":[{"id":"t1"}]}""")
        assertEquals("Unable to find any event in result", decoded().exceptionOrNull()?.message)

        // encoded once only: the decoder's own Base64 step refuses the JSON text
        ticketData = Base64.getEncoder().encodeToString("""{"tickets":[]}""".toByteArray())
        // The refusal surfaces as IllegalArgumentException.
        assertTrue(decoded().exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun aFailedOrEmptyFetchIsInvalidData() = runBlocking {
        // The server is stopped before the fetch, so the connection is refused. runCatching keeps
        // the ConnectException, and the decoder wraps it in InvalidData as the cause.
        val failed = decoder.decodeTicketsResponse(runCatching { manager(200).also { stop() }.fetchTickets("t1") })
        assertTrue((failed.exceptionOrNull() as InvalidData).cause is ConnectException)
        // A successful fetch with no data is still an error, with this message.
        assertEquals("No response data", decoder.decodeTicketBackResponse(Result.success(null)).exceptionOrNull()?.message)
    }
}
