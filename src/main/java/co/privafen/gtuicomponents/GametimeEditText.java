/*
 * An EditText that applies TextStylist styling and an optional grey background tint when it is
 * attached to a window rather than in its constructor, using the attributes and default style kept
 * at construction. It keeps the focus-change listener itself: setOnFocusChangeListener only
 * records it, and a forwarding listener installed on the superclass at attach calls whichever
 * listener is stored when focus changes. A BackListener is told when the Back key is released
 * before the input method handles it. Both listeners are cleared on detach, so callers must set
 * them again after the view is reattached.
 */
package co.privafen.gtuicomponents;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

public class GametimeEditText extends AppCompatEditText {

  public interface BackListener {
    void onBackPressed(GametimeEditText gametimeEditText);
  }

  // Kept here instead of in View; the listener installed on attach forwards focus changes to it
  private OnFocusChangeListener focusChangeListener;
  private BackListener backListener;
  /**
   * Kept so styling can run at attach time; null when built from code alone.
   */
  private final AttributeSet attrs;
  private final int defStyleAttr;

  private final TextStylist textStylist =
      new TextStylist(R.styleable.GametimeEditText_autocolor);

  // region init
  public GametimeEditText(final Context context) {
    super(context);
    this.attrs = null;
    this.defStyleAttr = 0;
  }

  public GametimeEditText(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    this.attrs = attrs;
    this.defStyleAttr = 0;
  }

  public GametimeEditText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.attrs = attrs;
    this.defStyleAttr = defStyleAttr;
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (isInEditMode()) {
      return;
    }
    final TypedArray a = getContext().getTheme()
        .obtainStyledAttributes(attrs, R.styleable.GametimeEditText, defStyleAttr, 0);
    try {
      textStylist.styleTextView(this, attrs, defStyleAttr);

      // Any nonzero colorBackground value tints the background grey; mutate keeps the filter off
      // other views sharing the same drawable state.
      if (a.getInt(R.styleable.GametimeEditText_colorBackground, 0) != 0) {
        getBackground().mutate()
            .setColorFilter(ContextCompat.getColor(getContext(), R.color.gametime_grey_150),
                PorterDuff.Mode.SRC_IN);
      }

      // Goes to super directly because this class's override only stores the listener; a listener
      // set before attach is therefore still called.
      super.setOnFocusChangeListener((v, hasFocus) -> {
        if (focusChangeListener != null) {
          focusChangeListener.onFocusChange(v, hasFocus);
        }
      });
    } finally {
      a.recycle();
    }
  }

  @Override public void setOnFocusChangeListener(OnFocusChangeListener l) {
    this.focusChangeListener = l;
  }

  @Override public OnFocusChangeListener getOnFocusChangeListener() {
    return this.focusChangeListener;
  }

  /**
   * Listeners are dropped before the superclass detaches; a later attach reinstalls the forwarder
   * but the stored listener stays null until set again.
   */
  @Override public void onDetachedFromWindow() {
    backListener = null;
    focusChangeListener = null;
    super.onDetachedFromWindow();
  }

  public void setBackListener(BackListener backListener) {
    this.backListener = backListener;
  }

  @Override public boolean onKeyPreIme(final int keyCode, final KeyEvent event) {
    // Only the up action counts, so one Back press notifies the listener once, before the event is
    // dispatched.
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
      if (backListener != null) {
        backListener.onBackPressed(this);
      }
    }
    // The event is then passed to dispatchKeyEvent and its result is returned.
    return super.dispatchKeyEvent(event);
  }
  // endregion
}
