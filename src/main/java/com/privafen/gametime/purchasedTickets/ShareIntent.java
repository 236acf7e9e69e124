/*
 * Builds a plain-text ACTION_SEND intent for sharing a promo code, filling its message and subject
 * from string resources with a sport name, the code and the share URL.
 */
package com.privafen.gametime.purchasedTickets;

import android.content.Context;
import android.content.Intent;

import com.privafen.gametime.R;
import com.privafen.gametime.dataAccess.UserState;

public class ShareIntent {
    public static Intent buildShareIntent(final Context context, final UserState state, final String promoCode,
                                          final String promoCodeShareUrl) {
        final String sport;
        // Uses the selected category's name as the sport, or the generic sports string when no
        // category is selected.
        if (state.hasSelectedCategory()) {
            sport = state.getSelectedCategory().getName();
        } else {
            sport = context.getString(R.string.sports);
        }
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        final String shareText =
                context.getString(R.string.promo_code_share_message, sport, promoCode, promoCodeShareUrl);
        // The subject template takes the code before the sport, the reverse of the message's
        // order.
        final String shareTitle =
                context.getString(R.string.promo_code_share_title, promoCode, sport);
        intent.putExtra(Intent.EXTRA_TEXT, shareText).putExtra(Intent.EXTRA_SUBJECT, shareTitle);
        return intent;
    }

    private ShareIntent() {
    }
}
