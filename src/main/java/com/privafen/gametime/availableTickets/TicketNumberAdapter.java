/*
 * A spinner adapter offering ticket quantities. It always reports 21 rows: row 0 is "all tickets"
 * and rows 1 to 20 are quantities. A quantity row is enabled and shown in the drop-down only when
 * its number, as a string, is in the backing list. The closed spinner shows a header with the
 * quantity phrase and a right-hand drawable tinted in the team's primary color.
 */
package com.privafen.gametime.availableTickets;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.privafen.gametime.R;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.main.activities.HomeActivity;

import java.util.List;

import javax.inject.Inject;

public class TicketNumberAdapter
    extends ArrayAdapter<String>
{

    @Inject LayoutInflater inflater;

    @Inject TeamColors teamColors;


    /**
     * The context has to be a HomeActivity, since it is cast to inject the inflater and colors;
     * any other context throws ClassCastException here.
     */
    public TicketNumberAdapter(Context context, List<String> objects)
    {
        super(context, 0, objects);
        ((HomeActivity) context).inject(this);
    }

    @Override
    public int getCount()
    {
        // The row count ignores the list size, because rows stand for positions 0 to 20, not for
        // list items.
        return 21;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.spinner_item_ticket_header_view, parent, false);
        }

        // Index 2 is the right-hand compound drawable
        final TextView txtTitle = (TextView)convertView.findViewById(R.id.txtTitle);
        if (txtTitle.getCompoundDrawables()[2] != null) {
            txtTitle.getCompoundDrawables()[2].setColorFilter(teamColors.getPrimaryColor(),
                PorterDuff.Mode.SRC_ATOP);
        }

        // Set header text
        txtTitle.setText((position == 0) ? getContext().getString(R.string.all_tickets)
            : getContext().getResources().getQuantityString(R.plurals.tickets, position, position));

        return convertView;
    }

    @Override
    public boolean isEnabled(int position)
    {
        // For a backing list of "2" and "4", position 2 is enabled and position 3 is not; position
        // 0 is always enabled.
        return position == 0 || getPosition(Integer.toString(position)) != -1;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.spinner_item_ticket_number, parent, false);
        }

        // Set spinner text
        final TextView txtTitle = (TextView)convertView.findViewById(R.id.txtTitle);
        txtTitle.setEnabled(isEnabled(position));
        txtTitle.setText(position == 0 ? getContext().getString(R.string.all_tickets) : String.valueOf(position));
        // Position 0 and any quantity absent from the list are set to GONE, so the drop-down lists
        // only the numbers present in the backing list.
        txtTitle.setVisibility(position == 0 || getPosition(Integer.toString(position)) == -1 ? View.GONE : View.VISIBLE);

        return convertView;
    }
}
