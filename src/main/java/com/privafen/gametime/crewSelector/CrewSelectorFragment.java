/*
 * Lets the user pick contacts for a crew for the current event and send that crew to the cloud
 * store. onCreateView sets up a horizontal strip of chosen contacts and a contacts list fed by
 * loader 0. As the search box changes, the loader switches between a full-list callback and a
 * filter callback. Chosen contacts live in selectedContacts, which is shared by the strip adapter,
 * position-based removal and sendToCrew. Every add or remove goes through refreshCrewList to
 * update the strip and the action button label. onActivityCreated fetches the default sender email
 * and name that sendToCrew later passes along, and back or up navigation either asks the user
 * first or leaves to the first tab.
 */
package com.privafen.gametime.crewSelector;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.PorterDuff;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.data.Contact;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.PlatformData;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.main.activities.HomeActivity;
import com.privafen.gametime.main.fragments.BaseBackHandlerFragment;
import com.privafen.gametime.purchasedTickets.adapters.ContactsWithRecentsAdapter;
import com.privafen.gametime.purchasedTickets.adapters.CrewChatHeadsAdapter;
import com.privafen.gametime.ui.AlertFragment;
import com.privafen.gametime.ui.AlertScheduler;
import com.privafen.gametime.ui.BlurTransformation;
import com.privafen.gametime.ui.GametimeTextView;
import com.privafen.gametime.ui.SpinnerProgressDialog;
import com.privafen.gametime.utils.ContactUtils;
import com.privafen.gametime.utils.ContactsLoaderCallback;
import com.privafen.gametime.utils.FilterContactsLoaderCallback;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.TextUtils;
import com.privafen.gametime.utils.Utils;
import com.paymentkit.util.ViewUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CrewSelectorFragment extends BaseBackHandlerFragment implements ContactsWithRecentsAdapter.onContactSelectedCallback {

    private static final String TAG = CrewSelectorFragment.class.getSimpleName();
    RecyclerView chatHeadRecyclerView;
    RecyclerView contactsRecyclerView;
    EditText searchBoxEditText;
    GametimeTextView selectedContact;
    ImageView heroImageView;
    ContactsWithRecentsAdapter contactsAdapter;
    @Inject AlertScheduler alertScheduler;
    @Inject AnalyticsManager analyticsManager;
    @Inject GTCloudStore cloudStore;
    @Inject ContactUtils contactUtils;
    @Inject PlatformData platformData;
    private CrewChatHeadsAdapter chatHeadsAdapter;
    private View actionBarView;
    @Inject SpinnerProgressDialog spinnerProgressDialog;
    @Inject TeamColors teamColors;
    @Inject UserState userState;
    /**
     * Maps each chosen contact to how it was added: "contact" for list picks and "unknown" for
     * typed entries. Insertion order is kept, so the Nth key is the Nth added contact;
     * removeCrewMember relies on this when it indexes by position.
     */
    private LinkedHashMap<Contact, String> selectedContacts = new LinkedHashMap<>();
    /**
     * Both sender fields stay null until their platform lookups succeed. sendToCrew passes
     * whatever values they hold when it runs.
     */
    private String senderName = null;
    private String senderEmail = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.select_crew_fragment, parent, false);
        ButterKnife.bind(this, view);

        searchBoxEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        // The hero image is loaded only when an event exists. It is fetched at the screen's pixel
        // density and blurred before display.
        if (userState.hasEvent()) {
            Picasso.with(getActivity()).load(userState.getEvent().getImageUrl(ViewUtils.getPixelDensity((Context) getActivity())))
                    .transform(new BlurTransformation(getActivity()))
                    .into(heroImageView);
        }
        chatHeadsAdapter = new CrewChatHeadsAdapter(selectedContacts, getActivity());
        chatHeadsAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                removeCrewMember(parent, view, position, id);
            }
        });
        analyticsManager.trackEvent("Viewed build crew");
        chatHeadRecyclerView.setAdapter(chatHeadsAdapter);
        chatHeadRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        chatHeadRecyclerView.setHasFixedSize(true);
        chatHeadRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Index 0 of the compound drawables is the left drawable; it is tinted only if the view
        // has one.
        if (selectedContact.getCompoundDrawables()[0] != null) {
            selectedContact.getCompoundDrawables()[0].setColorFilter(getTintColor(), PorterDuff.Mode.SRC_ATOP);
        }
        searchBoxEditText.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        contactsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchBoxEditText.getBackground().setColorFilter(getTintColor(), PorterDuff.Mode.SRC_ATOP);

        // Full-list callback. Each time it fires it builds a new adapter that combines recent
        // contacts with the cursor. A null cursor leaves the list's visibility as it was, and an
        // empty cursor hides the list.
        final ContactsLoaderCallback contactsCallback = new ContactsLoaderCallback(getActivity()) {
            @Override
            public void loadFinished(Cursor cursor) {
                contactsAdapter = new ContactsWithRecentsAdapter(getActivity(), contactUtils.getRecentContacts(), cursor, CrewSelectorFragment.this, getTintColor(), false);
                contactsRecyclerView.setAdapter(contactsAdapter);
                contactsRecyclerView.getAdapter().notifyDataSetChanged();
                if (cursor != null) {
                    setContactsVisible(cursor.getCount() > 0);
                }
            }
        };

        // Both callbacks share loader id 0. The text watcher below uses restartLoader to choose
        // which callback handles the next load.
        getLoaderManager().initLoader(0, null, contactsCallback);

        // Filter callback. It swaps the cursor into the existing adapter instead of building a new
        // one, so contactsAdapter must already exist from a full-list load. The typed-entry row's
        // visibility comes from the adapter's matchFilter, applied to the first visible row and
        // the current query.
        final FilterContactsLoaderCallback filterCallback = new FilterContactsLoaderCallback(getActivity()) {
            @Override
            public void loadFinished(Cursor cursor) {
                contactsAdapter.changeCursor(cursor);
                contactsRecyclerView.getAdapter().notifyDataSetChanged();
                selectedContact.setVisibility(contactsAdapter.matchFilter(contactsRecyclerView.getChildAt(0), searchBoxEditText.getText().toString()));

                setContactsVisible(cursor.getCount() > 0);
            }
        };

        searchBoxEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Got an inline backspace or character add
                if (before > 0 || count > 0) {
                    selectedContact.setVisibility((s.length() > 0) ? View.VISIBLE : View.GONE);
                    String str = s.toString();
                    selectedContact.setText(str);
                    // Text that is neither a valid email nor a valid phone number leaves the row
                    // visible but disabled, with a grey icon. A disabled view delivers no clicks,
                    // so the add handler cannot fire for it.
                    if (TextUtils.isValidEmail((CharSequence) str) || TextUtils.isValidPhoneNumber(str)) {
                        selectedContact.setEnabled(true);
                    } else {
                        selectedContact.setEnabled(false);
                    }
                    if (selectedContact.getCompoundDrawables()[0] != null) {
                        selectedContact.getCompoundDrawables()[0].setColorFilter(selectedContact.isEnabled() ? getTintColor() : getResources().getColor(R.color.gametime_grey_240),
                                PorterDuff.Mode.SRC_ATOP);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("query", str);

                    // Emptying the box destroys loader 0 first, which drops the filter loader and
                    // its callback before the full-list callback takes over.
                    if (str.length() == 0) {
                        getLoaderManager().destroyLoader(0);
                    }
                    // Non-empty text reruns the filter callback with the query. Empty text goes
                    // back to the full-list callback, which replaces the adapter.
                    getLoaderManager().restartLoader(0, bundle, str.length() > 0 ? filterCallback : contactsCallback);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // While the crew is being chosen, the action bar's back and menu controls are off and the
        // activity's navigation is locked.
        actionBarController.setBackEnabled(false);
        actionBarController.setMenuEnabled(false);
        ((HomeActivity) getActivity()).setNavigationLocked(true);
        // Both lookups only log failures, which leaves the matching sender field null for the
        // send.
        platformData.getDefaultSenderEmail().subscribe(new Action1<String>() {
            @Override
            public void call(String email) {
                setSenderEmail(email);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                logSenderLookupError(throwable);
            }
        });
        platformData.getDefaultSenderName().subscribe(new Action1<String>() {
            @Override
            public void call(String name) {
                setSenderName(name);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                logSenderLookupError(throwable);
            }
        });
    }

    private void setContactsVisible(boolean value) {
        contactsRecyclerView.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    final void removeCrewMember(AdapterView<?> parent, View view, int position, long id) {
        // Positions at or beyond the number of chosen contacts are ignored. For example, position
        // 1 with three chosen contacts removes the second one added.
        if (position < selectedContacts.size()) {
            analyticsManager.trackEvent("Removed crew member");
            // The keys are copied into a list because the map has no positional access. This costs
            // one pass over the map for each removal.
            Contact contact = new ArrayList<>(selectedContacts.keySet()).get(position);
            selectedContacts.remove(contact);
            refreshCrewList();
        }
    }

    @Override
    public void onContactSelected(Contact contact) {
        analyticsManager.trackEvent("Added crew member");
        // If the box held text, clearing it fires the text watcher, which restores the full
        // contact list before the contact is added.
        searchBoxEditText.setText("");
        addContact("contact", contact);
    }

    @Override
    public void onSelectionChanged() {
    }

    /**
     * Adds the typed email or phone number as a crew member. It needs contactsAdapter to exist, so
     * the first full contact load must have finished.
     */
    public void addUnknownContact() { // contactNotInAddressBook
        String textValue = selectedContact.getText().toString();
        Contact contact = new Contact(textValue, textValue, "");
        addContact("unknown", contact);
        contactsAdapter.addContact(contact);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Loader 0 is destroyed before the views are unbound, so no loader callback runs after the
        // view fields become null.
        getLoaderManager().destroyLoader(0);
        ButterKnife.unbind(this);
    }

    @Override
    protected View createActionBarView(LayoutInflater inflater) {
        // The inflated bar is kept so updateDoneButton can relabel its right button later. Until
        // this runs, updateDoneButton does nothing.
        actionBarView = inflater.inflate(R.layout.action_bar_one_action_button, null);
        TextView title = (TextView) actionBarView.findViewById(R.id.id_title_text);
        TextView rightButton =  ((TextView)actionBarView.findViewById(R.id.right_button_text));

        title.setText(R.string.crew_whos_in);
        rightButton.setTextColor(getActionTextColor());
        rightButton.setText(R.string.skip_button_label);
        // The button reads Skip or Done depending on whether any contact is chosen, but both
        // labels run sendToCrew. With no contacts, sendToCrew only leaves to the first tab.
        rightButton.setOnClickListener(this::onSendClicked);
        return actionBarView;
    }

    private void onSendClicked(View v) {
        analyticsManager.trackEvent("Send to crew button clicked");
        sendToCrew();
    }

    private void showDiscardAlert() {
        AlertFragment dialog = AlertFragment.create(
                getResources().getString(R.string.crew_back_title),
                getResources().getString(R.string.crew_back_msg),
                new AlertFragment.Callback() {
                    @Override
                    public void onButtonClick(AlertFragment f, int whichButton, String buttonTitle) {
                        // Button indexes follow the order of addButton: 0 is "not yet", which
                        // leaves without sending, and 1 is "send". Either way the dialog is then
                        // dismissed with state loss allowed.
                        switch (whichButton) {
                            case 0:
                                dismissSendingProgress();
                                break;
                            case 1:
                                sendToCrew(); //user didn't want to discard so go with the flow.
                            default:
                        }
                        f.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onDismiss2(AlertFragment f, DialogInterface dialogInterface) {
                    }
                }
        );
        dialog.setIconResource(R.drawable.ic_48_profile_fill);
        dialog.setAccentColor(getTintColor());
        dialog.addButton(getString(R.string.not_yet));
        dialog.addButton(getString(R.string.send));
        alertScheduler.enqueueWithTag(dialog, "discard_crew_alert");
    }

    private void addContact(String from, Contact contact) {
        searchBoxEditText.setText("");
        searchBoxEditText.performClick();
        selectedContacts.put(contact, from);
        refreshCrewList();
    }

    private void refreshCrewList() {
        chatHeadRecyclerView.getAdapter().notifyDataSetChanged();
        // Scrolls toward the item count, just past the last index, so the newest chat head is
        // brought into view.
        chatHeadRecyclerView.smoothScrollToPosition(chatHeadsAdapter.getItemCount());
        updateDoneButton();
    }

    private void updateDoneButton() {
        if (actionBarView != null) {
            TextView btn = (TextView) actionBarView.findViewById(R.id.right_button_text);
            if (selectedContacts.isEmpty()) {
                btn.setText(R.string.skip_button_label);
            } else {
                btn.setText(R.string.done);
            }
        }
    }

    final int getTintColor() {
        return teamColors.getHighlightColor();
    }

    private int getActionTextColor() {
        return teamColors.getButtonTextColor();
    }

    final void sendToCrew() {

        // With no contacts there is nothing to send, so the screen is left just as for a skip.
        if (selectedContacts.isEmpty()) {
            dismissSendingProgress();
            return;
        }
        spinnerProgressDialog.showProgress(R.string.spinner_sending);
        // The stored crew size counts the user plus each chosen contact, capped at 20. For
        // example, 3 contacts give 4 and 25 contacts give 20. Only the stored size is capped; the
        // request still carries every contact.
        int maxCrewSize = 20;
        int numberOfSelectedContacts = selectedContacts.size() + 1; // contacts size + user
        userState.setCrewSize(numberOfSelectedContacts <= maxCrewSize ? numberOfSelectedContacts : maxCrewSize);

        Map<String, String> map = new HashMap<>();
        ArrayList<Contact> contacts = new ArrayList<>(selectedContacts.keySet());
        // The request body maps each contact's name to its phone. Contacts that share a name
        // collapse into one entry holding the phone of the one added later, so map.size() can be
        // smaller than the selection.
        for (Contact contact : contacts) {
            map.put(contact.getName(), contact.getPhone());
        }
        // Results are handled on the main thread because both handlers touch the dialog or the
        // activity. The subscription is held in the inherited subscriptions collection.
        subscriptions.add(cloudStore.setCrew(Utils.getDeviceId(getContext()), new JSONObject(map), userState.getEvent().getEventId(), senderEmail, senderName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        ((result -> onCrewSent(map, result))),
                        (throwable -> onCrewSendFailed(map, throwable))));
    }

    private void onCrewSent(final Map map, JSONObject result) {
        Log.info(TAG, "Crew sent successfully");
        analyticsManager.buildEvent("Sent to crew")
                .put("CrewSize", map.size())
                .send();
        dismissSendingProgress();
    }

    /**
     * On failure only the spinner is dismissed. The screen and the current selection stay in
     * place, and the action button can send again.
     */
    private void onCrewSendFailed(final Map map, Throwable throwable) {
        Log.error(TAG, "Could not send crew", throwable);
        analyticsManager.buildEvent("Send to crew failed")
                .put("CrewSize", map.size())
                .send();
        spinnerProgressDialog.dismiss();
    }

    private void setSenderEmail(final String email) {
        senderEmail = email;
    }

    private void setSenderName(final String name) {
        senderName = name;
    }

    private void logSenderLookupError(Throwable throwable) {
        Log.error(TAG, "Could not get default sender email or name", throwable);
    }

    final void dismissSendingProgress() {
        spinnerProgressDialog.dismiss();
        // The tab switch happens only while the fragment is resumed. A result that arrives while
        // it is paused only dismisses the spinner.
        if (isResumed()) {
            ((HomeActivity) getActivity()).showTab(0);
        }
    }

    @Override
    public void onNavigateBackFragment() {
        hideKeyboard();
        // Leaving with at least one chosen contact asks first through the discard alert. With none
        // chosen, it goes straight to the first tab.
        if (!selectedContacts.isEmpty()) {
            showDiscardAlert();
        } else {
            dismissSendingProgress();
        }
    }

    @Override
    public void onNavigateUpFragment() {
        // Up navigation follows exactly the same path as back.
        onNavigateBackFragment();
    }
}
