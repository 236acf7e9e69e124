/*
 * Applies the app's font and team-color styling to a TextView from its XML attributes. applyStyle
 * reads the GametimeTextView styleable through the view's theme and sets the typeface. It then
 * sends Buttons to applyButtonStyle and other views to applyTextColor and applyIconTint. fontAttr
 * and colorAttr are caller-chosen indexes into that styleable, and color specifiers 1, 2 and 3
 * pick the primary, secondary and accent team colors.
 */
package com.privafen.gametime.ui;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.TextView;

import com.privafen.gametime.R;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.utils.Preconditions;
import com.privafen.gametime.utils.Typefaces;

public class TextStylist {

    private final TeamColors teamColors;
    private final int fontAttr;
    private final int colorAttr;
    private final Typefaces typefaces;

    public TextStylist(Typefaces typefaces, TeamColors teamColors, int fontAttr, int colorAttr) {
        this.typefaces = Preconditions.checkNotNull(typefaces);
        this.teamColors = Preconditions.checkNotNull(teamColors);
        this.fontAttr = fontAttr;
        this.colorAttr = colorAttr;
    }

    public void applyStyle(TextView textView, AttributeSet attrs, int defStyle) {

        final TypedArray typedArray = textView.getContext().getTheme().obtainStyledAttributes
                (attrs, R.styleable.GametimeTextView, defStyle, 0);

        try {
            // A missing font attribute yields specifier 0, which is still passed to Typefaces.
            final int fontSpecifier = typedArray.getInt(fontAttr, 0);
            textView.setTypeface(typefaces.getTypeface(fontSpecifier));

            final int colorSpecifier = typedArray.getInt(colorAttr, 0);
            // -1 means there is no icon to tint; any other value indexes getCompoundDrawables,
            // which is ordered left, top, right, bottom.
            final int iconPosition = typedArray.getInt(R.styleable.GametimeTextView_iconPosition, -1);
            final int iconColor = typedArray.getColor(R.styleable.GametimeTextView_iconColor, -1);

            //We are applying to button so handle in button-specific way
            if (textView instanceof Button) {
                applyButtonStyle((Button) textView, colorSpecifier);
            } else {
                applyTextColor(textView, colorSpecifier);
                applyIconTint(textView, iconPosition, iconColor);
            }
        } finally {
            // Recycling in finally returns the TypedArray even if a styling call throws.
            typedArray.recycle();
        }
    }

    private void applyButtonStyle(Button button, int colorSpecifier) {

        // Specifiers 1 and 2 force white text and, below API 21, swap in the rounded background
        // first so the filter below tints that shape. Specifier 3 keeps the existing text color
        // and background drawable.
        if (colorSpecifier == 1 || colorSpecifier == 2) {
            if (Build.VERSION.SDK_INT < 21) {
                button.setBackgroundResource(R.drawable.green_rounded_rectangle);
            }

            button.setTextColor(Color.WHITE);
        }

        if (colorSpecifier == 1) {
            // SRC mode paints the team color in place of the background's own colors; specifier 0
            // or any unlisted value leaves the background untouched.
            button.getBackground().setColorFilter
                    (new PorterDuffColorFilter(teamColors.getPrimaryColor(), PorterDuff.Mode.SRC));
        } else if (colorSpecifier == 2) {
            button.getBackground().setColorFilter
                    (new PorterDuffColorFilter(teamColors.getSecondaryColor(), PorterDuff.Mode.SRC));
        } else if (colorSpecifier == 3) {
            button.getBackground().setColorFilter
                    (new PorterDuffColorFilter(teamColors.getAccentColor(), PorterDuff.Mode.SRC));
        }
    }

    private void applyTextColor(TextView textView, int colorSpecifier) {

        // Any specifier other than 1, 2 or 3, including the default 0, keeps the color from XML.
        if (colorSpecifier == 1) {
            textView.setTextColor(teamColors.getPrimaryColor());
        } else if (colorSpecifier == 2) {
            textView.setTextColor(teamColors.getSecondaryColor());
        } else if (colorSpecifier == 3) {
            textView.setTextColor(teamColors.getAccentColor());
        }
    }

    private void applyIconTint(TextView textView, int iconPosition, int iconColor) {

        if (iconPosition == -1) {
            return;
        }

        // iconPosition must be 0 to 3 here; for example, 2 selects the right-hand drawable.
        final Drawable icon = textView.getCompoundDrawables()[iconPosition];

        if (icon != null) {
            // Wrapping lets DrawableCompat tint on API levels without native drawable tinting. A
            // missing iconColor falls back to -1, which as an ARGB int is opaque white.
            final Drawable wrappedIcon = DrawableCompat.wrap(icon);
            DrawableCompat.setTint(wrappedIcon, iconColor);
            // setCompoundDrawables draws each drawable at its own bounds, so the wrapper copies
            // the original's bounds to keep the same size.
            wrappedIcon.setBounds(icon.getBounds());
            final Drawable[] drawables = textView.getCompoundDrawables();
            drawables[iconPosition] = wrappedIcon;
            textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }
}
