package com.dranebex.core.repository

import com.dranebex.core.models.KusTrackingToken

internal interface KusTrackingTokenRepository {
    /** The stored customer token, or null when none was issued. */
    val token: KusTrackingToken?
}
