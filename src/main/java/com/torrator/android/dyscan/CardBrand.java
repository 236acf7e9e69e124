package com.torrator.android.dyscan;

/**
 * The brand identification of a credit/debit card
 */
public enum CardBrand {

    /** VISA */
    visa,

    /** MASTERCARD */
    mastercard,

    /** AMERICAN EXPRESS */
    amex,

    /** DISCOVER */
    discover,

    /** UNIONPAY */
    unionpay,

    /** THE DINER'S CLUB */
    dinersclub,

    /** JAPAN CREDIT BUREAU */
    jcb,

    /** MAESTRO */
    maestro,

    /** VIETNAMESE NATIONAL CARD */
    nationalVietnam,

    /** NATIONAL CARD */
    national,

    /** OTHER BRAND UNKNOWN */
    other,

    /** MEAL CARDS */
    mealcard

}
