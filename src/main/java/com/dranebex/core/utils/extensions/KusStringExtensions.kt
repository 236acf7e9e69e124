package com.dranebex.core.utils.extensions

import android.util.Base64
import org.json.JSONObject

/** Decodes base64 (standard or URL-safe, padded or not) JSON text, such as a JWT's middle part. */
internal fun String.jsonFromBase64EncodedJsonString(): JSONObject =
    JSONObject(String(Base64.decode(replace('-', '+').replace('_', '/'), Base64.DEFAULT), Charsets.UTF_8))
