/*
 * Custom compound view that pairs an icon with an EditText for onboarding forms. initView inflates
 * the layout, binds the two children through ButterKnife, builds an Observable of the text's
 * string values, injects dependencies from the hosting BaseActivity and copies hint, imeOptions,
 * inputType and src attributes from XML onto the children. Public methods forward text, selection,
 * editor-action and enabled state to the EditText, while focus changes and icon clicks keep the
 * icon tint in step with the field's focus.
 */
package com.privafen.gametime.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.main.activities.BaseActivity;
import com.privafen.gametime.utils.Utils;

import rx.Observable;
import rx.android.widget.OnTextChangeEvent;
import rx.android.widget.WidgetObservable;

/**
 * Basic custom text entry view with an icon for the onboarding flow.
 */
public class OnboardingTextEntry extends RelativeLayout {
    /**
     * Filled by ButterKnife.bind in initView; null only before that call or after unbind.
     */
    OnboardingIcon icon;
    EditText text;

    /**
     * Built once in initView; each subscriber receives the whole current text as a String on every
     * change.
     */
    private Observable<String> textChanges;
    /**
     * Only the last watcher passed to addTextWatcher is kept here, and it is the one removed on
     * detach.
     */
    private TextWatcher textWatcher;

    public OnboardingTextEntry(Context context) {
        super(context);
        initView(null, 0);
    }

    public OnboardingTextEntry(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, 0);
    }

    public OnboardingTextEntry(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs, defStyle);
    }

    private void initView(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.onboarding_text_entry, this);
        // Must run after inflate so the icon and text children exist, and before anything below
        // touches them.
        ButterKnife.bind(this);
        textChanges = WidgetObservable.text(text).map(event -> eventToString(event));
        // A fresh id per instance keeps several entries on one screen from sharing the inflated
        // child's id.
        text.setId(Utils.generateViewId());
        // Skipped in the layout editor, where the context is not a BaseActivity; at run time the
        // host context must be a BaseActivity or the cast throws.
        if (!isInEditMode()) {
            ((BaseActivity) getContext()).inject(this);
        }
        // With the one-argument constructor attrs is null and defStyle is 0, so none of the
        // attributes below are present and every branch is skipped.
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.OnboardingTextEntry, defStyle, 0);
        if (attributes.hasValue(R.styleable.OnboardingTextEntry_android_hint)) {
            text.setHint(attributes.getString(R.styleable.OnboardingTextEntry_android_hint));
        }
        if (attributes.hasValue(R.styleable.OnboardingTextEntry_android_imeOptions)) {
            text.setImeOptions(attributes.getInt(R.styleable.OnboardingTextEntry_android_imeOptions, 0));
        }
        if (attributes.hasValue(R.styleable.OnboardingTextEntry_android_inputType)) {
            text.setInputType(attributes.getInt(R.styleable.OnboardingTextEntry_android_inputType, 0));
        }
        if (attributes.hasValue(R.styleable.OnboardingTextEntry_android_src)) {
            icon.setImageDrawable(attributes.getDrawable(R.styleable.OnboardingTextEntry_android_src));
        }
        // Returns the TypedArray to the system; it must not be read after this.
        attributes.recycle();
    }

    static String eventToString(OnTextChangeEvent event) {
        return event.text().toString();
    }

    void setIconFocused(boolean focused) {
        icon.setTinted(focused);
    }

    void onIconClick() {
        requestTextFocus();
    }

    public Observable<String> getTextChanges() {
        return textChanges;
    }

    public void setText(CharSequence text) {
        this.text.setText(text);
    }

    public CharSequence getText() {
        return text.getText();
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        text.setOnEditorActionListener(listener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        text.removeTextChangedListener(textWatcher);
    }

    public void addTextWatcher(TextWatcher watcher) {
        textWatcher = watcher;
        text.addTextChangedListener(watcher);
    }

    public void setSelection(int position) {
        text.setSelection(position);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Enabled state is pushed to both children because disabling the RelativeLayout alone does
        // not disable them.
        text.setEnabled(enabled);
        icon.setEnabled(enabled);
    }

    public void requestTextFocus() {
        // requestFocus reports whether focus was taken, so the icon is tinted only when the field
        // actually gains focus.
        setIconFocused(text.requestFocus());
    }
}
