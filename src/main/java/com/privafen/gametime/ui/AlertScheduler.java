/*
 * Shows queued AlertFragments one at a time through a single FragmentManager. enqueue and
 * enqueueWithTag append a fragment with its tag and call showNext. showNext shows the head of the
 * queue only when nothing is showing. The scheduler's own callback, attached to each fragment as
 * it is shown, clears the flag on dismissal and shows the next fragment.
 */
package com.privafen.gametime.ui;

import android.content.DialogInterface;
import androidx.fragment.app.FragmentManager;
import android.util.Pair;

import com.privafen.gametime.utils.Preconditions;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Scheduler for AlertFragments that only displays an alert when the previous one was dismissed.
 */
@Singleton
public class AlertScheduler {
    private final FragmentManager fragmentManager;
    private final Queue<Pair<AlertFragment, String>> queue;
    /**
     * True from show until the shown fragment is dismissed. For example, enqueueing A then B shows
     * A and queues B, and B appears once A is dismissed.
     */
    boolean showing = false;

    @Inject
    public AlertScheduler(FragmentManager fragmentManager) {
        this.fragmentManager = Preconditions.checkNotNull(fragmentManager);
        this.queue = new ArrayDeque<>();
    }

    public void enqueue(AlertFragment fragment) {
        // Fragments enqueued without a tag are shown under the fixed tag "AlertScheduler".
        queue.add(Pair.create(Preconditions.checkNotNull(fragment), "AlertScheduler"));
        showNext();
    }

    public void enqueueWithTag(AlertFragment fragment, String tag) {
        queue.add(Pair.create(Preconditions.checkNotNull(fragment), Preconditions.checkNotNull(tag)));
        showNext();
    }

    final void showNext() {
        if (!showing && !queue.isEmpty()) {
            Pair<AlertFragment, String> pair = queue.remove();
            // The callback is added before show so that this fragment's dismissal always advances
            // the queue.
            pair.first.addCallback(callback);
            pair.first.show(fragmentManager, pair.second);
            showing = true;
        }
    }

    private final AlertFragment.Callback callback = new AlertFragment.Callback() {
        @Override
        public void onDismiss2(AlertFragment dialog, DialogInterface dialogInterface) {
            showing = false;
            showNext();
        }

        @Override
        public void onButtonClick(AlertFragment dialog, int buttonIndex, String buttonName) {


        }
    };
}
