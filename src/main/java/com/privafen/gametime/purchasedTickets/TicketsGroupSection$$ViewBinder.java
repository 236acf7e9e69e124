/*
 * Binds the TicketsGroupSection fields for the section container, title, empty-state layout and
 * available-tickets link to views by resource id. It fails with the quoted field name when a
 * required view is missing. unbind clears all four fields. The section binds after inflating its
 * layout, so setSection relies on this binding having already run.
 */
package com.privafen.gametime.purchasedTickets;

import android.view.View;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

public class TicketsGroupSection$$ViewBinder<T extends TicketsGroupSection> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tickets_group_section_layout_id, "field 'sectionLayout'");
        target.sectionLayout = finder.castView(view, R.id.tickets_group_section_layout_id, "field 'sectionLayout'");
        view = finder.findRequiredView(source, R.id.tickets_group_section_title_id, "field 'sectionTitle'");
        target.sectionTitle = finder.castView(view, R.id.tickets_group_section_title_id, "field 'sectionTitle'");
        // The empty-state container stays a plain View, since only its visibility is changed.
        target.noUpcomingGamesLayout = finder.findRequiredView(source, R.id.no_upcoming_tickets_layout_id, "field 'noUpcomingGamesLayout'");
        view = finder.findRequiredView(source, R.id.view_available_tickets_id, "field 'viewAvailableTickets'");
        target.viewAvailableTickets = finder.castView(view, R.id.view_available_tickets_id, "field 'viewAvailableTickets'");
    }

    @Override public void unbind(T target) {
        target.sectionLayout = null;
        target.sectionTitle = null;
        target.noUpcomingGamesLayout = null;
        target.viewAvailableTickets = null;
    }
}
