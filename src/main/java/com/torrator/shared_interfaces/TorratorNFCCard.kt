/*
 * Card details passed to NFC read callbacks; every field is a nullable, mutable string.
 */
package com.torrator.shared_interfaces

import android.os.Parcelable

interface TorratorNFCCard : Parcelable {
    var cardNumber: String?
    var name: String?
    var expirationMonth: String?
    var expirationYear: String?
}
