/*
 * A compat button that, when inflated with attributes, passes them to TextStylist for typeface,
 * auto color and drawable tint. The code-only constructor applies no styling.
 */
package co.privafen.gtuicomponents;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

public class GametimeButton extends AppCompatButton {

  /**
   * Carries the index of this widget's autocolor attribute, which TextStylist reads from the
   * attribute array it obtains.
   */
  private final TextStylist textStylist =
      new TextStylist(R.styleable.GametimeButton_autocolor);

  // region init
  public GametimeButton(Context context) {
    super(context);
  }

  public GametimeButton(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initAttributes(attrs, 0, 0);
  }

  public GametimeButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initAttributes(attrs, defStyleAttr, 0);
  }

  private void initAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    // Styling is skipped in the layout editor preview.
    if (isInEditMode()) {
      return;
    }
    textStylist.styleTextView(this, attrs, defStyleAttr, defStyleRes);
  }
  // endregion
}
