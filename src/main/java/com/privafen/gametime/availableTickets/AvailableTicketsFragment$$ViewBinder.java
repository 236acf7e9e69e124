/*
 * Connects AvailableTicketsFragment to its inflated layout. bind looks up each required view by
 * resource id, casts it into the matching fragment field, and attaches debounced click handlers to
 * the footer and filter views. It also copies one drawable and several strings from resources into
 * fields. unbind nulls the view fields again. The fragment calls bind from onCreateView after
 * inflating its layout and calls unbind from onDestroyView, so view references do not outlive the
 * view.
 */
package com.privafen.gametime.availableTickets;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privafen.gametime.R;

/**
 * Binds the views, click handlers and resources of {@link AvailableTicketsFragment}.
 *
 * <p>Note: This class was generated using Butterknife's compile-time code generator. Do not modify!
 */
public class AvailableTicketsFragment$$ViewBinder<T extends AvailableTicketsFragment> implements ButterKnife.ViewBinder<T> {

    /**
     * findRequiredView fails when an id is absent from the source layout, and castView fails when
     * a view's class does not fit the field type. In both cases the description string is used
     * only in the error text.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description strings carry names such as mAvailableTicketsListView that differ from
        // the fields actually assigned. They only change the wording of error messages, not which
        // field receives the view.
        view = finder.findRequiredView(source, R.id.available_tickets_list_view, "field 'mAvailableTicketsListView'");
        target.listingsView = finder.castView(view, R.id.available_tickets_list_view, "field 'mAvailableTicketsListView'");
        view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.gametime_progress_bar, "field 'progressBar'");
        target.progressBar = finder.castView(view, R.id.gametime_progress_bar, "field 'progressBar'");
        view = finder.findRequiredView(source, R.id.tickets_header_layout, "field 'mHeader'");
        target.tabHeader = finder.castView(view, R.id.tickets_header_layout, "field 'mHeader'");
        view = finder.findRequiredView(source, R.id.footer, "field 'mFooter' and method 'footerClicked'");
        target.footerButton = finder.castView(view, R.id.footer, "field 'mFooter'");
        // ButterKnife's DebouncingOnClickListener drops further clicks until the first one has
        // been posted back to the view. A rapid double tap on the footer therefore calls
        // onFooterClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFooterClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.tickets_empty_message_container, "field 'mEmptyViewContainer'");
        target.emptyViewContainer = finder.castView(view, R.id.tickets_empty_message_container, "field 'mEmptyViewContainer'");
        view = finder.findRequiredView(source, R.id.team_events_view, "field 'teamEventsView'");
        target.teamEventsView = finder.castView(view, R.id.team_events_view, "field 'teamEventsView'");
        view = finder.findRequiredView(source, R.id.filter_dropdown_layout, "field 'filterLayout' and method 'filterClicked'");
        target.filterLayout = finder.castView(view, R.id.filter_dropdown_layout, "field 'filterLayout'");
        // Tapping the filter row opens the spinner's own dropdown through openFilterDropdown. The
        // selection itself is handled by the spinner listener set up in the fragment's
        // onViewCreated.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openFilterDropdown();
            }
        });
        view = finder.findRequiredView(source, R.id.filter_spinner, "field 'filterSpinner'");
        target.filterSpinner = finder.castView(view, R.id.filter_spinner, "field 'filterSpinner'");
        view = finder.findRequiredView(source, R.id.no_listings_button, "field 'noListingsButton'");
        target.noListingsButton = finder.castView(view, R.id.no_listings_button, "field 'noListingsButton'");
        view = finder.findRequiredView(source, R.id.no_tickets_image_view, "field 'noTicketsImageView'");
        target.noTicketsImageView = finder.castView(view, R.id.no_tickets_image_view, "field 'noTicketsImageView'");
        view = finder.findRequiredView(source, R.id.no_listings_message_line_2, "field 'noListingsMessage'");
        target.noListingsMessage = finder.castView(view, R.id.no_listings_message_line_2, "field 'noListingsMessage'");

        // The drawable and strings are read through the source view's context each time bind runs.
        // Unlike the view fields, unbind does not clear them.
        target.menuIcon = finder.getContext(source).getResources().getDrawable(R.drawable.ic_menu);
        target.pickDateTabLabel = finder.getContext(source).getResources().getString(R.string.pick_date_tab);
        target.seasonEndedTitle = finder.getContext(source).getResources().getString(R.string.season_ended_dialog_title);
        target.seasonEndedMessage = finder.getContext(source).getResources().getString(R.string.season_ended_dialog_message);
        target.okLabel = finder.getContext(source).getResources().getString(R.string.dialog_ok);
        target.timeExpiringTitle = finder.getContext(source).getResources().getString(R.string.time_expiring_dialog_title);
        target.gotItLabel = finder.getContext(source).getResources().getString(R.string.dialog_got_it);
        target.eventStartedText = finder.getContext(source).getResources().getString(R.string.banner_event_started);
    }

    /**
     * Only the twelve view fields are nulled. The click listeners stay attached to the views being
     * discarded.
     */
    @Override public void unbind(T target) {
        target.listingsView = null;
        target.swipeRefreshLayout = null;
        target.progressBar = null;
        target.tabHeader = null;
        target.footerButton = null;
        target.emptyViewContainer = null;
        target.teamEventsView = null;
        target.filterLayout = null;
        target.filterSpinner = null;
        target.noListingsButton = null;
        target.noTicketsImageView = null;
        target.noListingsMessage = null;
    }
}
