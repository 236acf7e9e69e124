/*
 * Connects a TicketViewHolder to its row layout. bind looks up three required views by id, casts
 * them into the holder's fields, and then loads two icon drawables from the context's resources.
 * unbind clears only the three view fields and leaves the drawables set.
 */
package com.privafen.gametime.purchasedTickets.resale;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

public class SellingTicketsAdapter$TicketViewHolder$$ViewBinder<T extends SellingTicketsAdapter.TicketViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if an id is absent, so the source
    // layout must hold all three ids; the contact_name id fills seatTextView and contact_number
    // fills contactNameView.
    view = finder.findRequiredView(source, R.id.contact_name, "field 'seatTextView'");
    target.seatTextView = finder.castView(view, R.id.contact_name, "field 'seatTextView'");
    view = finder.findRequiredView(source, R.id.contact_number, "field 'contactNameView'");
    target.contactNameView = finder.castView(view, R.id.contact_number, "field 'contactNameView'");
    view = finder.findRequiredView(source, R.id.add_contact_icon, "field 'addSeatImageView'");
    target.addSeatImageView = finder.castView(view, R.id.add_contact_icon, "field 'addSeatImageView'");

    Context context = finder.getContext(source);
    Resources resources = context.getResources();
    target.addIcon = resources.getDrawable(R.drawable.ic_18_add_square);
    target.checkedIcon = resources.getDrawable(R.drawable.ic_18_check_square_fill);
  }

  @Override
  public void unbind(T target) {
    target.seatTextView = null;
    target.contactNameView = null;
    target.addSeatImageView = null;
  }
}
