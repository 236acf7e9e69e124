package com.dalrira.ballpark.tickets.ui

import com.dalrira.ballpark.tickets.TicketsIdentifier

/**
 * Assigns the preview data provider to [model] and loads the tickets for [identifier].
 */
private class PreviewTicketsLoader(
    private val model: TicketScanViewModel,
    private val identifier: TicketsIdentifier
) {

    suspend fun load() {
        // The provider is assigned first, so the fetch flow starts with it rather than with null.
        model.setDataProvider(previewMLBNetworkDataProvider)
        model.loadTickets(identifier)
    }
}
