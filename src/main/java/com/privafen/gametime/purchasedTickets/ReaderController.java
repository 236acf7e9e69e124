package com.privafen.gametime.purchasedTickets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.radaee.pdf.Document;
import com.radaee.view.PDFVPage;
import com.radaee.view.PDFView;
import com.radaee.view.PDFViewDual;

/**
 * Hosts a PDFViewDual. pdfView is null until loadDocument runs and again after release, and onDraw
 * and the isAtStart/isAtEnd checks allow for that.
 */
public class ReaderController extends View implements PDFView.PDFViewListener {
	private PDFView pdfView;
	private int currentPage = 0;

	public ReaderController(Context context) {
		super(context);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (pdfView != null) pdfView.vDraw(canvas);
	}

	public void loadDocument (Document doc) {
		pdfView = new PDFViewDual(getContext());
		pdfView.vOpen(doc, 0, Color.rgb(0x26, 0x26, 0x26), this);
		if (getWidth() > 0 && getHeight() > 0) pdfView.vResize(getWidth(), getHeight());
		invalidate();
	}

	@Override
	public boolean canScrollHorizontally(int direction) {
		// A negative direction asks about scrolling toward the start and any other value about the
		// end. Returning false lets a parent take the swipe.
		if (direction < 0) {
			if (isAtStart()) {
				return false;
			}
		} else {
			if (isAtEnd()) {
				return false;
			}
		}
		return true;
	}

	public boolean isAtEnd () {
		// Allows one pixel of slack, so a page that stops within 1px of the right edge counts as
		// at the end. currentPage is set by OnPDFPageChanged.
		if (pdfView == null) return true;
		PDFVPage page = pdfView.vGetPage(currentPage);
		return page.GetX() + page.GetWidth() - pdfView.vGetX() - getWidth() <= 1;
	}

	public boolean isAtStart () {
		if (pdfView == null) return true;
		return pdfView.vGetX() <= 1;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// With no document loaded, every touch is still consumed.
		return (pdfView == null) || pdfView.vTouchEvent(event);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		if (pdfView != null) {
			pdfView.vResize(w, h);
		}
	}

	public void release() {
		if (pdfView != null) pdfView.vClose();
		pdfView = null;
	}

	@Override
	public void OnPDFFound(boolean outOfMemory) {

	}

	// Zooms in by one step around the given point.
	@Override
	public boolean OnPDFDoubleTapped(float x, float y) {
		if (pdfView != null) {
			pdfView.vSetScale(pdfView.vGetScale() + 1.0f, x, y);
			return true;
		}
		return false;
	}

	@Override
	public boolean OnPDFSingleTapped(float x, float y) {
		return false;
	}

	@Override
	public void OnPDFLongPressed(float x, float y) {

	}

	@Override
	public void OnPDFShowPressed(float x, float y) {

	}

	@Override
	public void OnPDFSelectEnd() {

	}

	@Override
	public void OnPDFInvalidate(boolean final_render) {
		// postInvalidate may be called off the UI thread; invalidate must run on it.
		if (final_render)
			postInvalidate();
		else invalidate();
	}

	@Override
	public void OnPDFPageChanged(int pageno) {
		currentPage = pageno;
	}

	@Override
	public void OnPDFPageDisplayed(Canvas canvas, PDFVPage vpage) {

	}

	@Override
	public void computeScroll() {
		// Runs on each draw pass. The null check covers the time before loadDocument and after
		// release.
		if (pdfView != null) pdfView.vComputeScroll();
	}

	@Override
	public void OnPDFSelecting(Canvas canvas, int[] last, int[] cur) {

	}
}
