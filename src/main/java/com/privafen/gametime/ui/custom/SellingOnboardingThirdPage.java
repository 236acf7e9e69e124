/*
 * Shows the third selling onboarding page. Once the layout is inflated and bound and TeamColors is
 * injected, setTransaction writes the subtotal, or 49 when it is -1, into both the payout and
 * total texts. It also tints both texts in the team's primary color and attaches a scale_up
 * animation to each.
 */
package com.privafen.gametime.ui.custom;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.data.Transaction;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.main.Injector;
import com.privafen.gametime.ui.GametimeTextView;
import com.privafen.gametime.ui.SellingOnboardingView;

import javax.inject.Inject;

public class SellingOnboardingThirdPage extends FrameLayout implements SellingOnboardingView {

    @Inject TeamColors teamColors;

    GametimeTextView payoutPrice;

    GametimeTextView totalPrice;

    public SellingOnboardingThirdPage(Context context) {
        super(context);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.selling_onboarding_third_page, this);
        ButterKnife.bind(this);
        Injector.getInstance().inject(this);
    }

    @Override
    public void setTransaction(Transaction transaction) {
        int subtotal = transaction.getSubtotalCents();
        // teamColors is set only by the injection in init, so this call relies on the constructor
        // having run it.
        int primaryColor = teamColors.getPrimaryColor();

        // Default value if not available
        if (subtotal == -1) {
            subtotal = 49;
        }

        payoutPrice.setText(getContext().getString(R.string.ticket_price, subtotal));
        totalPrice.setText(getContext().getString(R.string.ticket_price, subtotal));

        payoutPrice.setTextColor(primaryColor);
        totalPrice.setTextColor(primaryColor);

        Animation payoutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_up);
        // Each view gets its own animation instance from loadAnimation, so the two keep separate
        // timing state. Both are added to a set with a shared interpolator, and start is called on
        // the payout animation.
        payoutPrice.setAnimation(payoutAnimation);

        Animation totalAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_up);
        totalPrice.setAnimation(totalAnimation);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(payoutAnimation);
        animationSet.addAnimation(totalAnimation);
        payoutAnimation.start();
    }
}
