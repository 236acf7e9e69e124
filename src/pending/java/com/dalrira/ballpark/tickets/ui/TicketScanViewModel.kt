/*
 * Holds the ticket scan screen's state in one MutableStateFlow and exposes it read-only as
 * uiState, rebuilding it with copy on every change. setDataProvider stores the provider and loads
 * the remote configuration. loadTickets marks the state as loading, cancels any earlier collection
 * and starts a new one, which fetches from the current provider and turns each decoded response
 * into a success or error state. loadTicketBack needs a provider to have been set, and it reads
 * the eventId and teamId that a successful tickets load wrote. closeTicketBack clears the ticket
 * back again.
 */
package com.dalrira.ballpark.tickets.ui

import android.graphics.Color
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrira.ballpark.tickets.MLBNetworkDataProvider
import com.dalrira.ballpark.tickets.TicketsIdentifier
import com.dalrira.ballpark.tickets.config.remoteConfigurationDataSource
import com.dalrira.ballpark.tickets.decoder.DataResponseDecoder
import com.dalrira.ballpark.tickets.domain.Barcode
import com.dalrira.ballpark.tickets.domain.TicketsResponse
import com.dalrira.ballpark.tickets.ui.theme.primaryDarkColor
import java.time.LocalDateTime
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class TicketScanViewModel: ViewModel() {

    /**
     * Single source of UI state; every change goes through update, so each copy is based on the
     * latest value.
     */
    private val stateFlow = MutableStateFlow(TicketScanState())
    /**
     * Stays null until setDataProvider runs; the tickets flow switches to each new provider as it
     * is assigned.
     */
    private val providerFlow = MutableStateFlow<MLBNetworkDataProvider?>(null)

    private val decoder = DataResponseDecoder()

    /**
     * Keeps the running tickets collection so a later loadTickets can cancel it; without this, two
     * collectors for different identifiers would overwrite each other's state.
     */
    private var ticketsJob: Job? = null

    /**
     * Source of the remote tickets configuration.
     */
    private val configSource = remoteConfigurationDataSource { }

    /************************************************************************************************
     * State Flow
     ***********************************************************************************************/
    /**
     * A publicly-readable [StateFlow] instance with the ticket scan state.
     */
    val uiState: StateFlow<TicketScanState> = stateFlow.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        stateFlow.value
    )

    /**
     * Close ticket back.
     */
    fun closeTicketBack() {
        stateFlow.update {
            it.copy(
                ticketBack = null
            )
        }
    }

    /**
     * Load ticket back.
     */
    fun loadTicketBack(ticketId: String) {

        // Nothing to load without a data provider.
        val provider = providerFlow.value ?: return
        // The ids are read from the current state when the fetch starts; they are empty strings
        // until a tickets response with an event has been applied.
        viewModelScope.launch {

            // Update the state to show loading
            stateFlow.update {
                it.copy(
                    isTicketBackLoading = true
                )
            }

            // Result with value or failure.
            val result = decoder.decodeTicketBackResponse(
                provider.fetchTicketBack(
                    stateFlow.value.eventId,
                    stateFlow.value.teamId,
                    ticketId
                )
            )
            // A success stores the decoded back and clears the loading flag; a failure only clears
            // the flag, so any earlier ticketBack stays in place.
            if (result.isSuccess)
                stateFlow.update {
                    val data = result.getOrThrow()
                    it.copy(
                        ticketBack = data,
                        isTicketBackLoading = false
                    )
                }
            if (result.isFailure)
                stateFlow.update {
                    it.copy(
                        isTicketBackLoading = false
                    )
                }
        }
    }

    /**
     * Load tickets for the given identifier.
     */
    suspend fun loadTickets(identifier: TicketsIdentifier) {

        // The state is reset before the job starts, so the UI shows loading and drops old tickets
        // even while no provider is set yet.
        stateFlow.update {
            it.copy(
                actionType = TicketScanStateActionType.LOADING,
                message = "Loading...",
                identifier = identifier,
                tickets = emptyList()
            )
        }

        // The previous collection is cancelled first so only the newest identifier's results reach
        // the state.
        ticketsJob?.cancel()
        ticketsJob = viewModelScope.launch {
            setupTicketsFetchFlow(identifier)
        }
    }

    /**
     * Fetches the tickets with the latest data provider and applies each decoded result.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun setupTicketsFetchFlow(identifier: TicketsIdentifier) {
        // flatMapLatest cancels an in-flight fetch when the provider changes; a null provider maps
        // to an empty flow, so nothing is emitted until one is assigned. collect suspends for as
        // long as the fetch flow keeps emitting.
        providerFlow
            .flatMapLatest { provider ->
                provider?.fetchTickets(identifier) ?: emptyFlow()
            }
            .map { decoder.decodeTicketsResponse(it) }
            .collect { result ->
                result
                    .onSuccess { applyTicketsResponse(identifier, it) }
                    .onFailure { setFetchTicketsResultFailure(identifier, it) }
            }
    }

    /**
     * Assign data provider and load the remote configuration.
     */
    fun setDataProvider(dataProvider: MLBNetworkDataProvider) {

        // If a tickets collection is running, this assignment makes it refetch from the new
        // provider.
        providerFlow.update { dataProvider }

        // Runs in its own coroutine, independent of ticketsJob, so a new loadTickets does not
        // cancel it.
        viewModelScope.launch {
            val configuration = configSource.getConfiguration()
            stateFlow.update {
                it.copy(
                    configuration = configuration
                )
            }
        }
    }

    private fun setFetchTicketsResultFailure(
        identifier: TicketsIdentifier,
        error: Throwable
    ) {
        // The message falls back to an empty string when the error has no localized message, and
        // the ticket list is cleared.
        stateFlow.update {
            it.copy(
                actionType = TicketScanStateActionType.ERROR,
                message = error.localizedMessage ?: "",
                ticketsLoadedMs = LocalDateTime.now(),
                identifier = identifier,
                tickets = emptyList()
            )
        }
    }

    fun applyTicketsResponse(
        identifier: TicketsIdentifier,
        ticketsResponse: TicketsResponse
    ) {

        // Forwarded barcodes are dropped, but the status message counts the unfiltered list: for 3
        // tickets with 1 forwarded, the list holds 2 and the message says "loaded 3 tickets".
        val tickets = ticketsResponse.tickets
            .filter {
                it.barcode.state != Barcode.State.FORWARDED
            }
        val event = ticketsResponse.event
        // Falls back to white when the event or its color is missing, or the color string cannot
        // be parsed.
        val homeColor = runCatching {
            Color.parseColor(event?.homeTeam?.primaryLightColor ?: "#FFFFFF")
        }.getOrDefault(Color.WHITE)

        // Formatted game date.
        val dateTime = event?.dateTime?.formattedDateTime(pattern = "EEE, MMM dd • h:mm a") ?: "TBD"
        stateFlow.update {
            // Dynamic game theme colors.
            val gradientColor =
                if (ColorUtils.calculateLuminance(homeColor) < 0.01)
                    // Near-black home colors (luminance under 0.01) get 20% home color and 80%
                    // black; all others get 80% home color and 20% black. For example, white gives
                    // 204 per channel (#CCCCCC).
                    ComposeColor(ColorUtils.blendARGB(homeColor, Color.parseColor("#000000"), 0.8f))
                else
                    ComposeColor(ColorUtils.blendARGB(Color.parseColor("#000000"), homeColor, 0.8f))
            // When the event is missing, eventId and teamId become empty strings, and
            // loadTicketBack later passes those on as they are.
            it.copy(

                actionType = TicketScanStateActionType.TICKETS_LOADED_SUCCESS,
                message = "loaded ${ticketsResponse.tickets.size} tickets: ${LocalDateTime.now()}",

                ticketsLoadedMs = LocalDateTime.now(),
                identifier = identifier,

                tickets = tickets,

                eventId = event?.gamePk ?: ""
            ,
                teamId = event?.homeTeam?.id ?: "",

                gameColors = listOf(ComposeColor.Black, gradientColor),
                ticketColor = primaryDarkColor,

               gameTitle = event?.title ?: "Unknown",
               gameDate = dateTime,

               gameVenue = event?.venue?.name ?: "TBD",

               ticketTextColor = ComposeColor.White,

               homeLogo = event?.homeTeam?.svgDarkLogo ?: "",
               awayLogo = event?.awayTeam?.svgDarkLogo ?: ""
            )
        }
    }
}
