/*
 * Draws the view's tag string as a fixed prefix in front of the editable text. On the first
 * measure it adds up the prefix's glyph widths, records the current left compound padding as the
 * prefix's x position, and widens the left padding so typed text starts after the prefix. onDraw
 * then paints the tag at that recorded x on the first line's baseline. The tag must already be a
 * String when the view is first measured and drawn.
 */
package co.privafen.gtuicomponents;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class BaseCurrencyPrefixedEditText extends AppCompatEditText {

  /**
   * -1 means the prefix has not been measured yet; once it is set, later measure passes skip the
   * padding change, so the prefix width is not added to the padding twice.
   */
  float prefixOffset = -1f;

  public BaseCurrencyPrefixedEditText(Context context) {
    super(context);
  }

  public BaseCurrencyPrefixedEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BaseCurrencyPrefixedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    calculatePrefix();
  }

  private void calculatePrefix() {
    if (prefixOffset == -1.0f) {
      final String prefix = (String) getTag();
      float[] widths = new float[prefix.length()];
      getPaint().getTextWidths(prefix, widths);
      float textWidth = 0;
      for (float w : widths) {
        textWidth += w;
      }
      // Read before setPadding, so it is the left edge the text used before the prefix was added,
      // where the prefix itself is drawn.
      prefixOffset = getCompoundPaddingLeft();
      setPadding((int) (textWidth + prefixOffset), getPaddingTop(), getPaddingRight(),
          getPaddingBottom());
    }
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawText(((String) getTag()), prefixOffset, getLineBounds(0, null), getPaint());
  }
}
