/*
 * Runs the ticket-sharing screen for one transaction: the user assigns each ticket to themselves
 * or to a contact, then sends the assignments to the cloud store. onCreate loads the transaction's
 * tickets and makes editable copies in sharingTickets, keeping the originals in tickets as the
 * baseline. setUpViews wires a horizontal ticket strip and a contacts list fed by a loader whose
 * query follows the search box. Each keep or assign edits the selected copy and calls
 * refreshTickets, which advances the selection and has updateSummary rebuild the recipients map
 * and counters by comparing copies with originals index by index. Sending posts the recipients
 * map, may refetch transactions, and finishSending reports the outcome and pops the back stack.
 */
package com.privafen.gametime.purchasedTickets;

import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.data.Contact;
import com.privafen.gametime.data.Ticket;
import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.activities.BaseActivity;
import com.privafen.gametime.main.activities.HomeActivity;
import com.privafen.gametime.main.fragments.BaseBackHandlerFragment;
import com.privafen.gametime.purchasedTickets.adapters.ContactsWithRecentsAdapter;
import com.privafen.gametime.purchasedTickets.adapters.CustomLinearLayoutManager;
import com.privafen.gametime.purchasedTickets.adapters.SharingModeTicketsAdapter;
import com.privafen.gametime.ui.AlertFragment;
import com.privafen.gametime.ui.AlertScheduler;
import com.privafen.gametime.ui.GametimeProgressBar;
import com.privafen.gametime.ui.GametimeTextView;
import com.privafen.gametime.ui.SpinnerProgressDialog;
import com.privafen.gametime.utils.ContactUtils;
import com.privafen.gametime.utils.ContactsLoaderCallback;
import com.privafen.gametime.utils.FilterContactsLoaderCallback;
import com.privafen.gametime.utils.GTError;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class SharingModeFragment extends BaseBackHandlerFragment
		implements ContactsWithRecentsAdapter.onContactSelectedCallback {

	private static final String logTag = SharingModeFragment.class.getSimpleName();
	/**
	 * Bundle keys written by newInstance and read back in onCreate.
	 */
	private static final String ARG_TRANSACTION_ID = "transactionId",
			ARG_TICKET_POSITION = "selectedTicketPosition",
			ARG_ENTRY_POINT = "entryPoint",
			ARG_SHARED_TICKET = "isSharedTicket";

	private SharingModeTicketsAdapter ticketsAdapter;
	private ContactsWithRecentsAdapter contactsAdapter;

	/**
	 * tickets holds the stored tickets after the data store sorts them. sharingTickets holds one
	 * editable copy per ticket at the same index. changedTickets holds the copies that differed
	 * from their originals at the last updateSummary.
	 */
	private List<Ticket> tickets,
			sharingTickets,
			changedTickets;

	/**
	 * Maps a recipient key (the owner note, or "self" for kept tickets) to the object ids of the
	 * tickets going there. This map is the body that sendTickets posts.
	 */
	private Map<String, List<String>> recipients = new HashMap<>();

	/**
	 * -1 means no ticket was preselected. The four counters are rebuilt by each updateSummary and
	 * stay zero until the first one runs.
	 */
	private int selectedTicketPosition = -1,
			assignedTicketCount = 0,
			keptTicketCount = 0,
			notInContactsTicketCount = 0,
			unassignedTicketCount = 0;

	private String transactionId;

	/**
	 * entryPoint is true when the screen was opened from a purchase. It changes the button,
	 * auto-confirm and back rules in updateSummary and showDiscardAlert.
	 */
	private boolean entryPoint = false,
			isSharedTicket;

    @Inject
    AnalyticsManager analyticsManager;
	@Inject
	AlertScheduler alertScheduler;
	@Inject
	LayoutInflater layoutInflater;
	@Inject
	User user;
	@Inject
	TeamColors teamColors;
	@Inject
	SnackbarCallback snackbarCallback;
	@Inject
	SpinnerProgressDialog spinnerProgressDialog;
	@Inject
	GTDataStore dataStore;
	@Inject
	GTCloudStore cloudStore;
	@Inject
	ContactUtils contactUtils;

	/**
	 * Set by the ButterKnife binder in onCreateView and nulled again on unbind.
	 */
	RecyclerView ticketRecyclerView;
	RecyclerView contactsRecyclerView;
	EditText searchBoxEditText;
	GametimeTextView selectedContact;
	LinearLayout topLayout;
	LinearLayout bottomLayout;
	GametimeProgressBar progressBar;
	ImageView actionBarBackButton;
	Button actionBarRightButton;

	/**
	 * The arguments travel in the Bundle because a fragment recreated by the system is rebuilt
	 * through its no-argument constructor and only gets its arguments back.
	 */
	public static SharingModeFragment newInstance(String transactionId, int selectedTicketPos,
			boolean fromPurchase, boolean isSharedTicket) {
		SharingModeFragment fragment = new SharingModeFragment();
		Bundle args = new Bundle();
		args.putString(ARG_TRANSACTION_ID, transactionId);
		args.putInt(ARG_TICKET_POSITION, selectedTicketPos);
		args.putBoolean(ARG_ENTRY_POINT, fromPurchase);
		args.putBoolean(ARG_SHARED_TICKET, isSharedTicket);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			transactionId = getArguments().getString(ARG_TRANSACTION_ID);
			selectedTicketPosition = getArguments().getInt(ARG_TICKET_POSITION);
			entryPoint = getArguments().getBoolean(ARG_ENTRY_POINT);
			isSharedTicket = getArguments().getBoolean(ARG_SHARED_TICKET);
		}

		// Shared tickets and purchased tickets come from different data-store queries, both keyed
		// by the same transaction id.
		if (isSharedTicket) {
			tickets = dataStore.getSharedTicketsForTransaction(transactionId);
		}
		else {
			tickets = dataStore.getTicketsForTransaction(transactionId);
		}
		// A missing or empty list switches the activity's tab and leaves sharingTickets null,
		// which setUpViews checks before touching any view.
		if (tickets == null || tickets.isEmpty()) {
			/*
			 * If there are no tickets at this point, we likely got GC'd. Take
			 * the user back to My Tickets
			 */
			Log.warn(logTag, "Looks like tickets got GC'd. Take the user to My Tickets.");
			((HomeActivity) getActivity()).selectTab(1);
		}
		else {
			prepareSharingTickets();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.sharing_mode_fragment, container, false);
		ButterKnife.bind(this, view);
        // subscriptions is inherited. A fresh CompositeSubscription is needed once the old one is
        // unsubscribed, because a stopped composite unsubscribes anything added to it immediately.
        if (subscriptions == null || subscriptions.isUnsubscribed()) {
            subscriptions = new CompositeSubscription();
        }

		setUpViews();

		// getTeamColor reads the first sharing ticket. With no tickets it returns the default
		// green.
		int accentColor = getTeamColor();
		actionBarBackButton.setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP);
		actionBarRightButton.setBackgroundColor(accentColor);
		return view;
	}

	/**
	 * +***********************************
	 * BUTTERKNIFE ONCLICK LISTENERS
	 * ***********************************
	 */
	@SuppressWarnings({"unused", "WeakerAccess"})
	public void actionBarLeftButtonClicked() {
		// The on-screen back arrow goes through onBackPressed, so it follows the same discard and
		// finish-later rules as system back.
		onBackPressed();
	}

	@SuppressWarnings({"unused", "WeakerAccess"})
	public void actionBarRightButtonClicked() {
		// showSendConfirmation sends straight away when nothing is assigned, and asks first
		// otherwise.
		analyticsManager.trackEvent("Send ticket button clicked");
		showSendConfirmation();
	}

	private void setUpViews() {

		// Without tickets (see onCreate) there is nothing to show: the adapter needs the list.
		if (sharingTickets == null) {
			// The progress bar and layouts then keep their inflated visibility, since the
			// visibility changes at the end of this method are not reached.
			return;
		}

		// Disable auto-complete
		searchBoxEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

		// Horizontal layout for the ticket chiclets
		CustomLinearLayoutManager llm = new CustomLinearLayoutManager(getActivity());
		llm.setOrientation(LinearLayoutManager.HORIZONTAL);

		// The adapter shows the copies, so selection and status changes on screen never touch the
		// stored tickets.
		ticketsAdapter = new SharingModeTicketsAdapter(sharingTickets, getActivity());
		ticketRecyclerView.setAdapter(ticketsAdapter);
		ticketRecyclerView.setLayoutManager(llm);

		ticketRecyclerView.setHasFixedSize(true);
		ticketRecyclerView.setItemAnimator(new DefaultItemAnimator());

		// Item clicks arrive with the adapter position, which indexes sharingTickets.
		ticketsAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				onTicketItemClick(parent, v, position, id);
			}
		});

		// Tint the 'add note' icon
		Drawable icon = selectedContact.getCompoundDrawables()[0];
		// Index 0 of getCompoundDrawables is the left drawable, which is null when the layout sets
		// none.
		if (icon != null) {
			icon.setColorFilter(getTeamColor(), PorterDuff.Mode.SRC_ATOP);
		}

		// Set team colors
		if (!sharingTickets.isEmpty()) {
			// The first ticket's colors set the shared TeamColors for the screen. getTeamColor
			// reads the same ticket.
			Ticket firstTicket = sharingTickets.get(0);
			teamColors.setColors(firstTicket.getPrimaryColor(), firstTicket.getContrastColor());
		}

		/*
		 * Add phone number formatting to search box for phone input support
		 */
		searchBoxEditText.addTextChangedListener(new PhoneNumberFormattingTextWatcher());

		// Use a linear layout manager for the contacts list
		contactsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

		// Tint the edit text
		searchBoxEditText.getBackground().setColorFilter(getTeamColor(), PorterDuff.Mode.SRC_ATOP);

		// Load all contacts
		final ContactsLoaderCallback callback = new ContactsLoaderCallback(getActivity()) {
			@Override
			public void loadFinished(Cursor cursor) {
				// The adapter is rebuilt on each unfiltered load, combining recent contacts with
				// the cursor. The filter callback later reuses this adapter, so this load has to
				// finish before any filtered result arrives.
				contactsAdapter = new ContactsWithRecentsAdapter(getActivity(), contactUtils.getRecentContacts(),
						cursor, SharingModeFragment.this, getTeamColor(), true);
				contactsRecyclerView.setAdapter(contactsAdapter);
				contactsRecyclerView.getAdapter().notifyDataSetChanged();

				// A null cursor leaves the list's visibility unchanged. An empty cursor hides the
				// list.
				if (cursor != null) setContactsVisible(cursor.getCount() > 0);
			}
		};

		// Initialize the loader
		getLoaderManager().initLoader(0, null, callback);

		// Filter contacts based on search text
		final FilterContactsLoaderCallback filterCallback = new FilterContactsLoaderCallback(getActivity()) {
			@Override
			public void loadFinished(Cursor cursor) {
				// Swaps the filtered cursor into the existing adapter instead of rebuilding it.
				// matchFilter, given the first visible row and the typed text, decides the
				// typed-entry row's visibility.
				contactsAdapter.changeCursor(cursor);
				contactsRecyclerView.getAdapter().notifyDataSetChanged();
				selectedContact.setVisibility(contactsAdapter.matchFilter(contactsRecyclerView.getChildAt(0),
																			 searchBoxEditText.getText().toString()));
				setContactsVisible(cursor.getCount() > 0);
			}
		};

		// Add search text watcher
		searchBoxEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				// A change that neither removed nor added characters is ignored.
				if (before != 0 || count != 0) {
					// The typed-entry row mirrors the search text and is visible only while the
					// box is non-empty.
					selectedContact.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
					String sVar = s.toString();

					// Set the text in add note to be the same as what the user typed
					selectedContact.setText(sVar);

					// The row is enabled only for a valid email or phone number. Otherwise it is
					// disabled and its icon is tinted grey instead of the team color.
					if (TextUtils.isValidEmail(sVar)) // email address
					{
						selectedContact.setEnabled(true);
					}
					else if (TextUtils.isValidPhoneNumber(sVar)) // phone number
					{
						selectedContact.setEnabled(true);
					}
					else {
						selectedContact.setEnabled(false);
					}

					if (selectedContact.getCompoundDrawables()[0] != null) {
						selectedContact.getCompoundDrawables()[0].setColorFilter(
								selectedContact.isEnabled() ? getTeamColor() :
										getResources().getColor(R.color.gametime_grey_240), PorterDuff.Mode.SRC_ATOP);
					}

					// Restart the loader with the current search text
					Bundle args = new Bundle();
					// Loader id 0 serves both callbacks. Non-empty text restarts it with the
					// filter callback and this query. Empty text destroys it and restarts the
					// unfiltered load. For example, typing "an" restarts with query "an", and
					// deleting back to nothing reloads all contacts.
					args.putString("query", sVar);
					if (s.length() == 0) {
						getLoaderManager().destroyLoader(0);
					}
					getLoaderManager().restartLoader(0, args, s.length() > 0 ?
							filterCallback : callback);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		/*
		 * If user opens this fragment with a ticket position, preselect that
		 * ticket
		 */

		if (selectedTicketPosition != -1) {
			// The adapter is given the stored position minus one. Both branches below end in
			// refreshTickets, which moves the selection on with selectNext and recomputes the
			// summary.
			ticketsAdapter.setSelectedPosition(selectedTicketPosition - 1);
			if (selectedTicketPosition == 1 && sharingTickets.get(0).getShareStatusCode() == 1) {
				onSelectionChanged();
			}
			else {
				refreshTickets();
			}
		}

		// Reached only when tickets are present. It swaps the loading indicator for the content.
		progressBar.setVisibility(View.GONE);
		topLayout.setVisibility(View.VISIBLE);
		bottomLayout.setVisibility(View.VISIBLE);

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		if (getActivity() != null) {
			((BaseActivity) getActivity()).hideToolbar();
		}
	}

	@Override
	public void hideKeyboard() {
		// keyboardHelper is inherited. When it is absent, nothing happens.
		if (keyboardHelper != null)
			keyboardHelper.hide();
	}

	private void prepareSharingTickets() {

		// The selected ticket is read by its unsorted index before sorting, then found again
		// afterwards, so the position follows the ticket. For example, position 2 becomes 0 if
		// sorting moves that ticket to the front, and -1 if indexOf finds no equal ticket.
		Ticket currentTicket = selectedTicketPosition != -1 ? tickets.get(selectedTicketPosition) : null;
		tickets = dataStore.sortTickets(tickets);
		if (currentTicket != null) {
			selectedTicketPosition = tickets.indexOf(currentTicket);
		}

		// Every ticket is copied, so sharingTickets and tickets have the same size and order.
		// updateSummary relies on this pairing.
		sharingTickets = new ArrayList<>();
		int ticketsSize = tickets.size();
		for (int i = 0; i < ticketsSize; i++) {
			Ticket item = tickets.get(i);

			/*
			 * If the first ticket is still available for sharing, treat it as
			 * kept until the user assigns it to someone else.
			 */
			if (i == 0 && item.getShareStatusCode() == 1) {
				// Make a copy so as to not overwrite sharing state of the
				// original tickets
				Ticket newItem = item.copy();
				// Status 1 is available and 0 is keep. For example, stored statuses [1, 1, 2]
				// yield copies [0, 1, 2].
				newItem.setShareStatusCode(0);
				sharingTickets.add(newItem);
			}
			else {
				sharingTickets.add(item.copy());
			}
		}
	}

	private void onTicketItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Tapping the chiclet that is already selected opens its details. Tapping any other
		// chiclet only moves the selection.
		int selectedPosition = ticketsAdapter.getSelectedPosition();
		if (position == selectedPosition) {
			analyticsManager.trackEvent("Viewed a ticket from sharing mode");
			showTicketDetails(position);
		}
		else {
			// The tapped chiclet is on screen, so its view holder exists. The previous selection
			// may have scrolled away, hence the null check below.
			View pressedChiclet = this.ticketRecyclerView.findViewHolderForAdapterPosition(position).itemView;
			// A selected chiclet is drawn at full opacity and 1.2 scale, the others at 0.4 opacity
			// and 0.93 scale. notifyDataSetChanged then rebinds the strip from the new selected
			// position.
			pressedChiclet.setAlpha(1f);
			pressedChiclet.setScaleX(1.2f);
			pressedChiclet.setScaleY(1.2f);

			View currentSelectionChiclet = this.ticketRecyclerView.findViewHolderForAdapterPosition(selectedPosition) == null
					? null : this.ticketRecyclerView.findViewHolderForAdapterPosition(selectedPosition).itemView;
			if (currentSelectionChiclet != null) {
				currentSelectionChiclet.setAlpha(0.4f);
				currentSelectionChiclet.setScaleX(0.93f);
				currentSelectionChiclet.setScaleY(0.93f);
			}
			ticketRecyclerView.smoothScrollToPosition(position);
			ticketsAdapter.setSelectedPosition(position);
			ticketsAdapter.notifyDataSetChanged();
		}

	}

	private void setContactsVisible(boolean visible) {
		contactsRecyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onContactSelected(Contact contact) {
		// Clear the search box
		searchBoxEditText.setText("");

		// Source "contact" marks a picked address-book entry, which updateSummary does not count
		// as not-in-contacts.
		assignContact("contact", contact);
	}

	@Override
	public void onSelectionChanged() {

		// Mark ticket as Keep
		Ticket selectedTicket = getSelectedTicket();
		// Keeping sets status 0 and share type "keep_ticket" and clears all three notes.
		// updateSummary then files the ticket under "self".
		selectedTicket.setShareStatusCode(0);
		selectedTicket.setShareType("keep_ticket");

		// Clear the notes
		selectedTicket.setRecipientNote("");
		selectedTicket.setUserNote("");
		selectedTicket.setOwnerNote("");

		// Clear the text in search box if any
		searchBoxEditText.setText("");

		searchBoxEditText.performClick();

		// Refresh the adapter
		refreshTickets();
	}

	public void contactNotInAddressBook() {
		// Builds a contact from the typed text and assigns it with source "unknown", which
		// assignContact turns into "email" or "phone".
		String noteText = selectedContact.getText().toString();
		Contact contact = new Contact(noteText, noteText, "");
		assignContact("unknown", contact);

		// contactsAdapter is created by the first unfiltered load, so this call needs that load to
		// have finished.
		contactsAdapter.selectContact(contact);
	}

	private void assignContact(String source, Contact contact) {
		// Nothing happens when the selected ticket already has this phone as its owner note and
		// this name as its user note. Any other pick overwrites the ticket, even one that is
		// already shared.
		Ticket selectedTicket = getSelectedTicket();
		String name = contact.getName();
		String phone = contact.getPhone();
		String email = contact.getEmail();

		// Check if this information is already assigned
		if (!selectedTicket.getOwnerNote().equals(phone) || !selectedTicket
				.getUserNote().equals(name)) {

			// Set ticket's status as shared
			selectedTicket.setShareStatusCode(2);
			// Sharing sets status 2, puts the name in the user note and the email in the recipient
			// note. orDefault turns null values into empty strings.
			selectedTicket.setUserNote(TextUtils.orDefault(name, ""));
			selectedTicket.setRecipientNote(TextUtils.orDefault(email, ""));

			// Update ownerNote here
			String newValue = TextUtils.orDefault(phone, "");

			// Handle the unknown case
			if (TextUtils.isValidEmail(newValue)) {
				// For a hand-entered contact, the share type becomes "email" when its phone value
				// passes the email check and "phone" otherwise. A picked contact keeps "contact".
				if ("unknown".equals(source))
					source = "email";
			}
			else {
				if ("unknown".equals(source))
					source = "phone";
			}
			// The owner note is also the recipient key in updateSummary, so tickets sent to the
			// same phone or email are grouped under one key.
			selectedTicket.setOwnerNote(newValue);
			selectedTicket.setShareType(source);

			// Clear the text in search box if any
			searchBoxEditText.setText("");

			searchBoxEditText.performClick();

			// Refresh tickets and animate
			refreshTickets();
		}
	}

	private void refreshTickets() {
		// The adapter's selection is advanced before it is read, so the scroll goes to the next
		// ticket to assign.
		ticketsAdapter.selectNext();
		int selectedPosition = ticketsAdapter.getSelectedPosition();
		ticketRecyclerView.getAdapter().notifyDataSetChanged();
		ticketRecyclerView.smoothScrollToPosition(selectedPosition);
		updateSummary();
	}

	private void updateSummary() {
		// Everything is rebuilt from scratch on each call, so the counters always match the
		// copies' current state.
		Map<String, List<String>> recipients = new HashMap<>();
		int selfTickets = 0, notInContacts = 0, otherTickets = 0, nonMatchingTickets = 0;
		int sharingTicketsSize = sharingTickets.size();
		List<Ticket> changedTickets = new ArrayList<>();

		// Example with three tickets, all stored with status 1. The first copy starts at 0, the
		// second is shared with a picked contact whose phone is P, and the third stays at 1. Index
		// 0 differs from its original and is kept under "self", index 1 is shared under P, and
		// index 2 is unassigned. The result is recipients {"self": [id0], P: [id1]}, with kept 1,
		// assigned 1, unassigned 1 and not-in-contacts 0.
		for (int i = 0; i < sharingTicketsSize; i++) {
			Ticket newTicket = sharingTickets.get(i);

			// Tickets that are still available count as unassigned
			if (newTicket.getShareStatusCode() == 1) {
				nonMatchingTickets++;
				continue;
			}

			Ticket origTicket = tickets.get(i);

			// Skip tickets whose share status and owner note are unchanged
			if (newTicket.getShareStatusCode() == origTicket.getShareStatusCode()
					&& newTicket.getOwnerNote().equals(origTicket.getOwnerNote()))
				continue;

			String key = newTicket.getOwnerNote();
			// A status other than 0 or 2 matches no case. The ticket is filed under its owner note
			// without changing any counter.
			switch (newTicket.getShareStatusCode()) {
				case 0: // keep
					selfTickets++;
					key = "self";
					break;
				case 2: // share
					otherTickets++;

					// A ticket shared with any share type other than "contact" counts as not in
					// contacts. That covers "email" and "phone" from a typed entry.
					if (!"contact".equals(newTicket.getShareType())) {
						notInContacts++;
					}
					break;
			}

			// This local list shadows the tickets field. It holds the ids for this key and is
			// created on first use.
			List<String> tickets = recipients.containsKey(key) ?
					recipients.get(key) : new ArrayList<String>();

			changedTickets.add(newTicket);
			tickets.add(newTicket.getObjectId());
			recipients.put(key, tickets);
		}

		this.changedTickets = changedTickets;
		this.recipients = recipients;
		this.keptTicketCount = selfTickets;
		this.notInContactsTicketCount = notInContacts;
		this.assignedTicketCount = otherTickets;
		this.unassignedTicketCount = nonMatchingTickets;

		// Enable keep button
		if ((entryPoint && selfTickets == sharingTickets.size())
				|| (!entryPoint && selfTickets > 0)) {
			// From a purchase, the Done label needs every ticket kept. From any other entry, one
			// kept ticket is enough.
			actionBarRightButton.setText(R.string.done);
			actionBarRightButton.setVisibility(View.VISIBLE);
		}

		// Enable send button
		if (otherTickets > 0) {
			// This is set after the Done label, so any shared ticket replaces it with the send
			// label carrying the shared count.
			actionBarRightButton.setText(getString(R.string.send_ticket_number, otherTickets));
			actionBarRightButton.setVisibility(View.VISIBLE);
		}

		// If user finished assigning all their tickets and at least one of them
		// was kept and one of them was sent, show the alert
		if (entryPoint && selfTickets != sharingTicketsSize
				&& selfTickets + otherTickets == sharingTicketsSize) {
			// Fires on its own only from a purchase, once every ticket is kept or shared and not
			// all are kept. With 3 tickets, 1 kept and 2 shared triggers it, while 3 kept does
			// not.
			showSendConfirmation();
		}
	}

	@Override
	public String getActionBarTitle() {
		return "";
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the contacts loader together with the view. After unbind the view fields are
		// null.
		getLoaderManager().destroyLoader(0);
		ButterKnife.unbind(this);
	}

	private void showTicketDetails(int position) {
        // Committing a fragment transaction after state is saved throws, so nothing happens unless
        // the fragment is resumed.
        if (!isResumed()) {
            return;
        }

        String tag = TicketsFragment.class.getSimpleName();
        // The tag check stops a second tap from stacking another details fragment.
        if (fragmentManager.findFragmentByTag(tag) == null) {
            // The position indexes the sorted tickets, which are in the same order the strip
            // shows.
            TicketsFragment fragment = TicketsFragment.newInstance(transactionId, position,
                    tickets.get(position).getObjectId(), isSharedTicket);
            fragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out, R.anim.push_right_in, R.anim.push_right_out)
                    .replace(R.id.container, fragment, tag)
                    .addToBackStack(tag)
                    .commit();
        }
	}

	final int getTeamColor() {
		int defaultColor = getResources().getColor(R.color.gametime_green);
		// Passes gametime_green to parseColor as its fallback, and returns it directly when there
		// is no first ticket.
		return sharingTickets != null && !sharingTickets.isEmpty() && sharingTickets.get(0) != null
				? TeamColors.parseColor(sharingTickets.get(0).getPrimaryColor(), defaultColor) : defaultColor;
	}

	/*
	 * User back navigation support
	 */
	@Override
	public void onBackPressed() {
		// System back, back navigation and the on-screen arrow all end here, in the discard rules.
		showDiscardAlert();
	}

	@Override
	public void onNavigateBackFragment() {
		onBackPressed();
	}

	private void showFinishLaterAlert() {
		AlertFragment alertFragment = AlertFragment.create(getString(R.string.share_friends_title),
				getString(R.string.share_friends_message), new AlertFragment.Callback() {
					@Override
					public void onButtonClick(AlertFragment alertFragment, int buttonIndex, String buttonLabel) {
						alertFragment.dismissAllowingStateLoss();
						// Button indexes follow the addButton order below: 0 is finish later and 1
						// is keep sharing.
						switch (buttonIndex) {
							case 0: // FINISH LATER
								if (!isResumed()) {
									return;
								}
								// Leaving without sending drops the copies. The stored tickets are
								// unchanged.
								fragmentManager.popBackStack();
								break;
							case 1: // KEEP SHARING
								// just dismiss the alert
								break;
						}
					}

					@Override
					public void onDismiss2(AlertFragment alertFragment, DialogInterface dialogInterface) {

					}
				});
		alertFragment.setIconResource(R.drawable.ic_tickets_48);
		alertFragment.setAccentColor(getTeamColor());
		alertFragment.addButton(getString(R.string.finish_later));
		alertFragment.addButton(getString(R.string.keep_sharing));
		alertScheduler.enqueueWithTag(alertFragment, "finish_later_alert");
	}

	private void showDiscardAlert() {
		// Uses the count from the latest updateSummary. With nothing shared, a purchase entry asks
		// whether to finish later, and any other entry just leaves.
		final int shared = assignedTicketCount;
		if (shared == 0) // No ticket shared
		{
			if (entryPoint) {
				showFinishLaterAlert();
			}
			else {
				if (!isResumed()) {
					return;
				}
				fragmentManager.popBackStack();
			}
			return;
		}
		AlertFragment alertFragment = AlertFragment.create(
				getResources().getQuantityString(R.plurals.send_ticket_question, shared, shared),
				getResources().getQuantityString(R.plurals.send_ticket_message, shared),
				new AlertFragment.Callback() {
					@Override
					public void onButtonClick(AlertFragment alertFragment, int buttonIndex, String buttonLabel) {
						switch (buttonIndex) {
							case 0: // NOT YET
								break;
							case 1: // SEND
								// Sends the same recipients map as the send button. "Not yet" only
								// closes the alert.
								sendTickets(true);
								break;
						}
						alertFragment.dismissAllowingStateLoss();
					}

					@Override
					public void onDismiss2(AlertFragment alertFragment, DialogInterface dialogInterface) {

					}
				});
		alertFragment.setIconResource(shared == 1 ? R.drawable.ic_ticket_48 : R.drawable.ic_tickets_48);
		alertFragment.setAccentColor(getTeamColor());
		alertFragment.addButton(getString(R.string.not_yet));
		alertFragment.addButton(getString(R.string.send));
		alertScheduler.enqueueWithTag(alertFragment, "discard_sharing_alert");
	}

	private void showSendConfirmation() {
		final int shared = assignedTicketCount;
		// Nothing shared means only keeps. These are sent without asking, under the syncing
		// spinner instead of the sending one.
		if (shared == 0) {
			// Directly send the tickets
			sendTickets(false);
			return;
		}
		AlertFragment alertFragment = AlertFragment.create(
				getResources().getQuantityString(R.plurals.send_ticket_question, shared, shared),
				"", new AlertFragment.Callback() {
					@Override
					public void onButtonClick(AlertFragment alertFragment, int buttonIndex, String buttonLabel) {
						switch (buttonIndex) {
							case 0: // NOT YET
								// just dismiss the alert
								break;
							case 1: // SEND
								sendTickets(true);
								break;
						}
						alertFragment.dismissAllowingStateLoss();
					}

					@Override
					public void onDismiss2(AlertFragment alertFragment, DialogInterface dialogInterface) {

					}
				});
		alertFragment.setIconResource(shared == 1 ? R.drawable.ic_ticket_48 : R.drawable.ic_tickets_48);
		alertFragment.setAccentColor(getTeamColor());
		alertFragment.addButton(getString(R.string.cancel));
		alertFragment.addButton(getString(R.string.send));
		alertScheduler.enqueueWithTag(alertFragment, "send_ticket_alert");
	}

	private void sendTickets(final boolean friendsSent) {

		try {
			if (friendsSent)
				spinnerProgressDialog.showProgress(R.string.spinner_sending);
			else
				spinnerProgressDialog.showProgress(R.string.spinner_syncing);

			// Only the selected ticket's user id is used. Which tickets are sent comes from the
			// recipients map.
			final Ticket selectedTicket = getSelectedTicket();

			// Results are observed on the main thread because the handlers update views and
			// fragments. The subscription is added to subscriptions with the fragment's others.
			subscriptions.add(cloudStore.shareTickets(selectedTicket.getUserId(), transactionId,
					new JSONObject(recipients))
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Action1<JSONObject>() {
						@Override
						public void call(JSONObject response) {
							onTicketsSent(friendsSent, response);
						}
					}, new Action1<Throwable>() {
						@Override
						public void call(Throwable throwable) {
							onSendFailed(throwable);
						}
					}));

		} catch (JSONException e) {
			Log.logException(logTag, "Exception while trying to send tickets", e);
		}
	}

	private void onTicketsSent(boolean isSendingTickets, JSONObject response) {
		Log.info(logTag, "Tickets sent successfully");
		// Runs the follow-up fetch first, then logs one summary event from the counters and one
		// event per changed ticket.
		fetchTransactionsAfterSend(true, isSendingTickets, null);
        // Log summary analytics
        analyticsManager.buildEvent("Shared ticket summary")
                .put("EntryPoint", getEntryPointName())
                .put("NumberOfTickets", tickets.size())
                .put("NumberOfTicketsAssigned", assignedTicketCount)
                .put("NumberOfTicketsKept", keptTicketCount)
                .put("NumberOfTicketsUnassigned", unassignedTicketCount)
                .put("NumberOfTicketsNotInContacts", notInContactsTicketCount)
                .send();

        for (Ticket ticket : changedTickets) {
            analyticsManager.buildEvent("Sent ticket")
                    .putTicket(ticket).send();
        }
	}

	private void onSendFailed(Throwable e) {
		// The error is cast to GTError to read its details, the failed contacts passed on to
		// showFailedTicketAlert. Null details lead to a generic error message instead.
		fetchTransactionsAfterSend(false, false, ((GTError) e).details);
		analyticsManager.trackEvent("Sending failed");
	}

	private void fetchTransactionsAfterSend(final boolean succeeded, final boolean sentFriends,
			final JSONArray failedContacts) {
		// Refetches only for a logged-in user's own purchase. A shared ticket or a user who is not
		// logged in goes straight to finishSending. Either outcome of the fetch passes on the
		// original send result, so a failed refetch never turns a successful send into an error.
		if (!isSharedTicket && user.isLoggedIn()) {
			spinnerProgressDialog.showProgress(sentFriends ? R.string.spinner_friends
					: R.string.spinner_keep_ticket);
			subscriptions.add(cloudStore.fetchTransactions(user.getUserId(), user.getAuthToken(), true)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Action1<List>() {
						@Override
						public void call(List transactions) {
							onTransactionsFetched(succeeded, sentFriends, failedContacts, transactions);
						}
					}, new Action1<Throwable>() {
						@Override
						public void call(Throwable error) {
							onTransactionsFetchFailed(succeeded, sentFriends, failedContacts, error);
						}
					}));
		}
		else { // Not a logged-in user, or we're performing share for a
			// 'shared ticket'
			finishSending(succeeded, sentFriends, failedContacts);
		}
	}

	private void onTransactionsFetched(boolean succeeded, boolean sentFriends, JSONArray failedContacts, List transactions) {
		dataStore.saveTransactions(transactions);
		finishSending(succeeded, sentFriends, failedContacts);
	}

	private void onTransactionsFetchFailed(boolean succeeded, boolean sentFriends, JSONArray failedContacts, Throwable throwable) {
		Log.logException(logTag, "Failed to fetch transactions after sending tickets", throwable);
		finishSending(succeeded, sentFriends, failedContacts);
	}

	private void finishSending(boolean succeeded, boolean sentFriends, JSONArray failedContacts) {
        // When the fragment is not resumed, the result is dropped, including the spinner dismissal
        // and back navigation.
        if (!isResumed()) {
            return;
        }

		spinnerProgressDialog.dismiss();
		if (succeeded) {
			// The snackbar appears only when the send included shared tickets. A keep-only sync
			// just returns.
			if (sentFriends)
				snackbarCallback.showText(getResources().getQuantityString(
						R.plurals.tickets_sent, assignedTicketCount, assignedTicketCount));

			fragmentManager.popBackStack();
		}
		else {
			// Without details there is only a generic message and the screen stays open. With
			// details, the failure alert pops back once it is dismissed.
			if (failedContacts == null) {
				Log.error(logTag, "Sending failed");
				snackbarCallback.showErrorMessage(R.string.sending_failed);
			}
			else {
				showFailedTicketAlert(failedContacts);
			}
		}
	}

	private void showFailedTicketAlert(JSONArray failedContacts) {
		int failed = failedContacts.length();
		int shared = assignedTicketCount;
		String dummyContactInfo = "";
		try {
			// The first failed contact is named in the message. If the array is empty, getString
			// throws and the value stays as initialized.
			dummyContactInfo = failedContacts.getString(0);
		} catch (JSONException e) {
			Log.logException(logTag, "Exception while trying to fetch failed contact info", e);
		}
		// Example: if 2 of 5 shared tickets fail, the plural for 2 is picked, the title is
		// formatted with 2 and 5, and the message with the first contact and 1 other.
		AlertFragment alertFragment = AlertFragment.create(
				getResources().getQuantityString(R.plurals.failed_ticket_title, failed,
						failed, shared),
				getResources().getQuantityString(R.plurals.failed_ticket_message, failed,
						dummyContactInfo, failed - 1), new AlertFragment.Callback() {
					@Override
					public void onButtonClick(AlertFragment alertFragment, int buttonIndex, String buttonLabel) {
						alertFragment.dismissAllowingStateLoss();
					}

					@Override
					public void onDismiss2(AlertFragment alertFragment, DialogInterface dialogInterface) {
					    if (!isResumed()) {
					        return;
                        }

						fragmentManager.popBackStack();
					}
				});
		alertFragment.setIconResource(R.drawable.ic_error_48);
		alertFragment.setTintIcon(false);
		alertFragment.setAccentColor(getTeamColor());
		alertFragment.addButton(getString(R.string.ok));
		alertScheduler.enqueueWithTag(alertFragment, "failed_ticket_alert");
	}

	private Ticket getSelectedTicket() {
		// Indexes the copies by the adapter's selection, so every keep or assign edits a copy,
		// never a stored ticket.
		return sharingTickets.get(ticketsAdapter.getSelectedPosition());
	}

	private String getEntryPointName() {
		return entryPoint ? "Purchase" : "View Mode";
	}
}
