// Stand-in for the Radaee PDF SDK's PDFView (a commercial library that no registry serves): instead of
// rendering pages it shows the open document's name and page count; pages lie side by side, each as
// wide as the view.
package com.radaee.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.radaee.pdf.Document;

public class PDFView {
    public interface PDFViewListener {
        void OnPDFPageChanged(int pageno);
        boolean OnPDFDoubleTapped(float x, float y);
        boolean OnPDFSingleTapped(float x, float y);
        void OnPDFLongPressed(float x, float y);
        void OnPDFShowPressed(float x, float y);
        void OnPDFSelectEnd();
        void OnPDFFound(boolean found);
        void OnPDFInvalidate(boolean post);
        void OnPDFPageDisplayed(Canvas canvas, PDFVPage vpage);
        void OnPDFSelecting(Canvas canvas, int[] rect1, int[] rect2);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Document doc;
    private PDFViewListener listener;
    private int back;
    private int w;
    private int h;
    private float scale = 1f;

    public PDFView(Context context) {
        paint.setColor(Color.WHITE);
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().density);
    }

    public void vOpen(Document doc, int pageGap, int backColor, PDFViewListener listener) {
        this.doc = doc;
        this.back = backColor;
        this.listener = listener;
        listener.OnPDFPageChanged(0);
        listener.OnPDFInvalidate(false);
    }

    public void vDraw(Canvas canvas) {
        canvas.drawColor(back);
        if (doc != null) {
            int n = doc.GetPageCount();
            canvas.drawText(doc.GetName() + " (" + n + (n == 1 ? " page)" : " pages)"), 16, h / 2f, paint);
        }
    }

    public PDFVPage vGetPage(int pageno) {
        return doc == null || pageno < 0 || pageno >= doc.GetPageCount() ? null : new PDFVPage(pageno * w, w);
    }

    public final int vGetX() {
        return 0;
    }

    /**
     * Touches are consumed and ignored in this stub, so nothing scrolls or zooms and no tap or
     * press callback ever fires; the SDK's view handles these gestures itself.
     */
    public boolean vTouchEvent(MotionEvent event) {
        return true;
    }

    public void vResize(int w, int h) {
        this.w = w;
        this.h = h;
        if (listener != null) listener.OnPDFInvalidate(false);
    }

    public float vGetScale() {
        return scale;
    }

    public void vSetScale(float scale, float fx, float fy) {
        this.scale = scale;
        if (listener != null) listener.OnPDFInvalidate(false);
    }

    public void vComputeScroll() {
    }

    public void vClose() {
        doc = null;
        listener = null;
    }
}
