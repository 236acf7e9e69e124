/*
 * Source-retained camelCase string names for seven order confirmation actions, such as
 * "viewTicket" and "enterSellFlow"; the string itself is each constant's value.
 */
package com.privafen.gametime.data.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OrderConfirmationAction {
    String VIEW_TICKET = "viewTicket";
    String ADD_MORE_TICKETS = "addMoreTickets";
    String SHOW_ASSIGN_TICKET = "showAssignTicket";
    String ENTER_SELL_FLOW = "enterSellFlow";
    String PRINT_TICKETS = "printTickets";
    String RECLAIM_TICKET = "reclaimTicket";
    String VIEW_UPSELL_EVENT = "viewUpsellEvent";
}
