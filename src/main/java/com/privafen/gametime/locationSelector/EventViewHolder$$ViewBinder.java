/*
 * Finds the time and opponent text views in a row's item view and assigns them to the holder.
 * findRequiredView fails with the field description if either id is missing from the row layout,
 * and unbind nulls both references.
 */
package com.privafen.gametime.locationSelector;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

public class EventViewHolder$$ViewBinder<T extends EventViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T t, final Object o) {
        t.timeTextView = (TextView)finder.castView((View)finder.findRequiredView(o, R.id.time_text_view_id, "field 'timeTextView'"), R.id.time_text_view_id, "field 'timeTextView'");
        t.opponentTextView = (TextView)finder.castView((View)finder.findRequiredView(o, R.id.opponent_text_view_id, "field 'opponentTextView'"), R.id.opponent_text_view_id, "field 'opponentTextView'");
    }
    
    @Override
    public void unbind(final T t) {
        t.timeTextView = null;
        t.opponentTextView = null;
    }
}
