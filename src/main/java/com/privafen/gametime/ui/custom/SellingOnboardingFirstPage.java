/*
 * Shows the first selling onboarding page for a transaction. The constructor inflates the layout,
 * binds its views and injects TeamColors. setTransaction then tints the views in the team's
 * primary color, shows the subtotal, and plays a 600 ms animation that counts the two payout texts
 * up from half their value while widening the pricing image. setTransaction needs init to have
 * finished, because it reads both the bound views and the injected field.
 */
package com.privafen.gametime.ui.custom;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.data.Transaction;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.main.Injector;
import com.privafen.gametime.ui.GametimeTextView;
import com.privafen.gametime.ui.SellingOnboardingView;

import javax.inject.Inject;

public class SellingOnboardingFirstPage extends FrameLayout implements SellingOnboardingView {

    @Inject TeamColors teamColors;

    ImageView dynamicPricingImage;

    GametimeTextView ticketPriceText;

    GametimeTextView payoutRangeLow;

    GametimeTextView payoutRangeHigh;

    GametimeTextView separator;


    public SellingOnboardingFirstPage(Context context) {
        super(context);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.selling_onboarding_first_page, this);
        // Binding has to follow inflate, because the views it looks up only exist once the layout
        // has been added to this frame.
        ButterKnife.bind(this);
        Injector.getInstance().inject(this);
    }

    @Override
    public void setTransaction(Transaction transaction) {
        int primaryColor = teamColors.getPrimaryColor();
        int subtotal = transaction.getSubtotalCents();
        int fee = transaction.getFeeCents();
        int total = transaction.getTotalCents();

        // Default values if not available
        if (subtotal == -1 || fee == -1 || total == -1) {
            // A -1 in any one of the three amounts replaces all three together, so the page never
            // mixes real and default amounts.
            subtotal = 49;
            fee = 40;
            total = 50;
        }

        // Colors
        dynamicPricingImage.setColorFilter(primaryColor);
        payoutRangeLow.setTextColor(primaryColor);
        separator.setTextColor(primaryColor);
        payoutRangeHigh.setTextColor(primaryColor);

        ticketPriceText.setText(getContext().getString(R.string.ticket_price, subtotal));

        ValueAnimator animator = new ValueAnimator();
        // Counts from half the fee up to the full fee. Integer division rounds down, so the
        // default fee of 40 runs from 20 to 40 and a fee of 41 runs from 20 to 41.
        animator.setObjectValues(fee / 2, fee);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                updatePayoutRangeLow(animation);
            }
        });

        ValueAnimator maxAnimator = new ValueAnimator();
        maxAnimator.setObjectValues(total / 2, total);
        maxAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                updatePayoutRangeHigh(animation);
            }
        });

        ValueAnimator pricingAnimator = new ValueAnimator();
        // Drives the pricing image's layout width from 0 to 300 pixels.
        pricingAnimator.setIntValues(0, 300);
        pricingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updateDynamicPricingWidth(animation);
            }
        });

        AnimatorSet socketAnimation = new AnimatorSet();
        // The set's duration overrides each child's, so all three animators run for the same 600
        // ms and start together.
        socketAnimation.setDuration(600);
        socketAnimation.playTogether(animator, maxAnimator, pricingAnimator);
        socketAnimation.start();
    }

    final void updatePayoutRangeLow(ValueAnimator animation) {
        payoutRangeLow.setText(getContext().getString(R.string.ticket_price, animation
                .getAnimatedValue()));
    }

    final void updatePayoutRangeHigh(ValueAnimator animation) {
        payoutRangeHigh.setText(getContext().getString(R.string.ticket_price, animation
                .getAnimatedValue()));
    }

    private void updateDynamicPricingWidth(ValueAnimator animation) {
        // requestLayout is needed for the new width to be measured and drawn; the cast unboxes the
        // Integer produced by setIntValues.
        dynamicPricingImage.getLayoutParams().width = (int) animation.getAnimatedValue();
        dynamicPricingImage.requestLayout();
    }
}
