/*
 * Loads the five status and profile drawables from the context's resources into the adapter's
 * fields whenever ButterKnife.bind is called with the adapter, which newViewHolder does for every
 * inflated row; unbind leaves them set.
 */
package com.privafen.gametime.purchasedTickets.adapters;

import android.content.res.Resources;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

public class SharingModeTicketsAdapter$$ViewBinder<T extends com.privafen.gametime.purchasedTickets.adapters.SharingModeTicketsAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    Resources res = finder.getContext(source).getResources();
    target.checkDrawable = res.getDrawable(R.drawable.ic_22_check_filled);
    target.unassignedDrawable = res.getDrawable(R.drawable.ic_22_unassigned_filled);
    target.shareDrawable = res.getDrawable(R.drawable.ic_22_share_fill);
    target.moneyDrawable = res.getDrawable(R.drawable.ic_24_money_fill);
    target.profileDrawable = res.getDrawable(R.drawable.ic_48_profile_fill);
  }

  @Override
  public void unbind(T target) {
  }
}
