package com.dranebex.core.models

// The types below are only named by the files in the build. Their fields come with the files
// that read them (KusChatSettingJsonAdapter and the chat provider, still in src/pending).

class KusChatSetting

class KusSchedule

enum class KusChatAvailability {
    KUS_ONLINE,
    KUS_OFFLINE,
    KUS_DISABLED,
}

/** The customer token the chat service issued, with the identity it was verified for. */
data class KusTrackingToken(
    val token: String,
    val verified: Boolean,
    val externalId: String?,
    val email: String?,
)
