/*
 * Serializes a list of tickets by handing each element to Ticket's own serializer.
 */
package com.dalrira.ballpark.tickets.decoder

import com.dalrira.ballpark.tickets.domain.Ticket
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

class TicketListSerializer : KSerializer<List<Ticket>> by ListSerializer(Ticket.serializer())
