/*
 * Binds EventSelectorView's metro text and recycler view from the inflated layout, and sends the
 * metro text's clicks to the view; unbind clears both field references.
 */
package com.privafen.gametime.locationSelector;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;

public class EventSelectorView$$ViewBinder<T extends EventSelectorView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T t, final Object o) {
        // If the id is missing, findRequiredView fails with this description, which names both the
        // field and the click method that depend on the view.
        View view = (View)finder.findRequiredView(o, R.id.current_metro_text, "field 'currentMetroText' and method 'onLocationClickListener'");
        t.currentMetroText = (TextView)finder.castView(view, R.id.current_metro_text, "field 'currentMetroText'");
        // The same widget serves as currentMetroText and as the click target for location taps.
        view.setOnClickListener(new EventSelectorView$$ViewBinder$1(this, t));
        t.recyclerView = (RecyclerView)finder.castView((View)finder.findRequiredView(o, R.id.list, "field 'recyclerView'"), R.id.list, "field 'recyclerView'");
    }
    
    @Override
    public void unbind(final T t) {
        // Only the field references are dropped; the click listener set in bind stays on the view.
        t.currentMetroText = null;
        t.recyclerView = null;
    }
}
