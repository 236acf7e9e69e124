package com.dranebex.core

/** The organisation an API key belongs to, as DranebexCoreManager reads it from the key. */
internal class DranebexAPIInfo(org: String, val orgName: String, pod: String) {
    val orgId: String = org
    val podName: String = pod
}
