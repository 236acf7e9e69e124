// Stand-in for paymentkit-droid's com.paymentkit.views.FieldHolder, the card-entry row of the older
// screens (no registry serves the library): the card number, expiry and security code fields are
// its EditText children, in that order; only the members the app calls.
package com.paymentkit.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class FieldHolder extends LinearLayout {

    public interface CardCompletedListener {
        /** Every field holds a valid card. */
        void submitCard(String cardNumber, String expirationMonth, String expirationYear, String securityCode);

        /** Every field was emptied. */
        void emitCompletion();
    }

    private final List<EditText> fields = new ArrayList<>();
    private CardCompletedListener listener;

    public FieldHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        collectFields(this);
        TextWatcher watcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) { onFieldsChanged(); }
        };
        for (EditText field : fields) {
            field.addTextChangedListener(watcher);
        }
    }

    private void collectFields(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText) {
                fields.add((EditText) child);
            } else if (child instanceof ViewGroup) {
                collectFields((ViewGroup) child);
            }
        }
    }

    public void setCardCompletedListener(CardCompletedListener listener) {
        this.listener = listener;
    }

    /** A card number that passes the Luhn check, an expiry month 01-12 with its year, and a 3-4 digit code. */
    public boolean isFieldsValid() {
        String number = digits(0);
        String expiry = digits(1);
        String code = digits(2);
        if (number.length() < 12 || number.length() > 19 || !passesLuhn(number)) return false;
        if (expiry.length() != 4) return false;
        int month = Integer.parseInt(expiry.substring(0, 2));
        return month >= 1 && month <= 12 && code.length() >= 3 && code.length() <= 4;
    }

    public void setFieldInputs(String cardNumber, String expiry, String securityCode) {
        fields.get(0).setText(cardNumber);
        fields.get(1).setText(expiry);
        fields.get(2).setText(securityCode);
    }

    private void onFieldsChanged() {
        if (listener == null || fields.size() < 3) return;
        if (digits(0).isEmpty() && digits(1).isEmpty() && digits(2).isEmpty()) {
            listener.emitCompletion();
        } else if (isFieldsValid()) {
            String expiry = digits(1);
            listener.submitCard(digits(0), expiry.substring(0, 2), expiry.substring(2), digits(2));
        }
    }

    private String digits(int index) {
        return index < fields.size() ? fields.get(index).getText().toString().replaceAll("\\D", "") : "";
    }

    private static boolean passesLuhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) digit -= 9;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
