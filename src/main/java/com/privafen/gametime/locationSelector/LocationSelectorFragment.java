/*
 * Shows the metros the user can choose from and, when a metro is already saved, a tinted
 * current-metro entry above the list. On start it either redisplays the metros it already holds or
 * fetches them through the cloud store, then reads the list back from the data store. That list is
 * handed to a MultiAdapter whose inflater table maps the Metro type to MetroViewHolder. Tapping
 * the current metro or a row ends in onMetroSelected, which opens an EventSelectorFragment or, if
 * one is already in the fragment manager, updates its arguments and pops back to it.
 */
package com.privafen.gametime.locationSelector;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.data.Metro;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.GTCloudStore;
import com.privafen.gametime.dataAccess.GTDataStore;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.activities.HomeActivity;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.ui.MultiAdapter;
import com.privafen.gametime.utils.Log;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class LocationSelectorFragment extends BaseFragment {
  private static final String TAG = LocationSelectorFragment.class.getSimpleName();

  TextView currentMetroText;
  View currentMetroSeparator;
  RecyclerView recyclerView;
  /**
   * Filled from a string resource when the views are bound, and returned as the action bar title.
   */
  String title;

  @Inject AnalyticsManager analyticsManager;
  @Inject GTDataStore dataStore;
  @Inject GTCloudStore cloudStore;
  @Inject TeamColors teamColors;
  @Inject UserState userState;
  @Inject SnackbarCallback snackbarCallback;

  /**
   * Maps a type key, here Metro.class.hashCode(), to the row layout and holder factory that
   * MultiAdapter uses for rows of that type.
   */
  private final SparseArray<MultiAdapter.Inflater> inflaters = new SparseArray<>();
  /**
   * Survives view recreation, so onStart can show the list again without a new fetch.
   */
  private List<Metro> metros;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    analyticsManager.trackScreen("SelectCityScreen");
  }

  @Override public String getActionBarTitle() {
    return title;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_location_selector, container, false);
    ButterKnife.bind(this, rootView);
    // This runs on every onCreateView. For a key that is not larger than every existing key,
    // SparseArray.append falls back to put and replaces the entry, so the table keeps one entry
    // per type.
    inflaters.append(Metro.class.hashCode(),
        new MultiAdapter.Inflater(R.layout.layout_cell_metro, this::createViewHolder));
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

    if (userState.hasMetro()) {
      currentMetroSeparator.setVisibility(View.VISIBLE);
      // Falls back to white when no team is set or its color string fails to parse.
      final int teamColor = getTeamColor();

      currentMetroText.setText(
          getString(R.string.navigation_drawer_location, userState.getMetro().getMetroName().toUpperCase()));
      // The background takes the primary color, while the text and leading drawable take the
      // user's team color. SRC_ATOP tints only the drawable's painted pixels.
      currentMetroText.getBackground()
          .setColorFilter(teamColors.getPrimaryColor(), PorterDuff.Mode.SRC_ATOP);
      currentMetroText.setTextColor(teamColor);
      // Index 0 is the left compound drawable, which can be absent, hence the null check.
      if (currentMetroText.getCompoundDrawables()[0] != null) {
        currentMetroText.getCompoundDrawables()[0]
            .setColorFilter(teamColor, PorterDuff.Mode.SRC_ATOP);
      }
    } else {
      // With no saved metro, both the entry and its separator are removed from the layout, so only
      // the list shows.
      currentMetroText.setVisibility(View.GONE);
      currentMetroSeparator.setVisibility(View.GONE);
    }

    return rootView;
  }

  /**
   * Used as the holder factory in the inflater table, so each Metro row gets a MetroViewHolder
   * tied to this fragment.
   */
  final MultiAdapter.ViewHolder createViewHolder(View view) {
    return new MetroViewHolder(view);
  }

  private int getTeamColor() {
    return userState.hasTeam() ? TeamColors.parseColor(userState.getTeam().getColor(), Color.WHITE)
        : Color.WHITE;
  }

  public void onCurrentMetroClicked() {
    // Reuses the row selection path with the saved metro. This is reachable only when the entry is
    // visible, which requires userState.hasMetro().
    onMetroSelected(userState.getMetro());
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Only for onboarded users does the screen hide the up arrow and title and turn the home
    // activity's navigation on.
    if (userState.isOnboarded()) {
      actionBar.setDisplayHomeAsUpEnabled(false);
      actionBar.setDisplayShowTitleEnabled(false);
      ((HomeActivity) getActivity()).setNavigationEnabled(true);
    }
  }

  private void syncMetros() {
    // The subscription is added to subscriptions, and results are delivered on the main thread
    // because the callbacks touch views.
    subscriptions.add(cloudStore.fetchMetros()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onMetrosSynced, this::onMetrosError));
  }

  private void onMetrosSynced(Set result) {
    // The result may arrive after the view has been destroyed; ignore it then.
    if (getView() != null) {
      Log.info(TAG, "syncMetrosFinished");
      // The emitted set is ignored. The list shown is whatever the data store holds after the
      // fetch.
      metros = dataStore.getMetros();
      showMetros(metros);
    }
  }

  private void onMetrosError(Throwable t) {
    Log.d(TAG, "Error fetching cities", t);
    // The retry action calls syncMetros again, so each failed attempt shows this message again.
    snackbarCallback.showMessageWithAction(R.string.no_connection, R.string.retry,
        teamColors.getPrimaryColor(), this::onRetryClicked);
  }

  private void onRetryClicked(View v) {
    syncMetros();
  }

  @Override public void onStart() {
    super.onStart();

    eventBus.register(this);

    // For example, on a first start metros is null, so the list is fetched. After returning with a
    // recreated view, metros is non-empty and the list is shown again without the network.
    if (metros == null || metros.isEmpty()) {
      syncMetros();
    } else {
      showMetros(metros);
    }
  }

  @Override public void onStop() {
    // Unregisters before super.onStop, mirroring the registration made after super.onStart.
    eventBus.unregister(this);

    super.onStop();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Clears the view fields once the view is gone, since the fragment object itself can outlive
    // its view.
    ButterKnife.unbind(this);
  }

  private void showMetros(List<Metro> metros) {
    // A new adapter is built on each call, and it shares the same inflater table.
    recyclerView.setAdapter(new MultiAdapter(metros, inflaters));
  }

  private void onMetroSelected(Metro metro) {
    // Taps are ignored unless the fragment is resumed, so no fragment transaction starts while it
    // is not in the foreground.
    if (isResumed()) {

      analyticsManager.trackEvent("Selected a city");

      // The simple class name serves as both the fragment tag looked up below and the back stack
      // entry name.
      final String fragmentTag = EventSelectorFragment.class.getSimpleName();
      final Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
      if (fragment == null) {

        final EventSelectorFragment eventSelectorFragment =
            EventSelectorFragment.newInstance(metro.getMetroName(), metro.getCodeLong());

        fragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out)
            .replace(R.id.container, eventSelectorFragment)
            .addToBackStack(fragmentTag)
            .commit();
      } else {

        // The existing fragment is updated through its arguments bundle instead of being replaced.
        // popBackStack then reverses the most recent back stack transaction.
        fragment.getArguments().putString("metroName", metro.getMetroName());
        fragment.getArguments().putString("metroLongId", metro.getCodeLong());
        fragmentManager.popBackStack();
      }
    }
  }

  /**
   * An inner, non-static class, so row clicks can reach the enclosing fragment's onMetroSelected.
   */
  public class MetroViewHolder extends MultiAdapter.ViewHolder<Metro> {
    TextView cityTextView;

    public MetroViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    @Override public void bind(Metro metro) {
      cityTextView.setText(metro.getMetroName());
      // The listener is set again on every bind, so a recycled row always reports the metro it
      // currently shows.
      cityTextView.setOnClickListener(
          (View view) -> onMetroClicked(metro, view));
    }

    private void onMetroClicked(Metro metro, View view) {
      LocationSelectorFragment.this.onMetroSelected(metro);
    }
  }
}
