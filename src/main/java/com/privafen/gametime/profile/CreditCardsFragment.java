/*
 * Shows the user's saved credit cards in a list. An optional Android Pay row comes first and an
 * "add a card" row comes last. Cards arrive from purchaseStore and replace the cards list. The
 * androidPayEnabled flag, refreshed on each start, shifts row positions by one, and the adapter,
 * the tap handler and the multi-select delete all rely on that mapping. Tapping a row makes it the
 * default payment: setDefaultCard stores it in userState and also sends it to cloudStore.
 * Long-press selection deletes cards, and a ChangedWalletEvent from the bus makes Android Pay the
 * default.
 */
package com.privafen.gametime.profile;

import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braintreepayments.api.BraintreeFragment;
import com.privafen.gametime.R;
import com.privafen.gametime.data.CreditCard;
import com.privafen.gametime.data.GTPaymentStore;
import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.GTPurchaseStore;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.dataAccess.busEvents.ChangedWalletEvent;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.Navigation;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.ui.AlertFragment;
import com.privafen.gametime.ui.AlertScheduler;
import com.privafen.gametime.ui.GametimeProgressBar;
import com.privafen.gametime.ui.SpinnerProgressDialog;
import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.TextUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class CreditCardsFragment extends BaseFragment {
	static final String TAG = CreditCardsFragment.class.getSimpleName();

	/**
	 * These are bound in onCreateView and nulled in onDestroyView. They are only valid while the
	 * view exists.
	 */
	@Bind(R.id.credit_cards_list_view_id) ListView creditCardsListView;
	@Bind(R.id.progress_bar_id) GametimeProgressBar progressBar;
	@Bind(R.id.swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;

	/**
	 * These are filled by the Dagger inject adapter before the fragment is used.
	 */
	@Inject AnalyticsManager analyticsManager;
	@Inject AlertScheduler alertScheduler;
	@Inject BraintreeFragment braintreeFragment;
	@Inject Bus eventBus;
	@Inject GTPurchaseStore purchaseStore;
	@Inject GTCloudStore cloudStore;
	@Inject GTPaymentStore paymentStore;
	@Inject User user;
	@Inject UserState userState;
	@Inject GTDataStore dataStore;
	@Inject SpinnerProgressDialog spinnerProgressDialog;
	@Inject TeamColors teamColors;
	@Inject SnackbarCallback snackbarCallback;

	/**
	 * This list is replaced whenever a load succeeds. A row maps to its card by subtracting one
	 * from the position when androidPayEnabled is set.
	 */
	List<CreditCard> cards = new ArrayList<>();
	/**
	 * Set by onCreateActionMode so that a row tap or opening the add-card screen can end a running
	 * selection.
	 */
	ActionMode actionMode;
	/**
	 * Refreshed in onStart from userState. When true, row 0 is the Android Pay cell.
	 */
	boolean androidPayEnabled = false;

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		final View rootView = inflater.inflate(R.layout.fragment_credit_cards, container, false);
		ButterKnife.bind(this, rootView);

		creditCardsListView.setOnItemClickListener(itemClickListener);
		// In multiple-modal mode a long press starts an action mode handled by
		// multiChoiceListener.
		creditCardsListView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
		creditCardsListView.setMultiChoiceModeListener(multiChoiceListener);
		// The list stays hidden behind the progress bar until one of the load callbacks runs.
		creditCardsListView.setVisibility(View.GONE);
		progressBar.setVisibility(View.VISIBLE);

		// The FAQ footer appears only when the "ShowFaq" argument is true. Missing arguments count
		// as false.
		if (getArguments() != null && getArguments().getBoolean("ShowFaq",false)) {
			View footerView = inflater.inflate(R.layout.billing_footer, null, false);
			creditCardsListView.addFooterView(footerView);
			Button btn = ButterKnife.findById(footerView, R.id.learn_more_button);
			btn.setOnClickListener(this::replaceContainerFragment);
		}

		// Pull-to-refresh runs the same load again. Both load callbacks turn the refresh indicator
		// off.
		swipeRefreshLayout.setOnRefreshListener(() -> loadCards());
		swipeRefreshLayout.setColorSchemeColors(teamColors.getTeamColor());
		loadCards();

		analyticsManager.trackScreen("CardsScreen");

		return rootView;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Registration is paired with unregister in onStop, so onChangedWallet is only delivered
		// while the fragment is started.
		eventBus.register(this);
		// The flag is read on every start. The adapter computes its count from the flag, so the
		// rows follow the current setting.
		androidPayEnabled = userState.isAndroidPayEnabled();
	}

	@Override
	public void onStop() {
		super.onStop();
		eventBus.unregister(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Hides any spinner still showing from earlier work, such as the Android Pay setup started
		// from a row tap.
		spinnerProgressDialog.dismiss();
	}

	@Override
	public String getActionBarTitle() {
		return getString(R.string.profile_billing);
	}

	private void replaceContainerFragment(View view) {
		BaseFragment fragment = Navigation.createFaqFragment();
		// Replaces the container with the FAQ screen and adds it to the back stack, so Back
		// returns to the card list.
		fragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
				.replace(R.id.container,fragment)
				.addToBackStack(fragment.getClass().getSimpleName())
				.commit();
	}

	public void loadCards() {
		// Both callbacks check getView() first, so a result that arrives after the view is
		// destroyed does not touch the nulled view fields.
		purchaseStore.loadCreditCards().subscribe(this::onCardsLoaded, this::onLoadError);

	}

	private void onCardsLoaded(List<CreditCard> cards) {
		// Replaces the list with the loaded cards and sets the adapter, which redraws every row.
		if(getView() != null) {
			// The rows are the refreshed cards, which the store has also put in dataStore.
			this.cards = cards;
			creditCardsListView.setAdapter(cardsAdapter);
			creditCardsListView.setVisibility(View.VISIBLE);
			swipeRefreshLayout.setRefreshing(false);
			progressBar.setVisibility(View.GONE);
		}
	}

	/**
	 * On failure the list is still shown, with whatever cards it held before plus the add-card
	 * row. The error message is shown only if it is non-empty.
	 */
	private void onLoadError(Throwable error) {
		if(getView() != null) {
			swipeRefreshLayout.setRefreshing(false);
			creditCardsListView.setAdapter(cardsAdapter);
			creditCardsListView.setVisibility(View.VISIBLE);
			swipeRefreshLayout.setRefreshing(false);
			progressBar.setVisibility(View.GONE);

			final String errorMsg = error.getMessage();
			if (!TextUtils.isEmpty(errorMsg)) {
				snackbarCallback.showErrorText(errorMsg);
			}
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulls the bound view fields through the view binder.
		ButterKnife.unbind(this);
	}

	AbsListView.MultiChoiceModeListener multiChoiceListener = new AbsListView.MultiChoiceModeListener() {
		@Override
		public boolean onCreateActionMode(final ActionMode mode, final Menu menu) {
			// Stored so that other handlers can end this selection early.
			CreditCardsFragment.this.actionMode = mode;
			mode.getMenuInflater().inflate(R.menu.menu_credit_cards_fragment, menu);
			return true;
		}

		@Override
		public boolean onPrepareActionMode(final ActionMode mode, final Menu menu) {
			return false; // Return false if nothing is done
		}

		@Override
		public void onDestroyActionMode(final ActionMode mode) {
		}

		@Override
		public boolean onActionItemClicked(final ActionMode mode, final MenuItem item) {
			boolean handled = false;
			switch(item.getItemId()) {
				case R.id.delete_menu_item_id:
					// The loop starts at getCount()-2 to skip the add-card row. For example, with
					// Android Pay on and 3 cards, getCount is 5 and i runs from 3 down to 0.
					// Counting down matters because removing a card shifts only the cards after
					// it, so the lower positions still to be checked stay valid.
					for (int i = cardsAdapter.getCount() - 2 /*not the add a card cell*/; i >= 0; i--) {
						// The current default is read again each time, since an earlier pass may
						// have changed it. A null token becomes a non-null string so the equals
						// call below cannot fail.
						final String defaultCard = TextUtils.valueOrDefault(userState.getDefaultCardToken(),"");
						if (creditCardsListView.isItemChecked(i)) {
							int index = i;
							if (androidPayEnabled) { index--; } // Shift over one position if Android Pay is enabled
							final CreditCard card = cards.get(index);

							spinnerProgressDialog.showProgress(R.string.spinner_syncing);
							// The server delete is fire-and-forget: errors are only logged. The
							// local list is updated right away without waiting for the result.
							subscriptions.add(cloudStore.deleteCard(user.getObjectId(), user.getSessionToken(), card.getCardId())
									.observeOn(AndroidSchedulers.mainThread())
									.doOnError(o -> Log.warn(TAG, "Delete card error", (Throwable) o))
									.subscribe(o -> {}, e -> {}));

							analyticsManager.trackEvent("Deleted credit card");

							cards.remove(card);
							// If the deleted card was the default, the first remaining card
							// becomes the new default. If no cards remain, Android Pay becomes the
							// default when it is enabled; otherwise the default stays cleared.
							if (defaultCard.equals(card.getToken())) {
								userState.clearDefaultCardToken();
								if (!cards.isEmpty()) {
									final String newDefault = cards.get(0).getToken(); // Select the first card in the list as new default
									setDefaultCard(newDefault);
								} else if (androidPayEnabled) {
									setDefaultCard("ANDP");
								}
							}

							spinnerProgressDialog.dismiss();
						}
					}

					// The rows are refreshed once after all deletions. Finishing the mode clears
					// the checked items.
					cardsAdapter.notifyDataSetChanged();
					mode.finish();
					handled = true;
					break;
				default:
					break;
			}
			return handled;
		}

		@Override
		public void onItemCheckedStateChanged(ActionMode mode, int i, long l, boolean checked) {
			// Checking the add-card row or the Android Pay row ends the whole selection, so
			// neither row can be marked for deletion.
			if (isAddCardPosition(i, cardsAdapter) || isAndroidPayPosition(i)) {
				mode.finish();
			}
		}
	};

	final boolean isAddCardPosition(int position, Adapter adapter) {
		// getCount always adds the add-card row last, so the last position is that row.
		return position == (adapter.getCount() - 1); // Position is last in adapter
	}

	private boolean isAndroidPayPosition(int position) {
		return (position == 0 && androidPayEnabled);
	}

	private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			if (position == 0 && androidPayEnabled) {
				// If Android Pay is already the default, tapping it restarts wallet setup through
				// paymentStore. The spinner stays up until onResume or onChangedWallet dismisses
				// it.
				if("ANDP".equals(userState.getDefaultCardToken())) {
					// Android Pay is already the default, set it up again
					spinnerProgressDialog.showProgress(R.string.spinner_processing);
					analyticsManager.trackEvent("Android Pay change card clicked");
					paymentStore.setupAndroidPay(braintreeFragment);
				} else {
					// "Android Pay" selected as default
					setDefaultCard("ANDP");
					// Invalidating the data set redraws every cell, so the cells reflect the new
					// default.
					cardsAdapter.notifyDataSetInvalidated();
					if(actionMode != null) {
						actionMode.finish();
					}
					analyticsManager.trackEvent("Android Pay selected as default");
					snackbarCallback.showMessage(R.string.default_card_selected);
				}
			} else {
				// An expired card shows an alert; any other card becomes the default card
				int index = position;
				if (androidPayEnabled) { index--; }	// Shift over one position if Android Pay is enabled
				final CreditCard card = cards.get(index);
				// An expired card cannot become the default. Instead, an alert is queued with a
				// fixed tag, and its single OK button dismisses it.
				if (card.isExpired()) {
					AlertFragment alertFragment = AlertFragment.create(getString(R.string.expired_card_title),
							getString(R.string.expired_card_message),
							new AlertFragment.Callback() {
								@Override
								public void onDismiss2(AlertFragment fragment, DialogInterface dialog) {

								}

								@Override
								public void onButtonClick(AlertFragment fragment, int button, String input) {
									fragment.dismissAllowingStateLoss();
								}
							});
					alertFragment.addButton(getString(R.string.dialog_ok));
					alertScheduler.enqueueWithTag(alertFragment, "card_expired_alert");

				} else {
					// A card without a token is ignored. For a valid card, the selected payment is
					// cleared before the new default is stored.
					if(card.getToken() != null) {
						userState.setSelectedPayment(null);
						setDefaultCard(card.getToken());
						cardsAdapter.notifyDataSetInvalidated();
						snackbarCallback.showMessage(R.string.default_card_selected);
					}
				}
			}
		}
	};

	BaseAdapter cardsAdapter = new BaseAdapter() {

		@Override
		public int getCount() {
			// Android Pay adds 1, the cards add their count, and the add-card row adds 1. For
			// example, Android Pay on with 2 cards gives 1+2+1=4. A null list gives just the
			// add-card row, plus the Android Pay row if enabled.
			int count = androidPayEnabled ? 1 : 0; // Add one when Android Pay is enabled
			if(cards != null) {
				count += cards.size() + 1; //add one for "add a card"
			} else {
				count += 1;
			}
			return count;
		}

		@Override
		public Object getItem(int position) {
			int index = position;
			if (androidPayEnabled) { index--; } // Shift over one position if Android Pay is enabled
			// Uses the same position-to-index shift as the tap and delete handlers.
			return cards.get(index);
		}

		@Override
		public long getItemId(int position) {
			// All rows report id 0, so stable ids cannot tell rows apart.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// convertView is not reused. Each call builds a new cell, checking for the add-card
			// row first, then the Android Pay row, then a card.
			if(isAddCardPosition(position, this)) {
				final View view = LayoutInflater.from(getActivity())
						.inflate(R.layout.layout_cell_add_a_card, parent, false);
				Drawable drawable;
				// The themed getDrawable overload needs API 21 (Lollipop), so older devices use
				// the overload without a theme.
				if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
					drawable = getResources().getDrawable(R.drawable.ic_add_48px);
				} else {
					drawable = getResources().getDrawable(R.drawable.ic_add_48px, getContext().getTheme());
				}
				if (drawable != null) {
					// SRC_IN fills the icon's shape with the team color.
					drawable.setColorFilter(teamColors.getTeamColor(), PorterDuff.Mode.SRC_IN);
				}

				final ImageView addImageView = ButterKnife.findById(view, R.id.add_card_image);
				addImageView.setImageDrawable(drawable);

				View addCardLayout = ButterKnife.findById(view, R.id.add_card_layout);
				addCardLayout.setOnClickListener(CreditCardsFragment.this::showAddCard);

				return view;
			} else if (isAndroidPayPosition(position)) {
				CreditCardCellRelativeLayout cell = new CreditCardCellRelativeLayout(getActivity());
				cell.showAndroidPay();
				return cell;
			} else {
				int index = position;
				if (androidPayEnabled) { index--; } // Shift over one position if Android Pay is enabled
				CreditCardCellRelativeLayout cell = new CreditCardCellRelativeLayout(getActivity());
				cell.setCreditCardParseObject(cards.get(index));
				return cell;
			}
		}
	};

	/**
	 * Received from the bus while the fragment is started. It makes Android Pay the default and
	 * closes the screen on top of this one.
	 */
	@Subscribe
	public void onChangedWallet(ChangedWalletEvent changedWalletEvent) {
		spinnerProgressDialog.dismiss();
		setDefaultCard("ANDP");
		fragmentManager.popBackStack();
	}

	/**
	 * The local default is stored first, so the UI changes at once. The server update under
	 * "default_card_token" runs afterwards. A failure is only logged, and the local value is kept.
	 */
	private void setDefaultCard(final String cardToken) {
		userState.setDefaultCardToken(cardToken);

		final Map<String, String> updateData = new HashMap<>();
		updateData.put("default_card_token", cardToken);

		subscriptions.add
				(cloudStore.updateUser(updateData, user.getObjectId(), user.getSessionToken())
						.subscribe(CreditCardsFragment::logCardUpdated, CreditCardsFragment::logCardUpdateError)
				);
	}

	private static void logCardUpdated(final User user) {
		Log.info(TAG, "Updated default card");
	}

	private static void logCardUpdateError(final Throwable e) {
		Log.error(TAG, "Failed to update default card", e);
	}

	private void showAddCard(View view) {
		AddCardFragment addCardFragment = new AddCardFragment();

		if (actionMode != null) {
			// Any running selection is ended before navigating away.
			actionMode.finish();
		}

		final FragmentTransaction transaction = fragmentManager.beginTransaction();
		// The four animations cover entering, exiting, and the reverse pair used when the back
		// stack pops.
		transaction.setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out, R.anim.push_right_in, R.anim.push_right_out);
		transaction.replace(R.id.container, addCardFragment, AddCardFragment.class.getSimpleName());
		transaction.addToBackStack(AddCardFragment.class.getSimpleName()).commit();
	}
}
