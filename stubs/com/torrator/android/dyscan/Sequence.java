// Stand-in for the card scanner vendor's device SDK: the run of frames a FrameData belongs to (nothing in
// the tree reads its members).
package com.torrator.android.dyscan;

public final class Sequence {
}
