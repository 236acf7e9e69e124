// Stand-in for the card scanner vendor's device SDK: a card parsed from a scan configuration (the type
// CardParser returns; nothing in the tree reads its members).
package com.torrator.android.dyscan;

public final class ScanResult {
}
