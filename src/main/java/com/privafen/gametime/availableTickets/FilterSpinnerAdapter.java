/*
 * Spinner adapter for a sort filter with a fixed three entries, whose labels come from
 * string-array resources rather than from the ArrayAdapter's own item list. The constructor has
 * the hosting HomeActivity inject the LayoutInflater. Both view methods then use it to inflate a
 * row whenever no recycled view is passed in. The closed spinner shows the sort prefix plus the
 * title for the selected position, and the open list shows the dropdown array entry for each
 * position.
 */
package com.privafen.gametime.availableTickets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.main.activities.HomeActivity;

import javax.inject.Inject;

public class FilterSpinnerAdapter extends ArrayAdapter<String> {
    @Inject
    LayoutInflater inflater;

    /**
     * The context must be a HomeActivity; any other Context throws ClassCastException here, before
     * the inflater is set.
     */
    public FilterSpinnerAdapter(Context context) {
        super(context, 0);
        ((HomeActivity) context).inject(this);
    }

    @Override
    public int getCount() {
        // The count is fixed at 3 whatever items are added, so both string arrays need at least
        // three entries or the position lookups throw ArrayIndexOutOfBoundsException.
        return 3;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = (convertView == null) ? inflater.inflate(R.layout.filter_spinner_title, parent, false) : convertView;
        TextView title = ButterKnife.findById(view, R.id.filter_spinner_text);
        String[] filterSpinnerTitles =  getContext().getResources().getStringArray(R.array.filter_spinner_title_array);
        // Joins the sort_filter string and this position's title with a single space.
        String titleLabel = String.format("%s %s", getContext().getString(R.string.sort_filter), filterSpinnerTitles[position]);
        title.setText(titleLabel);
        ImageView dropdownIcon = ButterKnife.findById(view, R.id.dropdown_icon);
        // SRC_ATOP paints white only over the icon's existing pixels, so the arrow keeps its
        // shape.
        dropdownIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = (convertView == null) ? inflater.inflate(R.layout.filter_spinner_dropdown, parent, false) : convertView;
        TextView dropdownTitle = ButterKnife.findById(view, R.id.txtTitle);
        String[] filterSpinnerDropdownTitles =  getContext().getResources().getStringArray(R.array.filter_spinner_dropdown_array);
        dropdownTitle.setText(filterSpinnerDropdownTitles[position]);
        return view;
    }
}
