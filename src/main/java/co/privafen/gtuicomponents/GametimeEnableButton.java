/*
 * A button whose text color and view alpha follow its enabled state. setTextColor records an
 * enabled color plus a copy with its alpha scaled by 0.4, and applies whichever matches the
 * current state. setEnabled switches between the two and sets alpha to 1.0 or 0.7, but only when
 * the state actually changes. With no style resource given, the GametimeEnableButton style is
 * used.
 */
package co.privafen.gtuicomponents;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Similar in function to an "android:state_enabled" button,
 * but when disabled the text color becomes translucent and the view's alpha drops.
 */
public class GametimeEnableButton extends Button {

  private final TextStylist textStylist =
      new TextStylist(R.styleable.GametimeButton_autocolor);

  private int enabledColor;
  private int disabledColor;
  /**
   * Example: an opaque color with alpha 255 becomes (int) 102.0, so alpha 102.
   */
  private static final double DISABLED_TEXT_ALPHA = 0.4;

  public GametimeEnableButton(final Context context) {
    this(context, null);
  }

  public GametimeEnableButton(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GametimeEnableButton(final Context context, final AttributeSet attrs, final int defStyle) {
    this(context, attrs, defStyle, 0);
  }

  public GametimeEnableButton(final Context context, final AttributeSet attrs, final int defStyle,
      final int defStyleRes) {
    // A zero style resource is replaced by the library style, and the same resource is then handed
    // to TextStylist.
    super(context, attrs, defStyle, defStyleRes == 0 ? R.style.GametimeEnableButton : defStyleRes);
    init(attrs, defStyle, defStyleRes == 0 ? R.style.GametimeEnableButton : defStyleRes);
  }

  private void init(final AttributeSet attrs, final int defStyle, final int defStyleRes) {
    if (isInEditMode()) {
      return;
    }
    textStylist.styleTextView(this, attrs, defStyle, defStyleRes);
    // Sends the current color back through the override so enabledColor and disabledColor are set,
    // including any color TextStylist applied.
    setTextColor(getCurrentTextColor());
  }

  @Override public void setTextColor(final int color) {
    enabledColor = color;
    disabledColor =
        Color.argb((int) (Color.alpha(color) * DISABLED_TEXT_ALPHA), Color.red(color), Color.green(color),
            Color.blue(color));
    if (isEnabled()) {
      super.setTextColor(enabledColor);
    } else {
      super.setTextColor(disabledColor);
    }
  }

  @Override public void setEnabled(final boolean enabled) {
    // Compared before super changes the state; if the state is unchanged, alpha and color are left
    // as they are.
    boolean hasChanged = enabled != isEnabled();
    super.setEnabled(enabled);
    if (!hasChanged) return;

    final float a = enabled ? 1.0f : 0.7f;
    setAlpha(a);
    final int color = enabled ? enabledColor : disabledColor;
    super.setTextColor(color);
  }
}
