/*
 * Card-styled button that inflates a status text and icon into itself and lets callers switch both
 * by a numeric ticket state. Each constructor runs the same init, so the views are bound however
 * the view is created.
 */
package com.privafen.gametime.ui.custom;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.ui.GametimeTextView;

public class TicketStateButton extends CardView {

    GametimeTextView statusText;
    ImageView statusIcon;

    public TicketStateButton(Context context) {
        super(context);
        init();
    }

    public TicketStateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TicketStateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.ticket_state_layout, this);
        ButterKnife.bind(this);
        // Compat padding makes the card reserve room for its shadow inside its bounds on every
        // platform version.
        setUseCompatPadding(true);
    }


    /**
     * States 1, 2, 3, 5, 6 and 8 each set a string and an icon. States 2 and 8 show the same
     * resend text and email icon, and states 3, 5 and 6 share the money icon. Any other value,
     * such as 4, leaves the text and icon unchanged.
     */
    public void setTicketState(int state) {
        switch(state) {
            case 1:
                statusText.setText(R.string.share_ticket);
                statusIcon.setImageResource(R.drawable.ic_24_share_fill);
                break;
            case 2:
                statusText.setText(R.string.resend_ticket);
                statusIcon.setImageResource(R.drawable.ic_email_filled);
                break;
            case 3:
                statusText.setText(R.string.request_money);
                statusIcon.setImageResource(R.drawable.ic_24_money_fill);
                break;
            case 6:
                statusText.setText(R.string.pay_sender);
                statusIcon.setImageResource(R.drawable.ic_24_money_fill);
                break;
            case 5:
                statusText.setText(R.string.send_reminder);
                statusIcon.setImageResource(R.drawable.ic_24_money_fill);
                break;
            case 8:
                statusText.setText(R.string.resend_ticket);
                statusIcon.setImageResource(R.drawable.ic_email_filled);
                break;
            default:
                break;
        }
    }
}
