/*
 * Binds the credits screen's header image, title, balance, promo and invite texts from the
 * inflated layout, and wires the redeem and invite buttons to the fragment's click methods. Every
 * view is required, so a layout lacking any of these ids fails at bind time with the quoted field
 * or method name. unbind clears the five view fields.
 */
package com.privafen.gametime.credits;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.privafen.gametime.R;

public class CreditsFragment$$ViewBinder<T extends com.privafen.gametime.credits.CreditsFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for the two buttons, which are looked up for their listeners but not stored on the
    // target.
    View view;
    target.headerImageView = (NetworkImageView) finder.castView((View)finder.findRequiredView(source, R.id.header_image_id, "field 'headerImageView'"), R.id.header_image_id, "field 'headerImageView'");
    target.headerTitleText = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.header_title, "field 'headerTitleText'"), R.id.header_title, "field 'headerTitleText'");
    target.balanceText = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.balance, "field 'balanceText'"), R.id.balance, "field 'balanceText'");
    target.promoCodeText = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.promo_code_text, "field 'promoCodeText'"), R.id.promo_code_text, "field 'promoCodeText'");
    target.inviteBodyText = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.invite_body_text, "field 'inviteBodyText'"), R.id.invite_body_text, "field 'inviteBodyText'");
    view = (View) finder.findRequiredView(source, R.id.redeem_button, "method 'redeemClicked'");
    // The listener holds the target, so clicks call back into this fragment instance.
    view.setOnClickListener(new CreditsFragment$$ViewBinder$1(this, target));
    view = (View) finder.findRequiredView(source, R.id.invite_button, "method 'inviteClicked'");
    view.setOnClickListener(new CreditsFragment$$ViewBinder$2(this, target));
  }

  @Override public void unbind(T target) {
    target.headerImageView = null;
    target.headerTitleText = null;
    target.balanceText = null;
    target.promoCodeText = null;
    target.inviteBodyText = null;
  }
}
