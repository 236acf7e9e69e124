// Stand-in for the Radaee PDF SDK's PDFVPage (a commercial library that no registry serves): one laid
// out page of a PDFView, as a box in view coordinates.
package com.radaee.view;

public class PDFVPage {
    final int x;
    final int width;

    PDFVPage(int x, int width) {
        this.x = x;
        this.width = width;
    }

    public int GetX() {
        return x;
    }

    public int GetWidth() {
        return width;
    }
}
