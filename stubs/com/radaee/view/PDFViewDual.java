// Stand-in for the Radaee PDF SDK's PDFViewDual (a commercial library that no registry serves): the
// plain PDFView stand-in.
package com.radaee.view;

import android.content.Context;

public class PDFViewDual extends PDFView {
    public PDFViewDual(Context context) {
        super(context);
    }
}
