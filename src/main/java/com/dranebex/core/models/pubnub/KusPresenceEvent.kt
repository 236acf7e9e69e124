package com.dranebex.core.models.pubnub

/** Only named in KusChatProvider.sendPresenceActivity; its fields come with its senders (src/pending). */
class KusPresenceEvent
