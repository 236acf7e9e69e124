/*
 * Tickets with their event, which, unlike RemoteTicketsResponse, may be null.
 */
package com.dalrira.ballpark.tickets.domain

data class TicketsResponse(val event: TicketEvent?, val tickets: List<Ticket>)
