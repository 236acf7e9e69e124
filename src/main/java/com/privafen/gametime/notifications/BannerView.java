/*
 * Stacks banner rows inside a FrameLayout and drives them from Otto bus events: ShowBannerEvent
 * adds or retitles a banner, DismissBannerEvent removes one or all, and UpdateBannerColorEvent
 * recolors them. Each row is inflated from a layout, tagged with the event's request code and
 * mirrored in pendingBanners as a priority and text pair, which is how duplicates are skipped and
 * priority is checked. Dependencies are injected from the hosting BaseActivity at construction,
 * and the bus is listened to only while attached. Closing a dismissible banner removes its row and
 * entry and posts a BannerDismissedEvent, and every visibility change is pushed to
 * visibilitySubject.
 */
package com.privafen.gametime.notifications;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.dataAccess.TeamColors;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.main.activities.BaseActivity;
import com.privafen.gametime.utils.TextUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.Queue;
import java.util.concurrent.PriorityBlockingQueue;

import javax.inject.Inject;

import rx.subjects.BehaviorSubject;

public class BannerView extends FrameLayout {

    private static final String TAG = BannerView.class.getSimpleName();

    /**
     * Rx {@link BehaviorSubject} that emits this view's visibility whenever it changes.
     */
    private BehaviorSubject<Integer> visibilitySubject = BehaviorSubject.create(
            View.GONE);

    /**
     * The queue comparator uses this declared order, so the order of these constants decides which
     * banner sorts first.
     */
    public enum Priority {LOW, MEDIUM, HIGH} //Should be in order

    /**
     * Priority and text of each shown banner; rows keep no link to their pair, so entries are
     * matched by text.
     */
    private Queue<Pair<Priority, String>> pendingBanners;

    @Inject
    Bus eventBus;

    @Inject
    TeamColors teamColors;

    @Inject
    UserState userState;

    public BannerView(Context context) {
        super(context);

        // Capacity 3 is only an initial size. Comparing the enum puts the lowest priority (LOW,
        // then MEDIUM, then HIGH) at the head that peek returns.
        pendingBanners = new PriorityBlockingQueue<>(3, (lhs, rhs) -> lhs.first.compareTo(rhs.first));
        registerWithActivity();
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        pendingBanners = new PriorityBlockingQueue<>(3, (lhs, rhs) -> lhs.first.compareTo(rhs.first));
        registerWithActivity();
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        pendingBanners = new PriorityBlockingQueue<>(3, (lhs, rhs) -> lhs.first.compareTo(rhs.first));
        registerWithActivity();
    }

    private void registerWithActivity() {
        // The context must be a BaseActivity; any other context fails this cast with a
        // ClassCastException.
        BaseActivity activity = (BaseActivity) getContext();
        activity.inject(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Tying registration to attach and detach keeps a detached view from receiving bus events.
        eventBus.register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        eventBus.unregister(this);
    }

    private void refreshColors() {
        for (int i = 0; i < getChildCount(); ++i) {
            View banner = getChildAt(i);
            banner.setBackgroundColor(teamColors.getPrimaryColor());
            // Each child is expected to hold a banner_text_view, as rows built by createBannerView
            // do.
            TextView bannerText = (TextView) ButterKnife.findById(banner, R.id.banner_text_view);
            bannerText.setTextColor(getBannerTextColor());
        }
    }

    /**
     * Removes the banner tagged with the event's position, or every banner when the position is -2000.
     *
     * @param event
     */
    @Subscribe
    public void onDismissBannerEvent(DismissBannerEvent event) {
        int requestCode = event.getPosition();

        if (requestCode == -2000) {
            pendingBanners.clear();

            removeAllViews();
            this.setVisibility(GONE);
        } else {
            for (int i = 0; i < getChildCount(); ++i) {
                View child = getChildAt(i);
                if (child.getTag() != null && child.getTag().equals(requestCode)) {
                    removeViewAt(i);
                    // Stepping back keeps i on the child that slid into the removed index.
                    --i;

                    // The text is read from the removed row to find its entry; the queue's
                    // iterator walks a snapshot, so removing during the loop does not disturb it.
                    for (Pair<Priority, String> pair : pendingBanners) {
                        TextView text = (TextView) ButterKnife.findById(child, R.id.banner_text_view);
                        if (text != null && text.getText().toString().equals(pair.second)) {
                            pendingBanners.remove(pair);
                        }
                    }
                }
            }
        }
    }

    @Subscribe
    public void onUpdateColorEvent(UpdateBannerColorEvent event) {
        refreshColors();
    }

    @Subscribe
    public void onBannerEvent(ShowBannerEvent event) {
        // Empty or missing text adds nothing.
        if (TextUtils.isEmpty(event.getText())) {
            return;
        }

        //Ignore a banner whose text is already queued
        for (Pair<Priority, String> pair : pendingBanners) {
            if (event.getText().equals(pair.second)) {
                return;
            }
        }

        //Override the text of an existing banner with the same request code
        //which cannot be dismissed
        for (int i = 0; i < getChildCount(); ++i) {
            View child = getChildAt(i);
            // The Integer tag is compared with the request code. Only a shown non-dismissible
            // banner hit by another non-dismissible event gets its text swapped, and its entry is
            // replaced with the old priority so later duplicate checks see the new text.
            if (child.getTag() != null && child.getTag().equals(event.getRequestCode())) {
                View close = child.findViewById(R.id.banner_close);
                if (close.getVisibility() == View.GONE && !event.isDismissible()) {
                    TextView text = (TextView) ButterKnife.findById(child, R.id.banner_text_view);
                    String oldText = text.getText().toString();
                    for (Pair<Priority, String> pair : pendingBanners) {
                        if (oldText.equals(pair.second)) {
                            pendingBanners.remove(pair);
                            pendingBanners.add(new Pair<>(pair.first, event.getText()));
                            break;
                        }
                    }
                    text.setText(event.getText());

                    return;
                }
            }
        }

        //If there is nothing queued or the head of the queue does not have a
        //higher priority, the banner is added
        boolean hasForegroundBanner = !pendingBanners.isEmpty();
        // Since the head holds the lowest queued priority, an event is dropped only when it ranks
        // below every queued banner: with LOW queued, a LOW or MEDIUM event is added, while with
        // only HIGH queued, a MEDIUM event is dropped.
        if (hasForegroundBanner &&
                pendingBanners.peek().first.compareTo(event.getPriority()) > 0) {
            return;
        }

        RelativeLayout parentView = createBannerView(event);

        pendingBanners.add(new Pair<>(event.getPriority(), event.getText()));

        addView(parentView);
        setVisibility(View.VISIBLE);
    }

    private RelativeLayout createBannerView(ShowBannerEvent event) {
        final LayoutInflater inflater = LayoutInflater.from(getContext());

        // Inflated with this view as parent for its layout params but not attached; onBannerEvent
        // adds it after queueing.
        RelativeLayout parentView = (RelativeLayout) inflater.inflate(R.layout.banner_text_view, this, false);
        TextView message = (TextView) ButterKnife.findById(parentView, R.id.banner_text_view);

        parentView.setBackgroundColor(teamColors.getPrimaryColor());
        message.setText(event.getText());
        message.setTextColor(getBannerTextColor());

        View clock = parentView.findViewById(R.id.banner_clock);
        View close = parentView.findViewById(R.id.banner_close);
        if (event.isDismissible()) {
            clock.setVisibility(GONE);

            close.setVisibility(VISIBLE);
            // The lambda keeps the event, so handleClose can rebuild the queue pair and run the
            // event's click listener.
            close.setOnClickListener(view -> {
                handleClose(event, view);
            });
        } else {
            clock.setVisibility(VISIBLE);

            close.setVisibility(GONE);
        }

        Integer tag = event.getRequestCode();

        // Both row and close button carry the request code: rows are found by it on dismiss and
        // retitle, and handleClose posts it from the button.
        parentView.setTag(tag);
        close.setTag(tag);

        return parentView;
    }

    final void handleClose(ShowBannerEvent event, View view) {
        for (int i = 0; i < getChildCount(); ++i) {
            // The clicked button is matched by identity, so only its own row goes even when rows
            // share a request code.
            if (getChildAt(i).findViewById(R.id.banner_close) == view) {
                removeViewAt(i);
                break;
            }
        }

        // Android's Pair compares both fields with equals, so this removes the entry with the same
        // priority and text.
        pendingBanners.remove(new Pair<>(event.getPriority(), event.getText()));

        if (event.getClickListener() != null) {
            event.getClickListener().onClick(view);
        }

        // The tag is the Integer set on the button in createBannerView.
        eventBus.post(new BannerDismissedEvent((Integer) view.getTag()));
    }

    @Override
    public void removeViewAt(int index) {
        super.removeViewAt(index);

        // Hides the view once the last row is gone, which also emits GONE through
        // visibilitySubject.
        if (getChildCount() == 0) {
            setVisibility(GONE);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        visibilitySubject.onNext(visibility);
    }

    private int getBannerTextColor() {
        // White is used when the user has no team, and is also handed to TeamColors as its
        // default.
        return userState.hasTeam() ? TeamColors.getTextColor(userState.getTeam().getName(), Color.WHITE) : Color.WHITE;
    }
}
