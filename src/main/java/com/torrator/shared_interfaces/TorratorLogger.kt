/*
 * Declares a suspending callback that takes NFC scan data.
 */
package com.torrator.shared_interfaces

interface TorratorLogger {
    suspend fun logNfcScan(torratorNFCScanData: TorratorNFCScanData)
}
