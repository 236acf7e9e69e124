/*
 * Shows the second selling onboarding page. After inflating and binding its layout, setTransaction
 * puts the subtotal, or 49 when it is -1, into the sold description and plays the scale_up
 * animation on the dollar sign image.
 */
package com.privafen.gametime.ui.custom;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.data.Transaction;
import com.privafen.gametime.main.Injector;
import com.privafen.gametime.ui.GametimeTextView;
import com.privafen.gametime.ui.SellingOnboardingView;

public class SellingOnboardingSecondPage extends FrameLayout implements SellingOnboardingView {

    GametimeTextView soldDescText;

    ImageView dollarSignImage;


    public SellingOnboardingSecondPage(Context context) {
        super(context);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.selling_onboarding_second_page, this);
        ButterKnife.bind(this);
        Injector.getInstance().inject(this);
    }

    @Override
    public void setTransaction(Transaction transaction) {
        int subtotal = transaction.getSubtotalCents();

        // Default value if not available
        if (subtotal == -1) {
            subtotal = 49;
        }

        soldDescText.setText(getContext().getString(R.string.tickets_sold_desc, subtotal));

        Animation translate = AnimationUtils.loadAnimation(getContext(), R.anim.scale_up);
        // setAnimation attaches the loaded animation to the image so that it runs when the view
        // next draws. The same instance is then added to a set with a shared interpolator, and the
        // set is started.
        dollarSignImage.setAnimation(translate);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translate);
        animationSet.start();
    }
}
