/*
 * A customer token paired with the customer's id, when known.
 */
package com.dranebex.core.models

data class KusIdentifiedCustomer(
    val token: String,
    val customerId: String?,
)
