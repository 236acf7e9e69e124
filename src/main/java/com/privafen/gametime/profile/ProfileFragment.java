/*
 * Drives the profile screen: editing name, phone and email, showing the current payment method,
 * toggling all-in fees, and logging out. onCreateView binds the views, fills them from the User
 * and refreshes saved cards, which then updates the payment label and may queue a share prompt.
 * Focusing any text field starts an action mode and snapshots the three values; Save validates
 * them, and ending the mode either sends an update and refetches the user or restores the
 * snapshot. Logout asks for confirmation and, when a password is still needed, opens a
 * set-password dialog that logs out only after its request succeeds. Every dialog goes through
 * alertScheduler rather than being shown directly.
 */
package com.privafen.gametime.profile;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.data.CreditCard;
import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.GTCreditsStore;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.GTPurchaseStore;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.dataAccess.busEvents.ProfileUpdatedEvent;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.purchasedTickets.ShareIntent;
import com.privafen.gametime.ui.AlertFragment;
import com.privafen.gametime.ui.AlertScheduler;
import com.privafen.gametime.ui.CircleTransformation;
import com.privafen.gametime.ui.GametimeCircularImageView;
import com.privafen.gametime.ui.GametimeSwitch;
import com.privafen.gametime.ui.SpinnerProgressDialog;
import com.privafen.gametime.utils.GTError;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.ReadOnceMap;
import com.privafen.gametime.utils.TextUtils;
import com.paymentkit.util.ViewUtils;
import com.squareup.picasso.Picasso;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class ProfileFragment extends BaseFragment {
    static final String TAG = ProfileFragment.class.getSimpleName();

    GametimeCircularImageView profileImageView;

    View progressBar;

    EditText nameEditText;

    EditText phoneNumberEditText;

    EditText emailEditText;

    TextView creditCardTextView;

    GametimeSwitch allInFeesSwitch;

    /**
     * Non-null only while an edit session is active; the focus listener uses it to start a session
     * and take the snapshot just once.
     */
    ActionMode actionMode;
    /**
     * Values from when editing began, restored in onDestroyActionMode when the edit is not saved.
     */
    String savedName;
    String savedPhone;
    String savedEmail;
    /**
     * Set to true only by the Save item after all three fields pass validation.
     */
    boolean shouldSave = false;
    /**
     * Computed in refreshProfile() to choose which success message onProfileUpdated() shows.
     */
    boolean emailChanged = false;

    @Inject AlertScheduler alertScheduler;
    @Inject AnalyticsManager analyticsManager;
    @Inject GTCloudStore cloudStore;
    @Inject GTCreditsStore creditsStore;
    @Inject GTDataStore dataStore;
    @Inject GTPurchaseStore purchaseStore;
    @Inject ReadOnceMap readOnceMap;
    @Inject SnackbarCallback snackbarCallback;
    @Inject SpinnerProgressDialog spinnerProgressDialog;
    @Inject User user;
    @Inject UserState userState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracked in onCreate, so a rebuilt view does not count as a new screen view.
        analyticsManager.trackScreen("ProfileScreen");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_profile, container, false);
        // Must run before any view field is used below; onDestroyView() unbinds them.
        ButterKnife.bind(this, rootView);

        // Attached before fillFields(), so the digits set there also pass through the formatter.
        phoneNumberEditText.addTextChangedListener(new PhoneNumberFormattingTextWatcher());

        // The state is set before the listener is attached, so showing the stored value does not
        // write it back to userState.
        allInFeesSwitch.setChecked(userState.isAllInFeesEnabled());
        allInFeesSwitch.setOnCheckedChangeListener(this::onAllInFeesChanged);

        nameEditText.setOnFocusChangeListener(focusListener);
        phoneNumberEditText.setOnFocusChangeListener(focusListener);
        emailEditText.setOnFocusChangeListener(focusListener);

        fillFields();

        // Success and failure both end in showShareSignInPrompt(), so the prompt is considered
        // whether or not the cards load.
        purchaseStore.refreshCreditCards().subscribe(this::onCardsLoaded, this::onCardsLoadFailed);
        return rootView;
    }

    final void onAllInFeesChanged(CompoundButton button, boolean checked) {
        userState.setAllInFeesEnabled(checked);
    }

    private void onCardsLoaded(List cards) {
        updatePaymentLabel();
        showShareSignInPrompt();
    }

    private void onCardsLoadFailed(Throwable e) {
        // A GTError with code 1 is treated as having no cards and logged at info level; every
        // other error is logged at debug.
        if (e instanceof GTError && ((GTError) e).code == 1) {
            // They just don't have any cards - not a big deal
            Log.i(TAG, "No cards added");
        } else {
            Log.d(TAG, "Failed to refresh cards", e);
        }
        showShareSignInPrompt();
    }

    private void fillFields() {
        // When logged out, the fields keep whatever the layout provides.
        if (user.isLoggedIn()) {
            nameEditText.setText(user.getFirstName());
            String phoneNumber = user.getPhone();
            if (!TextUtils.isEmpty((CharSequence) phoneNumber)) {
                // Keeps digits only, e.g. "(555) 123-4567" becomes "5551234567" before the
                // formatting watcher sees it.
                phoneNumber = phoneNumber.replaceAll("[^0-9]", "");
                phoneNumberEditText.setText(phoneNumber);
            }
            emailEditText.setText(user.getEmail());
            String imageUrl = user.getImageUrl();
            if (!TextUtils.isEmpty((CharSequence) imageUrl))
                Picasso.with(getActivity()).load(imageUrl).transform(new CircleTransformation()).into(profileImageView);
        }
    }

    private void showShareSignInPrompt() {
        // Cards can arrive after the user has left the screen; returning here also skips the
        // readOnceMap.take() call below.
        if (!isResumed()) {
            return;
        }

        // take() is evaluated first, so the JUST_LOGIN key is read even when the credit or payment
        // checks then fail; a missing key counts as false.
        if (readOnceMap.take("JUST_LOGIN", Boolean.FALSE).booleanValue()
         && creditsStore.getCredits() > 0
         && userState.hasPaymentMethod()) {

            String shareTitle = creditsStore.getShareTitle();
            String shareMessage = creditsStore.getShareMessage();

            AlertFragment alertFragment = AlertFragment.create(getString(R.string.share_signin_title),
                    getString(R.string.share_signin_msg, shareTitle),
                    new AlertFragment.Callback() {
                        @Override
                        public void onButtonClick(AlertFragment fragment, int which, String buttonText) {
                            // Skip is added first and Share second, so index 1 is Share; the
                            // chooser is started with request code 1028.
                            if (which == 1) {
                                analyticsManager.trackEvent("Shared purchase");
                                Intent shareIntent = ShareIntent.buildShareIntent(getActivity(), userState, shareTitle, shareMessage);
                                startActivityForResult(Intent.createChooser(shareIntent, fragment.getString(R.string.share_purchase_chooser)), 1028);
                            }
                            fragment.dismissAllowingStateLoss();
                        }

                        @Override
                        public void onDismiss2(AlertFragment fragment, DialogInterface dialog) {
                        }
                    });
            alertFragment.addButton(getString(R.string.share_dialog_skip));
            alertFragment.addButton(getString(R.string.share_dialog_share));

            alertScheduler.enqueue(alertFragment);
        }
    }

    /**
     * The view check covers cards arriving after the view is gone; if the card or its issuer or
     * last four digits are missing, the label is left as it was.
     */
    private void updatePaymentLabel() {
        if (getView() != null) {
            if (userState.hasPaymentMethod()) {
                String paymentNonce = userState.getPaymentNonce();
                // The "ANDP" nonce shows the Android Pay label; any other nonce is looked up as a
                // stored card.
                if ("ANDP".equals(paymentNonce))
                    creditCardTextView.setText(R.string.android_pay);
                else {
                    CreditCard card = dataStore.getCreditCard(paymentNonce);
                    if (card != null) {
                        String issuer = card.getIssuer();
                        String last4 = card.getLastFour();
                        if (issuer != null && last4 != null) {
                            creditCardTextView.setText(getString(R.string.card, issuer, last4));
                        }
                    }
                }
            }
        }
    }

    @Override
    public String getActionBarTitle() {
        return getString(R.string.title_profile);
    }

    @Override
    public View createActionBarView(LayoutInflater inflater) {
        // Inflated with no parent because the action bar attaches this view itself.
        View customActionBarView = inflater.inflate(R.layout.action_bar_one_action_button, null);
        TextView actionButton = (TextView) customActionBarView.findViewById(R.id.right_button_text);
        // Also sets the inherited actionBarTextView to this layout's title view.
        actionBarTextView = (TextView) customActionBarView.findViewById(R.id.id_title_text);
        actionButton.setText(R.string.profile_logout);
        actionButton.setOnClickListener(this::onLogoutClicked);
        return customActionBarView;
    }

    private void onLogoutClicked(View v) {
        showLogoutConfirmation();
    }

    private void showLogoutConfirmation() {
        AlertFragment.Callback callback = new AlertFragment.Callback() {
            @Override
            public void onButtonClick(AlertFragment alertFragment, int which, String buttonText) {
                // Yes is added first, so index 0 confirms; when a password is still needed, logout
                // waits for the set-password dialog to succeed.
                alertFragment.dismiss();
                if (which == 0) {
                    if (userState.needsPassword())
                        showSetPasswordDialog();
                    else
                        user.logOut();
                }
            }

            @Override
            public void onDismiss2(AlertFragment fragment, DialogInterface dialog) {
            }
        };

        Resources res = getResources();
        AlertFragment alertFragment = AlertFragment.create(res.getString(R.string.log_out_alert_title),
                res.getString(R.string.log_out_alert_message), callback);
        alertFragment.addButton(res.getString(R.string.yes));
        alertFragment.addButton(res.getString(R.string.nope));

        alertScheduler.enqueue(alertFragment);
    }

    final void showSetPasswordDialog() {
        AlertFragment.Callback callback = new AlertFragment.Callback() {
            @Override
            public void onButtonClick(AlertFragment alertFragment, int which, String buttonText) {
                // Cancel is index 0 and Send index 1; any other index just dismisses.
                switch (which) {
                    case 1:
                        String newPassword = alertFragment.getEditText();
                        // The dialog input is prefilled with the email field and must pass
                        // isValidEmail; on failure the dialog stays open so it can be corrected.
                        if (!TextUtils.isValidEmail((CharSequence) newPassword)) {
                            snackbarCallback.showErrorMessage(R.string.no_email_entered_error);
                            return;
                        }
                        spinnerProgressDialog.showProgress(R.string.spinner_processing);
                        // Sends the object id, the email field text and the dialog input; results
                        // are handled on the main thread, and the dialog closes only on success.
                        cloudStore.changeEmail(user.getObjectId(), emailEditText.getText().toString(), newPassword)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response -> onPasswordResetSucceeded(alertFragment, newPassword, response),
                                        error -> onPasswordResetFailed(error));
                        break;

                    default:
                        alertFragment.dismiss();
                        break;
                }
            }

            @Override
            public void onDismiss2(AlertFragment fragment, DialogInterface dialog) {
            }
        };

        Resources res = getResources();
        // The input is prefilled with the current email field text.
        AlertFragment alertFragment = AlertFragment.createWithInput(0,
                res.getString(R.string.set_password_title),
                res.getString(R.string.set_password_body),
                emailEditText.getText().toString(),
                res.getString(R.string.set_password_body_2),
                callback);
        alertFragment.addButton(res.getString(R.string.cancel));
        alertFragment.addButton(res.getString(R.string.send));

        alertScheduler.enqueue(alertFragment);
    }

    public void onCreditCardClick() {
        // Replaces the container and adds the transaction to the back stack, so Back returns to
        // the profile; the class's simple name serves as both tag and stack name.
        fragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out, R.anim.push_right_in, R.anim.push_right_out)
                .replace(R.id.container, new CreditCardsFragment(), CreditCardsFragment.class.getSimpleName())
                .addToBackStack(CreditCardsFragment.class.getSimpleName())
                .commit();
    }

    public void onTeamsClick() {
        fragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out, R.anim.push_right_in, R.anim.push_right_out)
                .replace(R.id.container, new TeamNotificationsFragment(), TeamNotificationsFragment.class.getSimpleName())
                .addToBackStack(TeamNotificationsFragment.class.getSimpleName())
                .commit();
    }

    /**
     * The first focus gain starts the action mode and snapshots the fields; moving between fields
     * while it is active does nothing, so the snapshot keeps the values from before any edit.
     */
    View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (actionMode == null) {
                if (hasFocus)
                    actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(actionModeCallback);
                else
                    return;

                savedName = nameEditText.getText().toString();
                savedPhone = phoneNumberEditText.getText().toString();
                savedEmail = emailEditText.getText().toString();
                shouldSave = false;
            }
        }
    };

    ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_profile_fragment, menu);
            return true;
        }

        // Called each time the action mode is shown.
        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false reports that the menu was not changed.
            return false;
        }

        // Called when the user selects a contextual menu item
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // shouldSave is reset first, and every path finishes the mode; a failed check, e.g. an
            // empty name, shows its error and the fields are then reverted to the snapshot.
            if (item.getItemId() == R.id.save_menu_item_id) {
                shouldSave = false;
                if (nameEditText.length() == 0)
                    snackbarCallback.showErrorMessage(R.string.name_needed);
                else if (!TextUtils.isValidPhoneNumber(phoneNumberEditText.getText()))
                    snackbarCallback.showErrorMessage(R.string.phone_number_invalid);
                else if (!TextUtils.isValidEmail(emailEditText.getText()))
                    snackbarCallback.showErrorMessage(R.string.valid_email_needed);
                else {
                    shouldSave = true;
                }
                mode.finish();
                return true;
            }

            // Other items are left unhandled.
            return false;
        }

        // Called when the user exits the action mode
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Focus moves to the image so no text field keeps it, and the next focus on a field
            // starts a new session; the null check covers a view that is no longer bound.
            ViewUtils.hideSoftKeyboard(getActivity());
            if (profileImageView != null)
                profileImageView.requestFocus();

            // Leaving the mode any other way, such as closing it, leaves shouldSave false and
            // restores the snapshot.
            if (shouldSave) {
                showProgress();
                // The update sends the keys email, first_name and phone with the user's object id
                // and session token.
                Map<String, String> map = new HashMap<>();
                map.put("email", emailEditText.getText().toString());
                map.put("first_name", nameEditText.getText().toString());
                map.put("phone", phoneNumberEditText.getText().toString());
                subscriptions.add(cloudStore.updateUser(map, user.getObjectId(), user.getSessionToken())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(user1 -> refreshProfile(user1), error -> onProfileUpdateFailed(error))
                );
            } else {
                nameEditText.setText(savedName);
                phoneNumberEditText.setText(savedPhone);
                emailEditText.setText(savedEmail);
            }
            // Cleared last so the next focus gain starts a new session.
            actionMode = null;
        }
    };

    final void showProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void refreshProfile(User user) {
        // savedEmail still holds the value from before editing here, so the comparison has to run
        // before the snapshot is overwritten.
        emailChanged = !savedEmail.equals(emailEditText.getText().toString());
        savedName = nameEditText.getText().toString();
        savedPhone = phoneNumberEditText.getText().toString();
        savedEmail = emailEditText.getText().toString();
        // Refetches the current user; a failure only hides the progress bar.
        subscriptions.add(cloudStore.getCurrentUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(returnedUser -> onProfileUpdated((User) returnedUser), error -> onProfileRefreshFailed((Throwable) error))
        );
    }

    private void onProfileUpdated(User returnedUser) {
        progressBar.setVisibility(View.GONE);
        // The event is posted before the message, so other components learn of the update too.
        eventBus.post(new ProfileUpdatedEvent());
        if (emailChanged) {
            snackbarCallback.showMessage(R.string.profile_email_updated);
        } else {
            snackbarCallback.showMessage(R.string.profile_updated);
        }
    }

    private void onProfileRefreshFailed(Throwable throwable) {
        progressBar.setVisibility(View.GONE);
        // This is not critical so don't need to bother the client
    }

    final void onPasswordResetFailed(Throwable error) {
        spinnerProgressDialog.dismiss();
        // Starts with the generic message; GTError codes 202 and 203 switch it to
        // email_already_exists.
        int messageId = R.string.reset_password_generic_failure;
        if (error instanceof GTError) {
            switch (((GTError) error).code) {
                case 202:
                case 203:
                    messageId = R.string.email_already_exists;
                    break;
            }
        }
        snackbarCallback.showErrorMessage(messageId);
    }

    private void onProfileUpdateFailed(Throwable error) {
        Log.d(TAG, "User update failed.", error);
        // -1 marks a non-GTError and falls to the generic message.
        int code = -1;
        if (error instanceof GTError) {
            code = ((GTError) error).code;
        }
        switch (code) {
            case 202:
            case 203:
                snackbarCallback.showErrorMessage(R.string.email_already_exists);
                break;
            default:
                snackbarCallback.showErrorMessage(R.string.profile_update_failed);
                break;
        }
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Closes the dialog and spinner, shows the success text with the entered value, clears
     * needsPassword, records the event and then logs out.
     */
    private void onPasswordResetSucceeded(AlertFragment alertFragment, String newPassword, JSONObject response) {
        alertFragment.dismiss();
        spinnerProgressDialog.dismiss();
        snackbarCallback.showText(getString(R.string.reset_password_success, newPassword));
        userState.setNeedsPassword(false);
        analyticsManager.trackEvent("Requested a password reset");
        user.logOut();
    }

    @Override
    protected void onFragmentSelected() {
        super.onFragmentSelected();
        // Shows the up arrow whenever this fragment is selected.
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onDestroyView() {
        // Finishing the mode runs onDestroyActionMode while the views are still bound, before
        // ButterKnife.unbind() clears them.
        if (actionMode != null) {
            actionMode.finish();
            actionMode = null;
        }
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
