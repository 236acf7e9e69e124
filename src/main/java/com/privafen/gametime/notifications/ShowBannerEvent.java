/*
 * Carries what a banner should show: its text, priority, whether it can be dismissed, an optional
 * click listener, a resource id and a request code. Values are fixed once constructed, either
 * directly or through Builder, which requires text and priority and defaults the rest.
 */
package com.privafen.gametime.notifications;

import android.view.View;

import java.util.Locale;

/**
 * Event for showing a banner
 */
public class ShowBannerEvent {
    private BannerView.Priority priority;
    private String text;
    private boolean dismissible;
    private int resourceId;

    private View.OnClickListener clickListener;

    /**
     * Holds -1 when the Builder's setRequestCode was not called.
     */
    private int requestCode;


    public int getRequestCode() {
        return requestCode;
    }

    /**
     * Builder defaults: not dismissible, resource id 0, request code -1 and no click listener;
     * each setter returns the builder so calls can be chained before build.
     */
    public static class Builder {
        private final BannerView.Priority priority;
        private final String text;
        private boolean dismissible = false;
        private int resourceId = 0;
        private View.OnClickListener clickListener;
        private int requestCode = -1;

        public Builder(String text, BannerView.Priority priority) {
            this.text = text;
            this.priority = priority;
        }

        public Builder setDismissible(boolean dismissible) {
            this.dismissible = dismissible;
            return this;
        }

        public Builder setResourceId(int id) {
            this.resourceId = id;
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public ShowBannerEvent build() {
            return new ShowBannerEvent(resourceId, this.text, this.priority, this.dismissible, clickListener, requestCode);
        }
    }

    /**
     * The constructor stores values exactly as given with no checks; a null text or listener is
     * kept.
     */
    public ShowBannerEvent(int resourceId, String text, BannerView.Priority priority, boolean dismissible, View.OnClickListener clickListener, int requestCode) {
        this.resourceId = resourceId;
        this.text = text;
        this.priority = priority;
        this.dismissible = dismissible;
        this.clickListener = clickListener;
        this.requestCode = requestCode;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    public String getText() {
        return text;
    }

    public BannerView.Priority getPriority() {
        return priority;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Formats with Locale.US and calls toString on priority, so priority must not be null here.
     */
    @Override
    public String toString() {
        return String.format(Locale.US, "Text : %s \nPriority %s \nDismissible: %b \nRequest Code: %d",
                text,
                priority.toString(),
                dismissible,
                requestCode);
    }
}
