/*
 * Source-retained string names of nine React Native screen modules. The string, not the constant
 * name, is the value, so FULL_REACT_SCREEN carries "RootApplicationController" and HELP_SCREEN
 * carries "ConfirmationHelpScreen".
 */
package com.privafen.gametime.data.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ReactNativeModuleName {
    String FULL_REACT_SCREEN = "RootApplicationController";
    String SEAT_LOCATION_SCREEN = "SeatLocationScreen";
    String MLB_SCREEN = "MLBScreen";
    String WALLET_SCREEN = "WalletScreen";
    String RECEIPT_SCREEN = "ReceiptScreen";
    String HELP_SCREEN = "ConfirmationHelpScreen";
    String CONFIRMATION_SCREEN = "ConfirmationScreen";
    String VENUE_LOCATION_SCREEN = "VenueLocationScreen";
    String PERFORMER_LIST_SCREEN = "PerformerListScreen";
}
