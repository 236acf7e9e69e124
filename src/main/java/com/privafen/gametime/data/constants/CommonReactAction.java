/*
 * Source-retained camelCase string action names such as "trackingEvent" and "viewFaq"; the string
 * itself is the value, so changing a string changes the value.
 */
package com.privafen.gametime.data.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CommonReactAction {
    String TRACKING_EVENT = "trackingEvent";
    String SHOW_REACT_VIEW = "showReactView";
    String EMAIL_SUPPORT = "emailSupport";
    String CHAT_SUPPORT = "chatSupport";
    String CALL_SUPPORT = "callSupport";
    String VIEW_FAQ = "viewFaq";
}
