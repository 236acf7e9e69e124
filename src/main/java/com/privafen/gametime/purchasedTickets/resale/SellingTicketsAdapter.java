/*
 * Lists tickets as tappable rows and keeps the user's selection to an unbroken run of neighboring
 * seats. Each row shows a seat label, a sharing-status line and an add or check icon. A tap adds
 * or removes the row's seat and ticket id in two lists shared with the caller, then reports both
 * lists through the callback. Rows come from tickets, but neighbors are looked up in allTickets
 * order.
 */
package com.privafen.gametime.purchasedTickets.resale;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import androidx.core.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.data.Ticket;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.main.activities.BaseActivity;
import com.privafen.gametime.utils.ContactUtils;
import com.privafen.gametime.utils.TextUtils;

import java.util.List;

import javax.inject.Inject;

public class SellingTicketsAdapter extends RecyclerView.Adapter<SellingTicketsAdapter.TicketViewHolder> {
    /*
    ** adapter callback interface
     */
    public interface SellingTicketsAdapterCallback{
        void onSelectionChanged(List<String> seats, List<String> ids); // communicates any change in selected tickets

        void onSelectionLimitReached(); // the tapped ticket would break a contiguous selection
    }

    @Inject
    ContactUtils contactUtils;

    @Inject
    LayoutInflater layoutInflater;

    @Inject
    TeamColors teamColors;

    private Context context;
    private List<Ticket> tickets;
    private SellingTicketsAdapterCallback callback;
    private List<String> selectedSeats;
    private List<String> selectedTicketIds;
    private List<Ticket> allTickets;

    /**
     * The selection lists are kept by reference and changed in onClick, so the caller sees every
     * change. context must be a BaseActivity because it is cast for injection, and injection must
     * finish before any holder is built, since the holder constructor reads teamColors.
     */
    public SellingTicketsAdapter(Context context, List<Ticket> allTickets, List<Ticket> tickets, List<String> selectedSeats, List<String> selectedTicketIds,  SellingTicketsAdapterCallback callback){
        this.context = context;
        this.allTickets = allTickets;
        this.tickets = tickets;
        this.selectedSeats = selectedSeats;
        this.selectedTicketIds = selectedTicketIds;
        this.callback = callback;
        ((BaseActivity)context).inject(this);
    }

    @Override
    public SellingTicketsAdapter.TicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTicketViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(SellingTicketsAdapter.TicketViewHolder holder, int pos) {
        bindTicketViewHolder(holder, pos);
    }

    @Override
    public int getItemCount() {
        return this.tickets.size();
    }

    // ViewHolder for each row
    protected class TicketViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        protected TextView seatTextView;

         protected TextView contactNameView;

        protected ImageView addSeatImageView;

        Drawable addIcon;
        Drawable checkedIcon;

        public TicketViewHolder(View itemView) {
            super(itemView);
            // Binding must come first because it fills the views and the addIcon and checkedIcon
            // drawables that the tinting lines below use.
            ButterKnife.bind(this, itemView);

            // set listener on whole cell
            itemView.setOnClickListener(this);

            // tint the add and check icons with the team color
            int color = teamColors.getThemeColor();
            addSeatImageView.setBackgroundResource(R.color.transparent);
            addSeatImageView.setImageDrawable(addIcon);
            addSeatImageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            // checkedIcon is tinted once here, while addIcon takes its tint from the image view's
            // own color filter.
            checkedIcon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }

        @Override
        public void onClick(View v) {
            String seatText = seatTextView.getText().toString();
            // The seat number is the label text after its first space, so a label of "Seat 12"
            // gives "12"; with no space, indexOf returns -1 and the whole text is kept.
            String seatNumber = seatText.substring(seatText.indexOf(" ") + 1);

            if (!v.isSelected()) {
               if (!isSelectionAllowed()) {
                   callback.onSelectionLimitReached();
                   return;
               }

                setSelectedState(v, true);
                selectedSeats.add(seatNumber);
                selectedTicketIds.add(tickets.get(getAdapterPosition()).getObjectId());

            } else {
                // Deselecting is refused when both neighbors are selected, because removing a
                // middle seat would split the run; a lone selected seat can always be removed.
                if (selectedTicketIds.size() > 1 && areNeighborsSelected()) {
                    callback.onSelectionLimitReached();
                    return;
                }

                setSelectedState(v, false);
                selectedSeats.remove(seatNumber);
                selectedTicketIds.remove(tickets.get(getAdapterPosition()).getObjectId());
            }

            callback.onSelectionChanged(selectedSeats, selectedTicketIds);
        }

        private void setSelectedState(View v, boolean selectedState) {
            v.setSelected(selectedState);
            addSeatImageView.setImageDrawable(selectedState ? checkedIcon : addIcon);
        }

        private boolean isSelectionAllowed() {
            Ticket ticket = tickets.get(getAdapterPosition());
            // indexOf compares with equals. If the ticket is not found, index is -1, so previousId
            // stays null and nextId takes the id of the first ticket in allTickets.
            int index = allTickets.indexOf(ticket);
            String previousId = null;
            String nextId = null;

            if (index > 0)
                previousId = allTickets.get(index - 1).getObjectId();

            if (index < allTickets.size() - 1)
                nextId = allTickets.get(index + 1).getObjectId();

            // A seat may be added when nothing is selected yet or when either neighbor is
            // selected. For seats 4, 5, 6, 7 with only 5 selected, tapping 6 passes and tapping 7
            // is refused.
            return selectedTicketIds.isEmpty() || selectedTicketIds.contains(previousId) || selectedTicketIds.contains(nextId);
        }

        private boolean areNeighborsSelected() {
            Ticket ticket = tickets.get(getAdapterPosition());
            int index = allTickets.indexOf(ticket);
            String previousId = null;
            String nextId = null;

            if (index > 0)
                previousId = allTickets.get(index - 1).getObjectId();

            if (index < allTickets.size() - 1)
                nextId = allTickets.get(index + 1).getObjectId();

            // At either end of allTickets one neighbor id is null, which the selected-id list
            // never contains unless it holds a null. So an end seat is never blocked from removal.
            return !selectedTicketIds.isEmpty()
                    && selectedTicketIds.contains(previousId)
                    && selectedTicketIds.contains(nextId);
        }

        private void setSeatText(String seatNumber) {
            seatTextView.setText(context.getString(R.string.seat_number, seatNumber));
        }

        private void setContactStatus(int statusCode, String ownerNote){
            // Status codes map to labels: 0 for the user's own ticket, 1 for unassigned, 2 for
            // sent to a contact and 8 for failed. Any other code shows the owner note as it is.
            switch (statusCode){

                case 0:
                    contactNameView.setText(R.string.my_ticket);
                    break;

                case 1:
                    contactNameView.setText(R.string.unassigned);
                    break;

                case 2:
                    // ownerNote is passed as both lookup arguments. When no name is found, the raw
                    // ownerNote appears in the sent-to text instead.
                    final Pair<String, String> contact = contactUtils.getContactInfoFromAddressBook(ownerNote, ownerNote);
                    String name = contact != null ? contact.first : null;

                    if (TextUtils.isEmpty((CharSequence) name))
                        contactNameView.setText(context.getString(R.string.sent_to_number, ownerNote));
                    else
                        contactNameView.setText(context.getString(R.string.sent_to_number, name));
                    break;

                case 8:
                    contactNameView.setText(context.getString(R.string.failed_number, ownerNote));
                    break;

                default:
                    contactNameView.setText(ownerNote);
                    break;
            }
        }
    }

    public SellingTicketsAdapter.TicketViewHolder createTicketViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.sharing_contacts_view, null);
        return new TicketViewHolder(view);
    }

    public void bindTicketViewHolder(SellingTicketsAdapter.TicketViewHolder holder, int adapterPosition) {
        Ticket ticket = tickets.get(adapterPosition);
        holder.setSeatText(ticket.getSeat());
        holder.setContactStatus(ticket.getShareStatusCode(), ticket.getOwnerNote());

        // Selection is set again on every bind, because a recycled holder keeps the selected flag
        // and icon of its previous row. The check compares getSeat with the seat strings that
        // onClick took from the labels.
        if (selectedSeats.contains(ticket.getSeat()))
            holder.setSelectedState(holder.itemView, true);
        else
            holder.setSelectedState(holder.itemView, false);

    }
}
