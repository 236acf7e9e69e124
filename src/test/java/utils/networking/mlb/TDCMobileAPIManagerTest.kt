package utils.networking.mlb

import backend.TdcServer
import com.dalrira.ballpark.tickets.InvalidData
import com.dalrira.ballpark.tickets.LoadFailed
import com.dalrira.ballpark.tickets.NotAuthorized
import com.dalrira.ballpark.tickets.NotFound
import com.dalrira.ballpark.tickets.ServerError
import com.dalrira.ballpark.tickets.decoder.DataResponseDecoder
import com.privafen.gametime.dataAccess.AppConfiguration
import com.sun.net.httpserver.HttpServer
import java.net.ConnectException
import java.net.InetAddress
import java.net.InetSocketAddress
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
    private var stop: () -> Unit = {}

    @After
    fun tearDown() {
        stop()
        System.clearProperty(AppConfiguration.BACKEND_PROPERTY)
    }

    @Test
    fun fetchesAndDecodesAPurchasesTicketsAndTicketBackFromTheStandIn() = runBlocking {
        val server = TdcServer(0).also { stop = it::stop }
        server.addPurchase("p1", "tdc-1", JSONObject().put("gamePk", "746").put("title", "Mets at Cubs"))
        for (id in listOf("t1", "t2", "t3")) server.addTicket("p1", JSONObject().put("id", id).put("row", "B"), JSONObject())
        System.setProperty(AppConfiguration.BACKEND_PROPERTY, server.address())
        val manager = TDCMobileAPIManager("tdc-1", "session-1", "p1")

        val tickets = decoder.decodeTicketsResponse(Result.success(manager.fetchTickets("t1,t3"))).getOrThrow()
        assertEquals("Mets at Cubs", tickets.event?.title)
        assertEquals(listOf("t1", "t3"), tickets.tickets.map { it.id })
        assertTrue(decoder.decodeTicketBackResponse(Result.success(manager.fetchTicketBacks("746", "t2"))).isSuccess)
    }

    /** ticket_data of every answer of the local server below. */
    @Volatile
    private var ticketData = ""

    /** A local server answering purchase id N with HTTP status N and [ticketData]. */
    private fun manager(status: Int): TDCMobileAPIManager {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val body = JSONObject().put("reason", "").put("ticket_data", ticketData)
                .put("action", "").put("call_to_action", "").toString().toByteArray()
            exchange.sendResponseHeaders(exchange.requestURI.path.split("/")[3].toInt(), body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        stop = { server.stop(0) }
        System.setProperty(AppConfiguration.BACKEND_PROPERTY, "${server.address.hostString}:${server.address.port}")
        return TDCMobileAPIManager("tdc", "", "$status")
    }

    private fun twiceEncoded(json: String) = Base64.getEncoder().let { it.encodeToString(it.encode(json.toByteArray())) }

    @Test
    fun errorStatusesMapToNetworkErrors() = runBlocking {
        manager(200)
        suspend fun error(status: Int) = decoder.decodeTicketsResponse(
            Result.success(TDCMobileAPIManager("tdc", "", "$status").fetchTickets("t1"))).exceptionOrNull()
        assertEquals("Unauthorized", (error(401) as NotAuthorized).message)
        assertEquals("Forbidden", (error(403) as NotAuthorized).message)
        assertTrue(error(404) is NotFound)
        assertEquals("network error: 503", (error(503) as ServerError).message)
        assertEquals("network error: 409", (error(409) as LoadFailed).message)
    }

    @Test
    fun bodyRules() = runBlocking {
        val manager = manager(200)
        suspend fun decoded() = decoder.decodeTicketsResponse(Result.success(manager.fetchTickets("t1")))

        ticketData = twiceEncoded("""{"event":{"title":"Mets at Cubs","venue":{}}}""")
        assertEquals(emptyList<Any>(), decoded().getOrThrow().tickets)

        ticketData = twiceEncoded("""{"tickets":[{"id":"t1"}]}""")
        assertEquals("Unable to find any event in result", decoded().exceptionOrNull()?.message)

        // encoded once only: the decoder's own Base64 step refuses the JSON text
        ticketData = Base64.getEncoder().encodeToString("""{"tickets":[]}""".toByteArray())
        assertTrue(decoded().exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun aFailedOrEmptyFetchIsInvalidData() = runBlocking {
        val failed = decoder.decodeTicketsResponse(runCatching { manager(200).also { stop() }.fetchTickets("t1") })
        assertTrue((failed.exceptionOrNull() as InvalidData).cause is ConnectException)
        assertEquals("No response data", decoder.decodeTicketBackResponse(Result.success(null)).exceptionOrNull()?.message)
    }
}
