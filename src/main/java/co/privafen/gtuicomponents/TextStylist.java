/*
 * Reads the library's text attributes for a TextView and applies typeface, auto color and compound
 * drawable tint. styleTextView obtains the GametimeTextView attribute array, picks a typeface,
 * then colors either a Button (background filter plus contrasting text) or a plain TextView (text
 * color only) from TeamColors' current values, and finally tints one compound drawable. Colors are
 * read once at styling time, so later TeamColors changes do not restyle views already styled. Each
 * widget passes its own autocolor attribute index to the constructor.
 */
package co.privafen.gtuicomponents;

import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TextStylist {

  /**
   * Values of the autocolor attribute; values other than 1 to 3 leave text views uncolored.
   */
  public final static int AUTOCOLOR_NONE = 0;
  public final static int AUTOCOLOR_HOMETEAM = 1;
  public final static int AUTOCOLOR_PRIMARY = 2;
  public final static int AUTOCOLOR_TICKET = 3;
  /**
   * Marks an unset drawable index or tint; read as a color it is opaque white, 0xFFFFFFFF.
   */
  public final static int DEFAULT_VALUE = -1;

  private final int autocolorStyleable;

  public TextStylist(int autocolorStyleable) {
    this.autocolorStyleable = autocolorStyleable;
  }

  public void styleTextView(@NonNull TextView textView, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    styleTextView(textView, attrs, defStyleAttr, 0);
  }

  public void styleTextView(@NonNull TextView textView, @Nullable AttributeSet attrs,
      int defStyleAttr, int defStyleRes) {
    final TypedArray ta = textView.getContext()
        .getTheme()
        .obtainStyledAttributes(attrs, R.styleable.GametimeTextView, defStyleAttr, defStyleRes);
    try {
      // With the attribute absent, the default is defStyleRes, which is 0, AUTOCOLOR_NONE, when
      // callers pass no style resource.
      final int autocolor = ta.getInt(autocolorStyleable, defStyleRes);
      final int drawable = ta.getInt(R.styleable.GametimeTextView_drawable, DEFAULT_VALUE);
      final int drawableTint = ta.getColor(R.styleable.GametimeTextView_drawableTint, DEFAULT_VALUE);
      final int gtFont = ta.getInt(R.styleable.GametimeTextView_fontStyle, 0);
      final int buttonFont = ta.getInt(R.styleable.GametimeButton_fontStyle, 0);
      final boolean shouldUseSuggestedTextColor = ta.getBoolean(
          R.styleable.GametimeTextView_useSuggestedTextColor, false);

      // The typeface is changed only if one of the two fontStyle attributes is present; the
      // GametimeTextView one wins when both are set.
      if (ta.hasValue(R.styleable.GametimeTextView_fontStyle) || ta.hasValue(
          R.styleable.GametimeButton_fontStyle)) {
        int fontStyle;
        if (ta.hasValue(R.styleable.GametimeTextView_fontStyle)) {
          fontStyle = gtFont;
        } else {
          fontStyle = buttonFont;
        }
        switch (fontStyle) {
          case 0: // normal
            textView.setTypeface(Typefaces.normalTypeface);
            break;
          case 1: // medium
            textView.setTypeface(Typefaces.mediumTypeface);
            break;
          case 2: // bold
          // Values other than 0 and 1 fall back to bold.
          default:
            textView.setTypeface(Typefaces.boldTypeface);
            break;
        }
      }

      // Buttons get their background colored as well as their text; both branches tint the
      // drawable afterwards.
      if (textView instanceof Button) {
        colorButton((Button) textView, autocolor, shouldUseSuggestedTextColor);
        tintDrawableTextView(textView, drawable, drawableTint);
      } else {
        colorTextView(textView, autocolor);
        tintDrawableTextView(textView, drawable, drawableTint);
      }
    } finally {
      ta.recycle();
    }
  }

  /**
   * The SRC filter paints the background entirely in the chosen color. With no autocolor, text is
   * recolored only when useSuggestedTextColor is set. It is then matched against DEFAULT_VALUE,
   * opaque white, whose sum 0.299+0.587+0.114 = 1.0 gives black.
   */
  private void colorButton(@NonNull Button button, int autocolor, boolean useSuggestedTextColor) {
    boolean useDynamicTextFill = true;
    // Stays DEFAULT_VALUE when no autocolor value matches.
    int currentColor = DEFAULT_VALUE;
    if (autocolor == AUTOCOLOR_HOMETEAM) {
      currentColor = TeamColors.get().teamColor();
      button.getBackground()
          .mutate()
          .setColorFilter(new PorterDuffColorFilter(currentColor, PorterDuff.Mode.SRC));
    } else if (autocolor == AUTOCOLOR_PRIMARY) {
      currentColor = TeamColors.get().primaryColor();
      button.getBackground()
          .mutate()
          .setColorFilter(new PorterDuffColorFilter(currentColor, PorterDuff.Mode.SRC));
    } else if (autocolor == AUTOCOLOR_TICKET) {
      currentColor = TeamColors.get().getCurrentSelectedTicketPrimaryColor();
      button.getBackground()
          .mutate()
          .setColorFilter(new PorterDuffColorFilter(currentColor, PorterDuff.Mode.SRC));
    } else {
      useDynamicTextFill = useSuggestedTextColor;
    }
    if (useDynamicTextFill) {
      // Example: a background of 19CE85 is r 25, g 206, b 133, giving 0.029 + 0.474 + 0.060 =
      // 0.563, below 0.72, so white text.
      button.setTextColor(ColorUtils.getTextColorFromBackground(currentColor));
    }
  }

  /**
   * Values other than 1 to 3 leave the text color unchanged.
   */
  private void colorTextView(@NonNull TextView textView, int autocolor) {
    if (autocolor == AUTOCOLOR_HOMETEAM) {
      textView.setTextColor(TeamColors.get().teamColor());
    } else if (autocolor == AUTOCOLOR_PRIMARY) {
      textView.setTextColor(TeamColors.get().primaryColor());
    } else if (autocolor == AUTOCOLOR_TICKET) {
      textView.setTextColor(TeamColors.get().getCurrentSelectedTicketPrimaryColor());
    }
  }

  private void tintDrawableTextView(@NonNull TextView textView, int whichDrawable,
      int drawableTint) {
    // The index follows getCompoundDrawables order: 0 left, 1 top, 2 right, 3 bottom.
    if (whichDrawable == DEFAULT_VALUE) {
      return;
    }
    Drawable drawable = textView.getCompoundDrawables()[whichDrawable];
    if (drawable == null) {
      return;
    }
    // mutate keeps the tint off other users of the same drawable; an unset tint is DEFAULT_VALUE,
    // so the drawable is tinted opaque white.
    drawable.mutate().setTint(drawableTint);
    // setCompoundDrawables sets all four sides, so the other three compound drawables are cleared
    // and only the tinted one remains.
    switch (whichDrawable) {
      case 0: // left
        textView.setCompoundDrawables(drawable, null, null, null);
        break;
      case 1: // top
        textView.setCompoundDrawables(null, drawable, null, null);
        break;
      case 2: // right
        textView.setCompoundDrawables(null, null, drawable, null);
        break;
      case 3: // bottom
        textView.setCompoundDrawables(null, null, null, drawable);
        break;
    }
  }
}
