package com.dalrira.ballpark.tickets.domain

import kotlinx.serialization.Serializable

/** The back of a ticket; no caller reads a field of it yet. */
@Serializable
class TicketBackResponse
