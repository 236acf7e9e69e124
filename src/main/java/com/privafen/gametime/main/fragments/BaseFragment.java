package com.privafen.gametime.main.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.privafen.gametime.main.activities.BaseActivity;
import com.privafen.gametime.ui.ToolbarController;
import com.paymentkit.util.ViewUtils;
import com.squareup.otto.Bus;

import io.reactivex.disposables.CompositeDisposable;
import rx.Observable;
import rx.android.lifecycle.LifecycleEvent;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

import javax.inject.Inject;

/**
 * All fragments should subclass this
 * Provides an easy hook to a type-specified callback which is to be implemented by the
 * activity hosting the fragment
 */
public abstract class BaseFragment<T> extends Fragment {

    private static final String TAG = BaseFragment.class.getSimpleName();

    protected TextView actionBarTextView;
    public ActionBar actionBar;
    protected T callback;
    private View actionBarView;

    @Inject
    LayoutInflater layoutInflater;
    @Inject
    protected FragmentManager fragmentManager;

    @Inject protected Bus eventBus;

    protected CompositeDisposable disposables = new CompositeDisposable();
    /** The older screens' RxJava 1 subscriptions; like disposables, they end with the view. */
    public CompositeSubscription subscriptions = new CompositeSubscription();
    public boolean onAnimationListenerPreviouslySet = false;
    private final BehaviorSubject<LifecycleEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        lifecycleSubject.onNext(LifecycleEvent.ATTACH);

        //need this so keyboard will not stay on page after next fragment is completed
        ViewUtils.hideSoftKeyboard(this.getActivity());
        //get the action bar
        actionBar = ((BaseActivity)getActivity()).getSupportActionBar();
        toolbar = ((BaseActivity)getActivity()).getToolbarController();

        //try setting callback to be the parent fragment
        //but if parent fragment does not exist or the flag has not been set, use the parent activity
        //if the expected callback is missing, an ClassCastException should be thrown
        try {
            Fragment parentFragment = getParentFragment();
            // The parent fragment is used only when it exists and the arguments set
            // "useParentFragmentAsCallback" to true; otherwise the host activity is the callback.
            if (parentFragment != null && getArguments() != null &&
                    getArguments().getBoolean("useParentFragmentAsCallback")) {
                callback = (T)parentFragment;
            } else {
                callback = (T)activity;
            }
        } catch (ClassCastException e) {
            throw new IllegalStateException(activity.getClass().getSimpleName() +
                    " does not implement " + getClass().getSimpleName() + "'s activity callback.", e);
        }
    }

    /**
     * Members are injected before super.onCreate, so layoutInflater, fragmentManager and eventBus
     * are set before any later lifecycle step reads them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).inject(this, getInjector());
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(LifecycleEvent.CREATE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the activity exists, because setup needs its support action bar and the
        // injected inflater.
        setupActionBar();
    }

    /**
     * The action bar gets one empty FrameLayout as its custom view. Each fragment then swaps its
     * own view into that frame, so fragments sharing the activity replace each other's bar
     * content.
     */
    protected void setupActionBar() {
        if(getActivity() == null) { return; }
        if (actionBar == null) {
            actionBar = ((BaseActivity) getActivity()).getSupportActionBar();
        }

        if (actionBar != null && actionBar.getCustomView() == null) {
            FrameLayout frame = new FrameLayout(getContext());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT);
            frame.setLayoutParams(params);
            ActionBar.LayoutParams actionBarLayoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
                    ActionBar.LayoutParams.MATCH_PARENT);
            actionBar.setCustomView(frame, actionBarLayoutParams);
        }

        // Built once per fragment instance and reused on later setup calls.
        if (actionBarView == null) {
            actionBarView = createActionBarView(layoutInflater);
        }

        if (actionBar != null) {
            actionBar.show();
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setElevation(0);
            FrameLayout frame = (FrameLayout)actionBar.getCustomView();
            // Clearing first keeps only this fragment's view in the shared frame; a fragment
            // without a view of its own (createActionBarView's default) leaves it empty.
            frame.removeAllViews();
            if (actionBarView != null) {
                frame.addView(actionBarView);
            }
        }
        setActionBarText(getActionBarTitle());
    }

    /**
     * Does nothing while actionBarTextView is null. This class never assigns it, so subclasses
     * must.
     */
    public final void setActionBarText(String text) {
        if (actionBarTextView != null) {
            actionBarTextView.setText(text);
        }
    }

    public final void setActionBarText(int resId) {
        setActionBarText(getString(resId));
    }

    //default view for an  action bar, can be overridden by inheriting classes
    protected View createActionBarView(LayoutInflater inflater) {
        return null;
    }

    /**
     * Specifies the string which will be used as the title of this screen.
     * @return - String title
     */
    public abstract String getActionBarTitle();

    /**
     * Passed to BaseActivity.inject in onCreate. The default is null.
     */
    protected Object getInjector() {
        return null;
    }

    public void setOnAnimationListenerPreviouslySet(boolean onAnimationListenerPreviouslySet) {
        this.onAnimationListenerPreviouslySet = onAnimationListenerPreviouslySet;
    }

    @Override
    public void onStop() {
        //this is need so keyboard will not stay on page after fragment is stopped
        ViewUtils.hideSoftKeyboard(this.getActivity());

        lifecycleSubject.onNext(LifecycleEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Subscriptions end with the view, so no callback reaches views that are gone. clear(),
        // unlike dispose(), leaves the container usable when the view is recreated.
        disposables.clear();
        subscriptions.clear();
        lifecycleSubject.onNext(LifecycleEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    /**
     * This fragment's lifecycle events; a late subscriber first gets the latest one.
     */
    public Observable<LifecycleEvent> lifecycle() {
        return lifecycleSubject.asObservable();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(LifecycleEvent.CREATE_VIEW);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(LifecycleEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(LifecycleEvent.RESUME);
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(LifecycleEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(LifecycleEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(LifecycleEvent.DETACH);
        super.onDetach();
    }

    // The older screens' members (my tickets).

    /** Called by a screen once its views are set up. */
    protected void onViewsReady() {
    }

    /** Clears what the screen shows of its last state; screens add their own. */
    protected void resetState() {
    }

    public void hideKeyboard() {
        ViewUtils.hideSoftKeyboard(getActivity());
    }

    /** Draws a screen's loading and empty states, for a screen that sets one. */
    public interface StateRenderer {
        void reset();
    }

    protected StateRenderer stateRenderer;

    /** Shows and hides the soft keyboard, for a screen that sets one. */
    public interface KeyboardHelper {
        void hide();
    }

    protected KeyboardHelper keyboardHelper;

    // The older screens' members (crew selector).

    /** Locks or frees the host's action bar for a screen: its Up arrow and its options menu. */
    public class ActionBarController {
        public void setBackEnabled(boolean enabled) {
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(enabled);
            }
        }

        public void setMenuEnabled(boolean enabled) {
            setHasOptionsMenu(enabled);
        }
    }

    protected final ActionBarController actionBarController = new ActionBarController();

    /** What an older screen shown as one step of a larger flow closes when it is done; none by default. */
    public interface Navigator {
        void close();
    }

    protected Navigator navigator;

    /** The older screens' back press: this screen leaves the back stack. */
    protected void onBackPressed() {
        fragmentManager.popBackStack();
    }

    /** The older screens' call when this screen becomes the one shown: its action bar is set up again. */
    protected void onFragmentSelected() {
        setupActionBar();
    }

    /** The host toolbar's search and metro picker, handed over in onAttach; null on a host without them. */
    protected ToolbarController toolbar;
}
