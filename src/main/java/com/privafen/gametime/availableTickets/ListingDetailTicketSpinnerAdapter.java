/*
 * Feeds a spinner of ticket quantities, held as numeric strings, with plural-aware labels. The
 * closed spinner row shows the selected quantity beside one fixed price string. Each dropdown row
 * shows only the quantity, with extra padding. Both kinds of row inflate the same layout unless a
 * view is passed in for reuse.
 */
package com.privafen.gametime.availableTickets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.privafen.gametime.R;
import com.privafen.gametime.utils.Conversions;

import java.util.List;

public class ListingDetailTicketSpinnerAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Each entry must parse as an int; both row methods call Integer.parseInt on it, so a
     * non-numeric entry throws NumberFormatException.
     */
    private List<String> quantities;
    /**
     * Shown unchanged for whichever quantity is selected; it is not multiplied by the count.
     */
    private String price;

    public ListingDetailTicketSpinnerAdapter(Context context, List<String> quantities, String price) {
        this.context = context;
        this.quantities = quantities;
        this.price = price;
    }

    @Override
    public int getCount() {
        return quantities.size();
    }

    @Override
    public Object getItem(int position) {
        return quantities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // This view is the bar that collapses the dropdown
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflator = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflator.inflate(R.layout.listing_detail_spinner, parent, false);
        }
        int ticketNumber = Integer.parseInt(quantities.get(position));
        TextView ticketText = (TextView) convertView.findViewById(R.id.ticket_number_text);
        // The parsed count both chooses the quantity form of R.plurals.tickets and is passed as
        // its format argument.
        ticketText.setText(context.getResources().getQuantityString(R.plurals.tickets, ticketNumber, ticketNumber));

        TextView priceText = (TextView) convertView.findViewById(R.id.ticket_price_text);
        priceText.setText(price);

        // With one quantity or none there is nothing to pick, so the dropdown arrow is hidden.
        if(getCount() <= 1) convertView.findViewById(R.id.dropdown_icon).setVisibility(View.GONE);

        return convertView;
    }

    // This view is the option in the dropdown
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflator = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflator.inflate(R.layout.listing_detail_spinner, parent, false);
        }
        // Padding is given in dp and converted to pixels for the screen density: 8 dp on the left,
        // 22 dp on top and bottom, none on the right.
        convertView.setPadding((int) Conversions.convertDpToPixel(8.0f, this.context), (int) Conversions.convertDpToPixel(22.0f, this.context), 0, (int) Conversions.convertDpToPixel(22.0f, this.context));
        // Dropdown rows always hide the arrow and never set the price text.
        convertView.findViewById(R.id.dropdown_icon).setVisibility(View.GONE);
        int ticketNumber = Integer.parseInt(quantities.get(position));
        TextView ticketText = (TextView) convertView.findViewById(R.id.ticket_number_text);
        ticketText.setText(context.getResources().getQuantityString(R.plurals.tickets, ticketNumber, ticketNumber));

        return convertView;
    }
}
