/*
 * A section header row for the available tickets list that shows a listing's section group name in
 * capitals at a fixed height of 21 dp. The constructor injects the inflater through the activity,
 * inflates the layout into itself and keeps its root and title views. setSectionData and collapse
 * switch the same row between a visible header and a hidden, zero-height one, so a reused view can
 * go either way.
 */
package com.privafen.gametime.availableTickets;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privafen.gametime.R;
import com.privafen.gametime.data.Listing;
import com.privafen.gametime.main.activities.BaseActivity;
import com.privafen.gametime.utils.Conversions;

import javax.inject.Inject;

public class TicketSectionView
    extends RelativeLayout
{
    @Inject
    LayoutInflater layoutInflater;

    private RelativeLayout sectionRootLayout;
    private TextView titleText;

    private final String tag = TicketSectionView.class.getSimpleName();

    public TicketSectionView(Context context)
    {
        super(context);
        initViews();
    }


    private void initViews()
    {
        ((BaseActivity) getContext()).inject(this);
        layoutInflater
            .inflate(R.layout.availabletickets_ticket_list_section, this);

        sectionRootLayout = (RelativeLayout)findViewById(R.id.available_tickets_section_root);
        titleText = (TextView)findViewById(R.id.available_tickets_section_title);
    }

    /**
     * Shows this section view with the section group name of the given listing as its title.
     *
     * @param listing section listing
     */
    public void setSectionData(Listing listing)
    {
        final int heightInPixels = (int)Conversions
            .convertDpToPixel(21.0F, getContext());

        // It's possible this section previously collapsed. Set the height here so
        // it is no longer collapsed.
        if (sectionRootLayout != null && sectionRootLayout.getHeight() != heightInPixels) {
            // New layout params replace the old ones outright, so any other params the root had
            // are reset as well.
            sectionRootLayout
                .setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, heightInPixels));
        }

        titleText.setVisibility(VISIBLE);
        // The string concatenation turns a null group name into the text "null" instead of
        // throwing.
        titleText.setText("" + listing.getSectionGroupName());
        titleText.setAllCaps(true);
    }

    public void collapse()
    {
        titleText.setVisibility(GONE);
        sectionRootLayout
            .setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 0));
    }
}
