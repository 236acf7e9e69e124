/*
 * Builds a full-screen, frameless alert dialog from values set before it is shown: a title with an
 * optional icon, a body, an optional e-mail, phone or zip-code input, a second body line and
 * buttons whose last entry is the primary one. A factory sets the texts, the input mode and the
 * first callback, and the add and set methods fill in the rest. onCreate injects teamColors
 * through the host activity, and onCreateView turns the stored values into views. Clicks and
 * dismissal are passed to every registered callback.
 */
package com.privafen.gametime.ui;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.main.activities.BaseActivity;
import com.privafen.gametime.main.fragments.BaseDialogFragment;
import com.privafen.gametime.utils.Conversions;
import com.privafen.gametime.utils.Preconditions;
import com.privafen.gametime.utils.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Modal dialog fragment with a title, body, optional input field and buttons.
 * Button clicks and dismissal are reported to all registered callbacks.
 */

public class AlertFragment extends BaseDialogFragment {

    /**
     * buttonIndex is the value that addButton or addIconButton returned for the clicked button.
     * onDismiss2 runs after the dialog's own dismissal handling.
     */
    public interface Callback {
        void onDismiss2(AlertFragment dialog, DialogInterface dialogInterface);
        void onButtonClick(AlertFragment dialog, int buttonIndex, String buttonName);
    }

    ImageView titleImageView;
    TextView titleView;
    TextView bodyView;
    EditText editTextView;
    TextView bodySecondView;
    ViewGroup buttonContainer;
    Drawable phoneIcon;
    Drawable emailIcon;

    private String titleText;
    private String bodyText;
    private String bodySecondText;
    private String editTextValue;
    /**
     * Insertion order fixes each button's index and its place in the container. The last button
     * added becomes the primary one.
     */
    private List<AlertButton> buttons = new ArrayList<>(3);
    /**
     * A set, so adding the same callback twice registers it only once. The order in which
     * callbacks are notified is not defined.
     */
    private final Set<Callback> callbacks = new HashSet<>();
    private int iconResId = -1;
    /**
     * -1 means unset and is replaced by the team's primary color in onCreateView. Because -1 is
     * 0xFFFFFFFF, an explicit opaque white also counts as unset.
     */
    private int accentColor = -1;
    private boolean tintIcon = true;
    @Inject TeamColors teamColors;
    /**
     * -1 keeps the input field hidden; only the values 0, 1 and 2 show it.
     */
    private int inputMode = -1;

    public static AlertFragment create(String titleText, String bodyText, Callback callback) {

        AlertFragment alertFragment = new AlertFragment();
        alertFragment.titleText = titleText;
        alertFragment.bodyText = bodyText;
        alertFragment.addCallback(callback);

        return alertFragment;
    }

    /**
     * Like create, but it also stores inputMode, so modes 0 to 2 show an empty input field.
     */
    public static AlertFragment createWithIcon(int inputMode, String titleText, String bodyText, Callback callback) {

        AlertFragment alertFragment = new AlertFragment();
        alertFragment.titleText = titleText;
        alertFragment.bodyText = bodyText;
        alertFragment.inputMode = inputMode;
        alertFragment.addCallback(callback);

        return alertFragment;
    }




    /**
     * editTextValue prefills the input, and bodySecondText appears below it. Either may be empty,
     * in which case it is skipped.
     */
    public static AlertFragment createWithInput(int inputMode, String titleText, String bodyText,
                                                String editTextValue,
                                                String bodySecondText,
                                                Callback callback) {

        AlertFragment alertFragment = new AlertFragment();
        alertFragment.titleText = titleText;
        alertFragment.bodyText = bodyText;
        alertFragment.editTextValue = editTextValue;
        alertFragment.bodySecondText = bodySecondText;
        alertFragment.inputMode = inputMode;
        alertFragment.addCallback(callback);

        return alertFragment;
    }

    /**
     * Buttons must be added before onCreateView, which builds them once. Returns the new button's
     * index: three calls return 0, 1 and 2, and index 2 is then the primary button.
     */
    public int addButton(String buttonName) {
        buttons.add(new AlertButton(Preconditions.checkNotNull(buttonName)));

        return buttons.size() - 1;
    }

    public int addIconButton(String buttonName, int icon) {
        buttons.add(new AlertButton(Preconditions.checkNotNull(buttonName), Preconditions.checkNotNull(icon)));

        return buttons.size() - 1;
    }

    /**
     * Shown above the title in onCreateView, tinted with the accent color unless
     * setTintIcon(false) was called.
     */
    public void setIconResource(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
    }

    public void setTintIcon(boolean tintIcon) {
        this.tintIcon = tintIcon;
    }

    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The host activity must be a BaseActivity. Injecting here provides teamColors before
        // onCreateView reads it.
        super.onCreate(savedInstanceState);
        ((BaseActivity) getActivity()).inject(this);

        setStyle(STYLE_NO_FRAME, R.style.FullscreenDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.alert_box, container, false);
        ButterKnife.bind(this, rootView);

        // translucent black backdrop
        rootView.setBackgroundColor(0x77000000 + getBackgroundTint());
        // The resolved color is written back to the field, so a later onCreateView keeps it
        // instead of asking teamColors again.
        accentColor = accentColor == -1 ? teamColors.getPrimaryColor(): accentColor;

        if (iconResId != -1) {
            titleImageView.setImageResource(iconResId);
            if (tintIcon) {
                titleImageView.setColorFilter(accentColor);
            }
            titleImageView.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty((CharSequence) titleText)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(titleText);
        }
        titleView.setTextColor(accentColor);

        // Without a body, the title's bottom margin is set to zero so no gap is left where the
        // body would be. This cast requires the title's parent to be a LinearLayout.
        if (TextUtils.isEmpty((CharSequence) bodyText)) {
            bodyView.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleView.getLayoutParams();
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, 0);
            titleView.setLayoutParams(params);
        } else {
            bodyView.setText(bodyText);
        }

        // input modes: 0 = e-mail, 1 = phone number, 2 = zip code
        if(inputMode == 0 || inputMode == 1 || inputMode == 2) {
            if (!TextUtils.isEmpty((CharSequence) editTextValue)) {
                editTextView.setText(editTextValue);
                // Places the cursor after the prefilled text, for example at position 3 for "abc".
                editTextView.setSelection(editTextValue.length());
            }

            editTextView.setVisibility(View.VISIBLE);

            // Mode 0 keeps the layout's input type and hint and only adds the e-mail icon. The
            // default branch cannot be reached because of the range check above.
            switch (inputMode) {
                case 0:
                    editTextView.setCompoundDrawablesWithIntrinsicBounds(emailIcon, null, null, null);
                    break;
                case 1:
                    editTextView.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
                    editTextView.setHint(R.string.phone_number);
                    editTextView.setCompoundDrawablesWithIntrinsicBounds(phoneIcon, null, null, null);
                    editTextView.setInputType(InputType.TYPE_CLASS_PHONE);
                    break;
                case 2:
                    editTextView.setHint(R.string.zip_code);
                    editTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
                    break;
                default:
                    break;
            }
        }

        if(!TextUtils.isEmpty((CharSequence) bodySecondText)) {
            bodySecondView.setText(bodySecondText);
            bodySecondView.setVisibility(View.VISIBLE);
        }

        // With no buttons this is -1, and the loop below adds nothing.
        int primaryButtonIndex = buttons.size() -1;
        final int whiteColor = getResources().getColor(R.color.gametime_white);

        int i = 0;
        for (AlertButton alertButton: buttons) {
            final String buttonName = alertButton.getText();
            int icon = alertButton.getIconRes();

            // The post-increment numbers the buttons 0, 1, 2 in list order. The click listener
            // captures this final copy.
            final int buttonIndex = i++;
            // Inflated against buttonContainer without attaching, so it gets layout params that
            // setBottomMargin can cast. addView attaches it at the end of the loop body.
            LinearLayout button = (LinearLayout) inflater.inflate(R.layout.alert_box_button, buttonContainer, false);
            TextView buttonText = (TextView) ButterKnife.findById(button, R.id.alert_button_text);
            ImageView buttonIcon = (ImageView) ButterKnife.findById(button, R.id.alert_button_icon);
            if (icon != -1) {
                buttonIcon.setImageResource(icon);
                buttonIcon.setVisibility(View.VISIBLE);
            }

            // the last button is the primary one
            if (buttonIndex == primaryButtonIndex) {
                // The primary button gets a solid accent background with white text. The others
                // get background alpha 50 of 255 (about 20%), accent-colored text and an 8 dp
                // bottom margin.
                button.setBackgroundColor(accentColor);
                buttonText.setTextColor(whiteColor);
            } else {
                button.getBackground().setAlpha(50);
                buttonText.setTextColor(accentColor);

                setBottomMargin(button);
            }

            buttonText.setText(buttonName);
            button.setOnClickListener(v -> onButtonClicked(buttonIndex, buttonName, v));

            buttonContainer.addView(button);
        }

        return rootView;
    }

    /**
     * Text plus an optional icon resource for one button; iconRes -1 means no icon.
     */
    private class AlertButton {
        private String text;
        private int iconRes;

        // text only button
        public AlertButton(String text) {
            this.text = text;
            this.iconRes = -1;
        }

        // text and icon button
        public AlertButton(String text, int iconRes) {
            this.text = text;
            this.iconRes = iconRes;
        }

        public String getText() {
            return text;
        }

        public int getIconRes() {
            return iconRes;
        }
    }

    /**
     * The dialog is not dismissed here; each callback decides what a click does.
     */
    private void onButtonClicked(int buttonIndex, String buttonText, View v) {
        for (Callback callback : callbacks) {
            callback.onButtonClick(AlertFragment.this, buttonIndex, buttonText);
        }
    }

    @Override
    public void onDestroyView() {
      super.onDestroyView();
      ButterKnife.unbind(this);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Callbacks run after the base dismissal handling. AlertScheduler relies on onDismiss2 to
        // show its next alert.
        super.onDismiss(dialogInterface);

        for (Callback callback : callbacks) {
            callback.onDismiss2(this, dialogInterface);
        }
    }

    private void setBottomMargin(View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // 8 dp is converted to pixels for this view's context and truncated to an int.
        params.bottomMargin = (int) Conversions.convertDpToPixel(
                8,
                view.getContext());
        view.setLayoutParams(params);
    }

    /**
     * Added to 0x77000000, so with 0 the backdrop is black at alpha 0x77 (119 of 255, about 47%).
     * A nonzero value would change the RGB bits.
     */
    private int getBackgroundTint() {
        return 0;
    }

    /**
     * Valid only while the views are bound, between onCreateView and onDestroyView, because
     * onDestroyView nulls editTextView.
     */
    public String getEditText() {
        return editTextView.getText().toString();
    }
}
