// Stand-in for the card scanner vendor's NFC module: the record of an NFC card read handed to
// TorratorLogger (nothing in the tree reads its members).
package com.torrator.shared_interfaces;

public final class TorratorNFCScanData {
}
