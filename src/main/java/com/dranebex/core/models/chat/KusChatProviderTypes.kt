package com.dranebex.core.models.chat

// The types below are only named in KusChatProvider's signatures. Their fields come with the
// files that build and read them (the adapters and the provider, still in src/pending).

class KusAssistant

class KusChatMessage

/** id leads the constructor that KusConversationJsonAdapter (src/pending) fills; it is set after reading. */
class KusConversation(var id: String? = null)

class KusCustomerDescribeAttributes

class KusMessageAction

class KusSatisfaction

class KusSatisfactionNetworkPostBody

class KusTypingStatus

class KusUploadAttachment
