/*
 * Pager adapter whose first page is titled sports and whose other pages are titled shows. Each
 * page is an EventSelectorView filled from the home-team list stored under its key in a
 * SparseArray. Each page's event-selection and location observables are moved to the main thread
 * and forwarded to a single onEventsViewHandler, and their errors are only logged. The page count
 * is the number of entries in that SparseArray.
 */
package com.privafen.gametime.locationSelector;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.privafen.gametime.R;
import com.privafen.gametime.data.Event;
import com.privafen.gametime.data.HomeTeam;
import com.privafen.gametime.utils.Log;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class EventPagerAdapter extends PagerAdapter {
    private static final String TAG = EventPagerAdapter.class.getName();

    /**
     * Receives event selections and location changes from every page.
     */
    private onEventsViewHandler handler;
    /**
     * Key 0 serves the first page and key 1 every later page. getCount uses size(), so an array
     * holding only key 0 yields one page.
     */
    private SparseArray<List<HomeTeam>> homeTeamsByPage;
    private String searchTerm;
    private String location;
    private Context context;

    public EventPagerAdapter(Context context,
                             onEventsViewHandler handler,
                             SparseArray<List<HomeTeam>> homeTeams,
                             String searchTerm,
                             String location) {

        this.handler = handler;
        this.homeTeamsByPage = homeTeams;
        this.searchTerm = searchTerm;
        this.location = location;
        this.context = context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        EventSelectorView view = new EventSelectorView(container.getContext());

        // The first page uses key 0, every other page key 1
        int namespaceId = position == 0 ? 0 : 1;
        // SparseArray.get returns null for a missing key, so a page without an entry gets a null
        // team list.
        view.showLocation(searchTerm, location, homeTeamsByPage.get(namespaceId));
        // The view id is the page key, so every page after the first shares id 1.
        view.setId(namespaceId);
        // Observing on the main thread means the handler callbacks always run on the UI thread,
        // whatever thread the view emits on.
        view.getEventSelectedObservable().observeOn(AndroidSchedulers.mainThread()).subscribe((event) -> dispatchEventSelected(event),
                EventPagerAdapter::onEventError);
        view.getLocationObservable().observeOn(AndroidSchedulers.mainThread()).subscribe((loc) -> dispatchLocationChanged(loc),
                EventPagerAdapter::onLocationError);
        container.addView(view);
        // The view itself is the page key object, which is why isViewFromObject compares by
        // identity.
        return view;
    }

    private static void onEventError(Throwable t) {
        Log.d(TAG, "Event selector subscription error", t);
    }

    /**
     * The new location string is ignored; the handler is only told that a change happened.
     */
    private void dispatchLocationChanged(String location) {
        handler.onLocationChanged();
    }

    private static void onLocationError(Throwable t) {
        Log.d(TAG, "Event selector location subscription error", t);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are upper-cased with the default locale; any position other than 0 gets the shows
        // title.
        return position == 0 ? context.getString(R.string.sports).toUpperCase() :
                context.getString(R.string.shows).toUpperCase();
    }

    @Override
    public int getCount() {
        return homeTeamsByPage.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    private void dispatchEventSelected(Event event) {
        handler.onEventSelected(event);
    }

    /**
     * Implemented by the owner of the pager to receive what the user picks on any page.
     */
    public interface onEventsViewHandler {
        void onEventSelected(Event event);
        void onLocationChanged();
    }
}
