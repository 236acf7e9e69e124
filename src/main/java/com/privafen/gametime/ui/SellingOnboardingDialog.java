/*
 * Dialog that walks a seller through three onboarding pages about one transaction. onCreate
 * injects dependencies from HomeActivity, loads the transaction whose id came through newInstance
 * and logs a view event; onCreateView builds a pager whose adapter creates the three page views
 * and stores them in the pages array. Each page receives the transaction when instantiated and
 * again when selected, and the next button advances pages until the third, where it marks
 * onboarding as seen and dismisses. Dismissal is forwarded to any listener set through
 * setOnDismissListener.
 */
package com.privafen.gametime.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.data.Transaction;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.main.activities.HomeActivity;
import com.privafen.gametime.ui.custom.SellingOnboardingFirstPage;
import com.privafen.gametime.ui.custom.SellingOnboardingSecondPage;
import com.privafen.gametime.ui.custom.SellingOnboardingThirdPage;

import javax.inject.Inject;

/**
 * A dialog fragment that pages through the selling onboarding screens for a transaction.
 */
public class SellingOnboardingDialog extends DialogFragment implements
        ViewPager.OnPageChangeListener {
    @Inject AnalyticsManager analyticsManager;
    @Inject GTDataStore dataStore;
    @Inject UserState userState;
    @Inject TeamColors teamColors;

    private DialogInterface.OnDismissListener dismissListener;
    private Transaction transaction;
    /**
     * Filled by the pager adapter's constructor in onCreateView; onPageSelected indexes it, so it
     * is null until the view exists.
     */
    private SellingOnboardingView[] pages;

    ViewPager viewPager;
    GametimeButton nextButton;

    private static final String TRANSACTION_ID = "transactionId";

    /**
     * Passing the id through arguments lets it survive fragment recreation, where onCreate reads
     * it again.
     */
    public static SellingOnboardingDialog newInstance(String transactionId) {
        SellingOnboardingDialog fragment = new SellingOnboardingDialog();
        Bundle args = new Bundle();
        args.putString(TRANSACTION_ID, transactionId);
        fragment.setArguments(args);

        return fragment;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SellingOnboardingDialog);
        ((HomeActivity)getActivity()).inject(this);
        if (getArguments() != null) {
            String transactionId = getArguments().getString(TRANSACTION_ID);
            // transaction stays null when no arguments were set, and the pages are then handed
            // null.
            transaction = dataStore.getTransaction(transactionId);
        }

        analyticsManager.event("Viewed Onboarding")
                .put("TransactionId", getArguments() != null ? getArguments().getString(TRANSACTION_ID) : null)
                .send();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.selling_onboarding_layout_fragment,
                container, false);

        ButterKnife.bind(this, view);
        viewPager.setAdapter(new SellingOnboardingPagerAdapter(getActivity()));
        viewPager.setPageTransformer(true, new DepthPageTransformer());
        viewPager.addOnPageChangeListener(this);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // SRC mode replaces the button background's pixels with the team's primary colour.
        nextButton.getBackground().setColorFilter(new PorterDuffColorFilter(
                teamColors.getPrimaryColor(), PorterDuff.Mode.SRC));
    }

    public void onNext() {
        // On the last page, remember that onboarding was seen and close
        if (viewPager.getCurrentItem() == 2) {
            userState.markSellingOnboardingSeen();
            dismiss();
        }
        else {
            // Moves one page ahead; the pager then calls onPageSelected, which refreshes the page
            // and the button label.
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears viewPager and nextButton so the fragment does not hold on to the destroyed view.
        ButterKnife.unbind(this);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Re-setting the transaction on selection refreshes a page that was instantiated earlier.
        // Position 2 is the last page, so its button reads done, and tapping it takes onNext's
        // finishing branch.
        pages[position].setTransaction(transaction);
        nextButton.setText(position == 2 ? R.string.done : R.string.next_button_label);
    }

    private class SellingOnboardingPagerAdapter extends PagerAdapter {

        public SellingOnboardingPagerAdapter(Context context) {
            // This assigns the dialog's pages field, so each new adapter replaces the array that
            // onPageSelected reads; the same three instances are re-added by instantiateItem
            // rather than rebuilt.
            pages = new SellingOnboardingView[3];
            pages[0] = new SellingOnboardingFirstPage(context);
            pages[1] = new SellingOnboardingSecondPage(context);
            pages[2] = new SellingOnboardingThirdPage(context);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            SellingOnboardingView view = pages[position];
            view.setTransaction(transaction);
            container.addView((View)view);
            return view;
        }

        @Override
        public int getCount() {
            // Three pages, so the last index is 2, the value onNext and onPageSelected test.
            return pages.length;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so an identity check
            // matches a view to its key.
            return view == object;
        }
    }
}
