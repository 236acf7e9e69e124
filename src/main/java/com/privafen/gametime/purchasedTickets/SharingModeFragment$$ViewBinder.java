/*
 * Connects SharingModeFragment's view fields and click handlers to the views of its inflated
 * layout. bind looks up each view by resource id and casts it to the field's type. For the
 * clickable views it also installs a debouncing listener that calls a fragment method. unbind
 * clears the same fields when the view is torn down. The descriptive strings are used only in the
 * error raised when a required view is missing.
 */
package com.privafen.gametime.purchasedTickets;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privafen.gametime.R;

public class SharingModeFragment$$ViewBinder<T extends SharingModeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is absent, so every listed id must exist in the layout
   * passed as source. castView throws if the view is not of the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ticket_chiclets, "field 'ticketRecyclerView'");
    target.ticketRecyclerView = finder.castView(view, R.id.ticket_chiclets, "field 'ticketRecyclerView'");
    view = finder.findRequiredView(source, R.id.contacts_list, "field 'contactsRecyclerView'");
    target.contactsRecyclerView = finder.castView(view, R.id.contacts_list, "field 'contactsRecyclerView'");
    view = finder.findRequiredView(source, R.id.search_box, "field 'searchBoxEditText'");
    target.searchBoxEditText = finder.castView(view, R.id.search_box, "field 'searchBoxEditText'");
    view = finder.findRequiredView(source, R.id.selected_contact, "field 'selectedContact' and method 'contactNotInAddressBook'");
    target.selectedContact = finder.castView(view, R.id.selected_contact, "field 'selectedContact'");
    // DebouncingOnClickListener ignores further clicks until the frame after a handled one, so a
    // rapid double tap on the typed-entry row calls contactNotInAddressBook once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.contactNotInAddressBook();
      }
    });
    view = finder.findRequiredView(source, R.id.dummy_layout, "field 'topLayout'");
    target.topLayout = finder.castView(view, R.id.dummy_layout, "field 'topLayout'");
    view = finder.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout'");
    target.bottomLayout = finder.castView(view, R.id.bottom_layout, "field 'bottomLayout'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.back_button, "field 'actionBarBackButton' and method 'actionBarLeftButtonClicked'");
    target.actionBarBackButton = finder.castView(view, R.id.back_button, "field 'actionBarBackButton'");
    // The back arrow and the left-button label below both call actionBarLeftButtonClicked, so
    // either one starts the same back handling.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.actionBarLeftButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.right_button, "field 'actionBarRightButton' and method 'actionBarRightButtonClicked'");
    target.actionBarRightButton = finder.castView(view, R.id.right_button, "field 'actionBarRightButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.actionBarRightButtonClicked();
      }
    });
    // The label is bound only for its click and has no field, which is why unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.left_button_text, "method 'actionBarLeftButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.actionBarLeftButtonClicked();
      }
    });
  }

  /**
   * Only fields are cleared. The listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.ticketRecyclerView = null;
    target.contactsRecyclerView = null;
    target.searchBoxEditText = null;
    target.selectedContact = null;
    target.topLayout = null;
    target.bottomLayout = null;
    target.progressBar = null;
    target.actionBarBackButton = null;
    target.actionBarRightButton = null;
  }
}
