package com.dranebex.core.providers

// DranebexCore hands these providers out; their members come with their callers (src/pending).

interface KusKbProvider

interface KusPollerConfigProvider

interface KusPushRegistrationProvider
