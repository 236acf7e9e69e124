/*
 * An event; gamePk and title decode as null when the payload omits them.
 */
package com.dalrira.ballpark.tickets.domain

import kotlinx.serialization.Serializable

@Serializable
data class TicketEvent(val gamePk: String? = null, val title: String? = null)
