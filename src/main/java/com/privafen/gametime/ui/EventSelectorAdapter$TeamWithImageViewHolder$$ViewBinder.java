/*
 * Binds the six views of an event selector row onto the holder's fields by resource id, and clears
 * them again on unbind. bind looks each view up in the source as a required view, then casts it to
 * the field's type, passing the field name for the error text if either step fails. Both row
 * layouts the adapter can inflate therefore need all six ids. unbind sets every field to null, so
 * the holder stops referencing the row's views.
 */
package com.privafen.gametime.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

// Generated code from Butter Knife. Do not modify!
public class EventSelectorAdapter$TeamWithImageViewHolder$$ViewBinder<T extends EventSelectorAdapter.TeamWithImageViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The id names differ from the field names: event_more_id fills moreEventsTextView, and
    // event_more_id is also the id the adapter's click handling checks.
    view = (View) finder.findRequiredView(source, R.id.team_name_text_view_id, "field 'teamNameTextView'");
    target.teamNameTextView = (TextView) finder.castView(view, R.id.team_name_text_view_id, "field 'teamNameTextView'");
    view = (View) finder.findRequiredView(source, R.id.event_more_id, "field 'moreEventsTextView'");
    target.moreEventsTextView = (TextView) finder.castView(view, R.id.event_more_id, "field 'moreEventsTextView'");
    view = (View) finder.findRequiredView(source, R.id.event_date_text, "field 'dateTextView'");
    target.dateTextView = (TextView) finder.castView(view, R.id.event_date_text, "field 'dateTextView'");
    view = (View) finder.findRequiredView(source, R.id.event_date2_text, "field 'date2TextView'");
    target.date2TextView = (TextView) finder.castView(view, R.id.event_date2_text, "field 'date2TextView'");
    view = (View) finder.findRequiredView(source, R.id.heroImageView, "field 'heroImageView'");
    target.heroImageView = (ImageView) finder.castView(view, R.id.heroImageView, "field 'heroImageView'");
    view = (View) finder.findRequiredView(source, R.id.bottomRow, "field 'bottomRow'");
    target.bottomRow = (FrameLayout) finder.castView(view, R.id.bottomRow, "field 'bottomRow'");
  }

  @Override public void unbind(T target) {
    target.teamNameTextView = null;
    target.moreEventsTextView = null;
    target.dateTextView = null;
    target.date2TextView = null;
    target.heroImageView = null;
    target.bottomRow = null;
  }
}
