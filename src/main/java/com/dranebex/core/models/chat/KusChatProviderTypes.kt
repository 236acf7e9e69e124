package com.dranebex.core.models.chat

// The types below are only named in KusChatProvider's signatures. Their fields come with the
// files that build and read them (the adapters and the provider, still in src/pending).

class KusAssistant

class KusChatMessage

class KusConversation

class KusCustomerDescribeAttributes

class KusMessageAction

class KusSatisfaction

class KusSatisfactionNetworkPostBody

class KusTypingStatus

class KusUploadAttachment
