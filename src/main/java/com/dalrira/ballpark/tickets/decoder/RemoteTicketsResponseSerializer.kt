/*
 * Hand-written kotlinx.serialization serializer for RemoteTicketsResponse, with two fields: event
 * at descriptor index 0 and tickets at index 1. Decoding reads the fields in whatever order the
 * decoder reports them, requires an event and lets tickets default to an empty list. Encoding
 * writes both fields in index order. A SerializationException is logged in both directions but
 * rethrown only when decoding.
 */
package com.dalrira.ballpark.tickets.decoder

import com.dalrira.ballpark.tickets.MLBLogger
import com.dalrira.ballpark.tickets.domain.Ticket
import com.dalrira.ballpark.tickets.domain.TicketEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import org.slf4j.Logger

object RemoteTicketsResponseSerializer : KSerializer<RemoteTicketsResponse> {
    val logger: Logger = MLBLogger
    /**
     * The order of elements here fixes the indices that deserialize and serialize use, so
     * reordering them would swap which field each index reads.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("RemoteTicketsResponse") {
            element("event", TicketEvent.serializer().descriptor)
            element("tickets", TicketListSerializer().descriptor)
        }

    override fun deserialize(decoder: Decoder): RemoteTicketsResponse {
        try {
            return decoder.decodeStructure(descriptor) {
                // Stays null if the input has no event field. The plain Exception thrown for that
                // case is not a SerializationException, so the catch below lets it pass without
                // logging.
                var event: TicketEvent? = null
                // Starts empty so that a payload with no tickets field still decodes.
                var tickets = emptyList<Ticket>()

                // decodeElementIndex gives each field's index in input order, then DECODE_DONE
                // when the object ends; any index other than 0 or 1 makes error() throw
                // IllegalStateException.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> event = decodeSerializableElement(descriptor, 0, TicketEvent.serializer())
                        1 -> tickets = decodeSerializableElement(descriptor, 1, TicketListSerializer())
                        CompositeDecoder.DECODE_DONE -> break
                        else -> error("Unexpected index: $index")
                    }
                }

                // Ensure event is not null before using it
                val finalEvent = event ?: throw Exception("Unable to find any event in result")
                return@decodeStructure RemoteTicketsResponse(event = finalEvent, tickets = tickets)
            }
        } catch (err: SerializationException) {
            logger.error("Error deserializing TicketsResponse: ${err.message}", err)
            // Rethrown after logging, so the caller's decode still fails.
            throw err
        }
    }

    override fun serialize(encoder: Encoder, value: RemoteTicketsResponse) {
        try {
            encoder.encodeStructure(descriptor) {
                encodeSerializableElement(descriptor, 0, TicketEvent.serializer(), value.event)
                encodeSerializableElement(descriptor, 1, TicketListSerializer(), value.tickets)
            }
        } catch (err: SerializationException) {
            // Here the error is only logged, so serialize returns normally even when encoding
            // failed.
            logger.error("Error serializing TicketsResponse: ${err.message}", err)
        }
    }
}
