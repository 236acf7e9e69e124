/*
 * Connects the crew selector layout's views to the fragment's fields after inflation and releases
 * them afterwards. bind looks up five required views by id, casts each one to its field's type and
 * stores it. If a view is absent, the lookup fails with the quoted field description. The
 * selected-contact view also gets a click handler. unbind clears the same five fields so the
 * fragment keeps no view references.
 */
package com.privafen.gametime.crewSelector;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privafen.gametime.R;
import com.privafen.gametime.ui.GametimeTextView;

public class CrewSelectorFragment$$ViewBinder<T extends CrewSelectorFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.crew_chat_heads, "field 'chatHeadRecyclerView'"), R.id.crew_chat_heads, "field 'chatHeadRecyclerView'");
    target.chatHeadRecyclerView = (RecyclerView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.contacts_list, "field 'contactsRecyclerView'"), R.id.contacts_list, "field 'contactsRecyclerView'");
    target.contactsRecyclerView = (RecyclerView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.search_box, "field 'searchBoxEditText'"), R.id.search_box, "field 'searchBoxEditText'");
    target.searchBoxEditText = (EditText) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.selected_contact, "field 'selectedContact' and method 'contactNotInAddressBook'"), R.id.selected_contact, "field 'selectedContact'");
    target.selectedContact = (GametimeTextView) view;
    // The debouncing listener drops clicks that arrive before the previous click has been
    // processed. Each accepted click adds the typed text as a crew member.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.addUnknownContact();
      }
    });
    view = finder.castView((View) finder.findRequiredView(source, R.id.image_view, "field 'heroImageView'"), R.id.image_view, "field 'heroImageView'");
    target.heroImageView = (ImageView) view;
  }

  /**
   * Only the fields are cleared; the click listener stays attached to the detached view.
   */
  @Override public void unbind(T target) {
    target.chatHeadRecyclerView = null;
    target.contactsRecyclerView = null;
    target.searchBoxEditText = null;
    target.selectedContact = null;
    target.heroImageView = null;
  }
}
