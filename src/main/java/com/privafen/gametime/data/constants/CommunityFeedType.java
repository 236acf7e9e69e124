/*
 * Source-retained string feed type keys. Constants.SUPPORTED_COMMUNITY_TYPES joins three of them,
 * all except FRIEND_INTERESTED, into one comma-separated list.
 */
package com.privafen.gametime.data.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CommunityFeedType {
    String MY_SOLD = "my_community_sold";
    String RECENTLY_SOLD = "community_sold";
    String SOCIAL_SOLD = "social_community_sold";
    String FRIEND_INTERESTED = "interested_friend";
}
