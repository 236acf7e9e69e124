/*
 * Fragment that shows one layout, chosen by resource id in its arguments, inside the BaseFragment
 * frame with a custom action bar. The factories store the title text id, the layout id and an
 * optional analytics screen name; onCreate tracks that screen if present and onCreateView inflates
 * the layout. When the arguments carry a right-button text id, the action bar gains a button that
 * opens the sign-up-or-login screen, and once that screen stops the title and button texts are
 * reset if the user is still not logged in.
 */
package com.privafen.gametime.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privafen.gametime.R;
import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.profile.SignUpOrLoginFragment;

import javax.inject.Inject;

import rx.Observable;
import rx.android.lifecycle.LifecycleEvent;

/**
 * A Fragment that holds onto a single view and gives it the functionality of the BaseFragment.
 */
public class SingleViewFragment extends BaseFragment {
	@Inject AnalyticsManager analyticsManager;
	@Inject User user;

	private static final String ACTION_BAR_LEFT_TEXT = "action_bar_left_text";
	private static final String ACTION_BAR_RIGHT_TEXT = "action_bar_right_text";
	private static final String VIEW = "view";
	private static final String ANALYTICS_SCREEN = "analytics_screen";

	/**
	 * Without a screen name no ANALYTICS_SCREEN key is stored, so onCreate tracks nothing.
	 */
	public static SingleViewFragment newInstance(int action_bar_left_text, int view) {
		return newInstanceWithScreen(action_bar_left_text, view, null);
	}

	public static SingleViewFragment newInstanceWithScreen(int action_bar_left_text, int view, String analyticsScreen){
		SingleViewFragment fragment = new SingleViewFragment();
		Bundle args = new Bundle();
		args.putInt(ACTION_BAR_LEFT_TEXT, action_bar_left_text);
		args.putInt(VIEW, view);
		if (analyticsScreen != null) {
			args.putString(ANALYTICS_SCREEN, analyticsScreen);
		}
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle args = getArguments();
		// Arguments are assumed present, as both factories set them; a fragment made without them
		// fails here.
		if (args.containsKey(ANALYTICS_SCREEN)) {
			analyticsManager.trackScreen(args.getString(ANALYTICS_SCREEN));
		}
	}

	@Override
	public String getActionBarTitle() {
		// An empty string is returned; the visible title text is set in createActionBarView.
		return "";
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(getArguments().getInt(VIEW), container, false);
	}

	@Override
	protected View createActionBarView(LayoutInflater inflater){
		View actionBarLayout;
		Bundle args = getArguments();

		// -1 means there is no right button
		int action_bar_right_aux_text;
		// The one-button layout is chosen only when a right-button text id was stored in the
		// arguments.
		if(args.containsKey(ACTION_BAR_RIGHT_TEXT)){
			// Inflated with no parent, so the root's layout_* attributes are not applied here.
			actionBarLayout = inflater.inflate(R.layout.action_bar_one_action_button, null);
			action_bar_right_aux_text = args.getInt(ACTION_BAR_RIGHT_TEXT);
		} else {
			actionBarLayout = inflater.inflate(R.layout.action_bar_generic, null);
			action_bar_right_aux_text = -1;
		}

		TextView actionBarTitle = (TextView)actionBarLayout.findViewById(R.id.id_title_text);
		int action_bar_left_text = getArguments().getInt(ACTION_BAR_LEFT_TEXT);
		actionBarTitle.setText(action_bar_left_text);

		if (action_bar_right_aux_text != -1) {
			TextView rightButtonText = (TextView)actionBarLayout.findViewById(R.id.right_button_text);
			// The handler captures both text views and both text ids so the texts can be restored
			// after the login screen closes.
			rightButtonText.setOnClickListener(v -> showSignUpOnClick(actionBarTitle, action_bar_left_text, rightButtonText, action_bar_right_aux_text, v));
			rightButtonText.setText(action_bar_right_aux_text);
		}

		return actionBarLayout;
	}


	private void showSignUpOnClick(TextView actionBarTitle, int action_bar_left_text, TextView rightButtonText, int action_bar_right_aux_text, View v) {
		BaseFragment nextScreen = SignUpOrLoginFragment.createLoginFragment();
		Observable<LifecycleEvent> lifecycle = nextScreen.lifecycle();
		LifecycleEvent stop = LifecycleEvent.STOP;
		// takeFirst completes after the first STOP event, so the update runs at most once per
		// click and the subscription ends with it.
		lifecycle
				.takeFirst(stop::equals)
				.subscribe(onStop -> updateTextsIfNotLoggedIn(actionBarTitle, action_bar_left_text, rightButtonText, action_bar_right_aux_text, onStop));

		String tag = SignUpOrLoginFragment.class.getSimpleName();
		// The login screen is added over this one in R.id.container and pushed on the back stack,
		// so back returns here; the four animations are enter, exit, pop-enter and pop-exit.
		this.fragmentManager.beginTransaction().setCustomAnimations(R.anim.pull_up_in, R.anim.pull_up_out, R.anim.pull_down_in, R.anim.pull_down_out)
				.add(R.id.container, nextScreen, tag)
				.addToBackStack(tag).commit();
	}

	private void updateTextsIfNotLoggedIn(TextView actionBarTitle, int action_bar_left_text, TextView rightButtonText, int action_bar_right_aux_text, LifecycleEvent onStop) {
		// After a login the texts are left as they are; otherwise they are set back to the ids
		// captured when the action bar was built.
		if (!user.isLoggedIn()) {
			actionBarTitle.setText(action_bar_left_text);
			rightButtonText.setText(action_bar_right_aux_text);
		}
	}
}
