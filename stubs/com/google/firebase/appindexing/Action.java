// Stand-in for Firebase App Indexing (com.google.firebase:firebase-appindexing, served only by Google's own repository; the on-device index service can't be had here). Updates fail with "not available".
package com.google.firebase.appindexing;

public class Action {
    final String type;
    final String name;
    final String url;

    Action(String type, String name, String url) {
        this.type = type;
        this.name = name;
        this.url = url;
    }

    public static class Builder {
        public static final String VIEW_ACTION = "ViewAction";

        private final String type;
        private String name;
        private String url;

        public Builder(String type) {
            this.type = type;
        }

        public Builder setObject(String name, String url) {
            this.name = name;
            this.url = url;
            return this;
        }

        public Action build() {
            return new Action(type, name, url);
        }
    }
}
