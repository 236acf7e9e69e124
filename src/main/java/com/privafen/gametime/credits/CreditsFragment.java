/*
 * The credits screen. After injection and view binding, it asks its presenter to show content each
 * time it starts. It exposes CreditsRenderer methods that fill in the balance, header image and
 * invite text, open other fragments or start a share chooser. The callbacks that touch views
 * return early once the fragment has no view, so calls that arrive after the view is destroyed do
 * nothing. A per-fragment module adds to the activity graph and offers this fragment as the
 * CreditsRenderer.
 */
package com.privafen.gametime.credits;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.privafen.gametime.R;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.main.ActivityModule;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.ui.Views;
import com.privafen.gametime.utils.Preconditions;

import dagger.Provides;

import javax.inject.Inject;

public class CreditsFragment
    extends BaseFragment
    implements CreditsRenderer
{
    @Inject
    TeamColors teamColors;
    @Inject
    CreditsPresenter presenter;
    @Inject
    ImageLoader imageLoader;

    NetworkImageView headerImageView;
    TextView headerTitleText;
    TextView balanceText;
    TextView promoCodeText;
    TextView inviteBodyText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        final View view = inflater.inflate(R.layout.credits_fragment, container, false);

        // Binding must come before the header setup below, since headerImageView is null until
        // then.
        ButterKnife.bind(this, view);

        // The mask keeps the color's RGB and sets alpha to 0x80 when the top alpha bit is set,
        // otherwise to 0; for example, opaque 0xFF1E3C5A becomes 0x801E3C5A, a half-transparent
        // tint.
        final int faded = 0x80ffffff & teamColors.getSecondaryColor();
        headerImageView.setColorFilter(faded);
        headerImageView.setDefaultImageResId(R.drawable.loading_image);

        return view;
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // Called after super.onStart on every start, not only the first.
        presenter.show();
    }

    @Override
    public String getActionBarTitle()
    {
        return getString(R.string.title_credits);
    }

    @Override
    public void showFragment(Fragment fragment)
    {
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out, R.anim.push_right_in,
            R.anim.push_right_out);
        fragmentTransaction.replace(R.id.container, fragment);
        // The transaction joins the back stack under this class's simple name, so going back
        // returns to the credits screen with the last two, reverse animations.
        fragmentTransaction.addToBackStack(CreditsFragment.class.getSimpleName());
        fragmentTransaction.commit();
    }

    @Override
    public void showCredits(int balanceAmount, boolean wasPreviouslyBought)
    {
        final View view = getView();
        if (view == null) {
            return;
        }

        // The balance is formatted through the ticket_price string resource with the amount as its
        // argument.
        balanceText.setText(getString(R.string.ticket_price, balanceAmount));
        int description;
        if (wasPreviouslyBought) {
            description = R.string.previous_promo_code_text;
        }
        else {
            description = R.string.promo_code_text;
        }
        promoCodeText.setText(description);
    }

    @Override
    public void showBalance(String imagePath)
    {
        final View view = getView();
        // A null image path leaves the current or default loading image in place.
        if (view == null || imagePath == null) {
            return;
        }

        headerImageView.setImageUrl(imagePath, imageLoader);
    }

    @Override
    public void showPromo(String promo, String amount)
    {
        final View view = getView();
        if (view == null) {
            return;
        }

        Views.show(view, R.id.invite_header_text, R.id.invite_button);


        inviteBodyText.setVisibility(View.VISIBLE);
        inviteBodyText.setText(getString(R.string.earn_credits_body,
            amount, promo));
    }

    @Override
    public void launchShare(Intent intent, String chooserTitle)
    {
        startActivity(Intent.createChooser(intent, chooserTitle));
    }

    @Override
    public void showPromoText(String amount)
    {
        final View view = getView();
        if (view == null) {
            return;
        }

        // Hides the balance and puts the earn-credits text into the header title rather than the
        // invite body.
        Views.hide(view, R.id.balance);
        Views.show(view, R.id.invite_button);

        headerTitleText.setText(getString(R.string.earn_credits_body_logged_out,
            amount));
    }

    public void redeemClicked() {
        presenter.redeem();
    }

    public void inviteClicked()
    {
        presenter.share();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Clears the bound view fields so the fragment holds no views once its view is gone.
        ButterKnife.unbind(this);
    }

    @Override protected Object getInjector()
    {
        // Each call makes a new module bound to this instance.
        return new Module(this);
    }

    @dagger.Module(
            addsTo = ActivityModule.class,
            injects = {
                    CreditsFragment.class,
            }
    )
    static class Module {
        private final CreditsFragment fragment;

        public Module(CreditsFragment fragment) {
            // A null fragment fails here instead of when a CreditsRenderer is first requested.
            this.fragment = Preconditions.checkNotNull(fragment);
        }

        @Provides CreditsRenderer provideCreditView() {
            return fragment;
        }
    }
}
