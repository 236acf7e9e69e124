/*
 * Connects a TransactionDetailView to the views inflated inside it: bind looks each one up by id,
 * stores it in the matching field and routes its clicks to a handler on the target, and unbind
 * clears those fields again. The description strings only serve the error raised when a required
 * view is missing from the layout.
 */
package com.privafen.gametime.purchasedTickets;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privafen.gametime.R;
import com.privafen.gametime.ui.GametimeButton;
import com.privafen.gametime.ui.custom.PrimaryStateButton;
import com.privafen.gametime.ui.custom.ProfileStateContainer;
import com.privafen.gametime.ui.custom.TicketStateButton;

public class TransactionDetailView$$ViewBinder<T extends TransactionDetailView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, so every id looked
    // up here must exist in the inflated layout.
    view = finder.castView((View) finder.findRequiredView(source, R.id.profile_container, "field 'profileStateContainer'"), R.id.profile_container, "field 'profileStateContainer'");
    target.profileStateContainer = (ProfileStateContainer) view;
    view = finder.findRequiredView(source, R.id.primary_button, "field 'primaryButton' and method 'primaryButtonClicked'");
    target.primaryButton = finder.castView(view, R.id.primary_button, "field 'primaryButton'");
    // The debouncing listener ignores a click that arrives right after another one, so a double
    // tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.primaryButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.secondary_button, "field 'secondaryButton' and method 'secondaryButtonClicked'");
    target.secondaryButton = finder.castView(view, R.id.secondary_button, "field 'secondaryButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.secondaryButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.sell_button, "field 'sellButton' and method 'sellButtonClicked'");
    target.sellButton = finder.castView(view, R.id.sell_button, "field 'sellButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sellButtonClicked();
      }
    });
    // The edit button is only wired to its handler and kept in no field, which is why unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.edit_button, "method 'editButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editButtonClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.profileStateContainer = null;
    target.primaryButton = null;
    target.secondaryButton = null;
    target.sellButton = null;
  }
}
