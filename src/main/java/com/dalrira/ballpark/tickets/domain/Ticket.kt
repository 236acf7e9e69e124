/*
 * A serializable ticket that carries nothing but its string id.
 */
package com.dalrira.ballpark.tickets.domain

import kotlinx.serialization.Serializable

@Serializable
data class Ticket(val id: String)
