/*
 * Draws a horizontal row of dots, one per page of a ViewPager's adapter, with the current page's
 * dot larger and in a different colour. Tapping the right or left half of the view moves the pager
 * one page forward or back. setViewPager registers this view as the pager's page-change listener.
 * From then on, onPageSelected updates currentPage and redraws, and every pager callback is passed
 * on to the optional listener given to setOnPageChangeListener. Until a pager with an adapter is
 * attached, the dot count is zero, so nothing is drawn and taps change nothing.
 */
package com.fendeto;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

  private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  private ViewPager viewPager;
  private ViewPager.OnPageChangeListener listener;

  private float indicatorRadius;
  private float indicatorSpacing;

  private int selectedColor;
  private int deselectedColor;

  private int currentPage;

  public CirclePageIndicator(Context context) {
    this(context, null);
  }

  public CirclePageIndicator(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    int defaultSelectedColor = ContextCompat.getColor(getContext(), R.color.indicator_selected);
    int defaultDeselectedColor = ContextCompat.getColor(getContext(), R.color.indicator_deselected);

    // defStyle is passed as the default style attribute. The TypedArray is read once here and
    // recycled at the end of the constructor, so no attribute may be read from it after that.
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CirclePageIndicator, defStyle, 0);

    // The fallbacks 15 and 55 are raw pixel values, used only when the layout sets no radius or
    // spacing attribute.
    indicatorRadius = array.getDimension(R.styleable.CirclePageIndicator_radius, 15);
    indicatorSpacing = array.getDimension(R.styleable.CirclePageIndicator_spacing, 55);
    selectedColor = array.getColor(R.styleable.CirclePageIndicator_selectedColor, defaultSelectedColor);
    deselectedColor = array.getColor(R.styleable.CirclePageIndicator_deselectedColor, defaultDeselectedColor);
    array.recycle();
  }

  public void setViewPager(ViewPager viewPager) {
    // Re-attaching the same pager does nothing. A null pager, or one with no adapter, is ignored,
    // and any previously attached pager stays registered.
    if (this.viewPager != viewPager) {
      if (viewPager != null && viewPager.getAdapter() != null) {
        if (this.viewPager != null) {
          this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        this.viewPager.addOnPageChangeListener(this);
        // This syncs with the pager's position at attach time, so the first draw highlights the
        // right dot before any page is selected.
        currentPage = viewPager.getCurrentItem();
        invalidate();
      }
    }
  }

  public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
    this.listener = listener;
  }

  public void setCurrentPage(int currentPage) {
    // Requests with no pager, for the page already shown, or outside 0 to count-1 are dropped, so
    // a tap past the first or last page does nothing. currentPage itself changes later, when the
    // pager calls back onPageSelected.
    if ((viewPager != null) && (currentPage != this.currentPage)
        && (currentPage >= 0) && (currentPage < getNumberOfIndicators())) {
      viewPager.setCurrentItem(currentPage);
    }
  }

  private int getNumberOfIndicators() {
    if (viewPager != null && viewPager.getAdapter() != null) {
      return viewPager.getAdapter().getCount();
    } else {
      return 0;
    }
  }

  @Override
  public void onPageScrolled(int i, float v, int i1) {
    if (listener != null) {
      listener.onPageScrolled(i, v, i1);
    }
  }

  @Override
  public void onPageSelected(int i) {
    currentPage = i;
    invalidate();

    if (listener != null) {
      listener.onPageSelected(i);
    }
  }

  @Override
  public void onPageScrollStateChanged(int i) {
    if (listener != null) {
      listener.onPageScrollStateChanged(i);
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    float viewHeight = getHeight();
    float viewWidth = getWidth();
    int numberOfIndicators = getNumberOfIndicators();

    //Find padding size for sides of page indicators
    float sideLength = (indicatorSpacing - indicatorRadius) * (numberOfIndicators - 1)
        + numberOfIndicators * indicatorRadius;
    // With radius 15, spacing 55 and 3 dots, sideLength = (55-15)*2 + 3*15 = 125. In a
    // 300-pixel-wide view, sidePadding = 150 - 62.5 = 87.5.
    float sidePadding = (viewWidth / 2) - (sideLength / 2);

    //Find vertical center of page indicators
    float centerY = viewHeight / 2;

    // Continuing the example, dX = i*55 + 87.5 + 7.5 gives 95, 150 and 205, so the middle dot sits
    // at the view's horizontal centre.
    for (int i = 0; i < numberOfIndicators; i++) {

      //Selection color and radius.
      boolean isSelected = (currentPage == i);
      int selectionColor = isSelected ? selectedColor : deselectedColor;
      // The selected dot is drawn at 1.2 times the radius, for example 18 instead of 15.
      float selectionRadius = isSelected ? indicatorRadius * 1.2f : indicatorRadius;

      // Provide custom style only when style is actually changed.
      if (selectionColor != paint.getColor()) {
        paint.setColor(selectionColor);
      }

      //Get x coord of page indicator
      float dX = (i * indicatorSpacing) + sidePadding + (indicatorRadius / 2);

      //Draw indicator
      canvas.drawCircle(dX, centerY, selectionRadius, paint);
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // The event is consumed whether the superclass handled it or no pager is attached yet.
    if (super.onTouchEvent(event) || viewPager == null) {
      return true;
    }

    // Only the initial touch acts. The step is taken from the pager's current item, not from
    // currentPage.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      if (event.getX() >= getWidth() / 2) { // On the right
        setCurrentPage(viewPager.getCurrentItem() + 1);
      } else { //On the left
        setCurrentPage(viewPager.getCurrentItem() - 1);
      }
    }
    return true;
  }
}
