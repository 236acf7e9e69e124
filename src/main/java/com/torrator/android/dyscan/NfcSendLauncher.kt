/*
 * Posts the payload's JSON as UTF-8 to the connection the connector opens, then reads the whole
 * response body so the exchange completes before the connection is disconnected.
 */
package com.torrator.android.dyscan

import android.util.Log
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fire-and-forget server send. Runs on the IO coroutine dispatcher via withContext.
 * Failures are logged; the outcome is not reported to the caller.
 */
class NfcSendLauncher(
    private val connector: ServerConnector,
    private val payload: NfcPayload
) {
    suspend fun launch() {
        withContext(Dispatchers.IO) {
            var conn: HttpsURLConnection? = null
            try {
                conn = connector.openConnection()
                val os: OutputStream = conn.outputStream
                val writer = BufferedWriter(OutputStreamWriter(os, "UTF-8"))
                writer.write(payload.json.toString())
                writer.flush()
                writer.close()
                os.close()
                // Read and discard the response body
                val responseCode = conn.responseCode
                // Status 400 or higher is read from errorStream, anything else from inputStream.
                val responseStream = if (responseCode >= 400) conn.errorStream else conn.inputStream
                // A null stream makes the !! throw, which the catch below logs like any other
                // failure.
                BufferedReader(InputStreamReader(responseStream!!, "utf-8"), 8192).use { br ->
                    br.readText()
                }
                true
            } catch (e: Exception) {
                Log.e("NfcApiInteractor", "Error sending NFC data", e)
                false
            } finally {
                // Runs on success and on failure; conn stays null when openConnection itself
                // threw.
                conn?.disconnect()
            }
        }
    }
}
