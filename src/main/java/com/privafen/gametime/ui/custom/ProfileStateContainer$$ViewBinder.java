/*
 * Wires the ten child views of the inflated layout into ProfileStateContainer's fields and loads
 * the placeholder avatar drawable; unbind clears the view fields. Each findRequiredView fails with
 * its quoted field description if the id is not found under source, so a layout missing any of
 * these ids stops binding there.
 */
package com.privafen.gametime.ui.custom;

import android.view.View;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

public class ProfileStateContainer$$ViewBinder<T extends ProfileStateContainer> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView locates the view, and castView converts it to the field's declared
        // type, using the same description in any error.
        view = finder.findRequiredView(source, R.id.contact_image, "field 'ticketContactImage'");
        target.ticketContactImage = finder.castView(view, R.id.contact_image, "field 'ticketContactImage'");
        view = finder.findRequiredView(source, R.id.contact_initials, "field 'contactInitials'");
        target.contactInitials = finder.castView(view, R.id.contact_initials, "field 'contactInitials'");
        view = finder.findRequiredView(source, R.id.share_status, "field 'shareStatusImage'");
        target.shareStatusImage = finder.castView(view, R.id.share_status, "field 'shareStatusImage'");
        view = finder.findRequiredView(source, R.id.contact_name, "field 'contactNameView'");
        target.contactNameView = finder.castView(view, R.id.contact_name, "field 'contactNameView'");
        view = finder.findRequiredView(source, R.id.contact_info, "field 'contactInfoView'");
        target.contactInfoView = finder.castView(view, R.id.contact_info, "field 'contactInfoView'");
        // ticketSenderState receives status phrases such as sent-to or paid-by from
        // ProfileStateContainer.
        view = finder.findRequiredView(source, R.id.ticket_sender_state, "field 'ticketSenderState'");
        target.ticketSenderState = finder.castView(view, R.id.ticket_sender_state, "field 'ticketSenderState'");
        view = finder.findRequiredView(source, R.id.share_status_failed, "field 'failedStatusImageView'");
        target.failedStatusImageView = finder.castView(view, R.id.share_status_failed, "field 'failedStatusImageView'");
        view = finder.findRequiredView(source, R.id.sender_info_status, "field 'senderInfoStatus'");
        target.senderInfoStatus = finder.castView(view, R.id.sender_info_status, "field 'senderInfoStatus'");
        view = finder.findRequiredView(source, R.id.sender_name, "field 'senderName'");
        target.senderName = finder.castView(view, R.id.sender_name, "field 'senderName'");
        view = finder.findRequiredView(source, R.id.sender_info, "field 'senderInfo'");
        target.senderInfo = finder.castView(view, R.id.sender_info, "field 'senderInfo'");

        // The placeholder comes from resources, not the layout, through the Context of the source
        // view.
        target.placeholderDrawable = finder.getContext(source)
                .getResources()
                .getDrawable(R.drawable.ic_profile_72_fill);
    }

    /**
     * placeholderDrawable is not a bound view, so unbind leaves it set; only the ten view fields
     * are nulled.
     */
    @Override public void unbind(T target) {
        target.ticketContactImage = null;
        target.contactInitials = null;
        target.shareStatusImage = null;
        target.contactNameView = null;
        target.contactInfoView = null;
        target.ticketSenderState = null;
        target.failedStatusImageView = null;
        target.senderInfoStatus = null;
        target.senderName = null;
        target.senderInfo = null;
    }
}
