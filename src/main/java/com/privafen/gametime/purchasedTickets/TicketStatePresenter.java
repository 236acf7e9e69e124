/*
 * Runs the resend and reminder actions for a purchased ticket. Each action shows progress on the
 * renderer, starts a cloud-store call for the current user, and hands the subscription to the
 * renderer. The result handlers then show a success message or hide the progress. Context, cloud
 * store and user are injected, but setRenderer must be called before either action, since both use
 * the renderer immediately.
 */
package com.privafen.gametime.purchasedTickets;

import android.content.Context;

import com.privafen.gametime.R;
import com.privafen.gametime.data.Ticket;
import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.utils.Log;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class TicketStatePresenter
{
	private static final String TAG = TicketStatePresenter.class.getSimpleName();

	@Inject
	Context context;

	@Inject
	GTCloudStore cloudStore;

	@Inject
	User user;

	TicketStateRenderer renderer;

	public void resendTicket(Ticket ticket)
	{
		JSONObject data = new JSONObject();
		renderer.showProgress();
		try
		{
			data.put(ticket.getOwnerNote(), ticket.getObjectId());

			Subscription subscription = cloudStore.shareTickets(user.getObjectId(), ticket.getTransactionId(), data)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(r -> onResendSuccess(r), e -> onResendError(e));

			renderer.setSubscription(subscription);
		}
		catch (JSONException e)
		{
			Log.d(TAG, "Exception while trying to resend ticket", e);
			onResendError(e);
		}
	}

	private void onResendSuccess(JSONObject r)
	{
		renderer.showMessage(R.string.ticket_resent);
	}

	private void onResendError(Throwable throwable)
	{
		renderer.hideProgress();
	}

	public void sendReminder(Ticket ticket)
	{
		renderer.showProgress();
		Subscription subscription = cloudStore.requestSharePayment(user.getObjectId(), user.getSessionToken(), ticket.getTransactionId(), ticket.getShareUrlFileName())
			.subscribe(r -> onReminderSuccess(r), e -> onReminderError(e));

		renderer.setSubscription(subscription);
	}

	private void onReminderSuccess(JSONObject r)
	{
		renderer.showMessage(R.string.reminder_sent);
	}

	private void onReminderError(Throwable throwable)
	{
		renderer.hideProgress();
	}

	public void setRenderer(TicketStateRenderer r)
	{
		renderer = r;
	}
}
