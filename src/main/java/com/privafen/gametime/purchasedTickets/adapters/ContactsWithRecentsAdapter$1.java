/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.privafen.gametime.purchasedTickets.adapters;

class ContactsWithRecentsAdapter$1 {}
