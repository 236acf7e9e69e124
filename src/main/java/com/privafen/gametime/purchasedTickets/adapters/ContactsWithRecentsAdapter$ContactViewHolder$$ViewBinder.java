/*
 * Fills the name, number and add-contact icon fields of a ContactsWithRecentsAdapter contact row
 * from its inflated view, and sets them back to null on unbind. ContactViewHolder's constructor
 * calls ButterKnife.bind, so these fields are set before bind(Contact) reads them.
 */
package com.privafen.gametime.purchasedTickets.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

public class ContactsWithRecentsAdapter$ContactViewHolder$$ViewBinder<T extends ContactsWithRecentsAdapter.ContactViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is absent from
        // source; castView then casts the view to the field's type. The next two lines repeat this
        // for the other fields.
        target.nameView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.contact_name, "field 'contactNameView'"), R.id.contact_name, "field 'contactNameView'");
        target.numberView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.contact_number, "field 'contactNumberView'"), R.id.contact_number, "field 'contactNumberView'");
        target.addContactIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.add_contact_icon, "field 'addContactImageView'"), R.id.add_contact_icon, "field 'addContactImageView'");
    }

    @Override
    public void unbind(T target) {
		 // Dropping all three references lets the row's views be collected while the holder object
		 // lives on.
		 target.nameView = null;
         target.numberView = null;
         target.addContactIcon = null;
    }
}
