/*
 * Immutable bus event carrying a Google Pay payment nonce, the payer's email address and a cancel
 * flag, all fixed at construction and exposed through getters.
 */
package com.privafen.gametime.dataAccess.busEvents;

public class GooglePayNonceReceivedEvent
{
    private final String paymentNonce;
    private final String emailAddress;
    /**
     * Set independently of the nonce and email; the constructor checks no combination of the
     * three.
     */
    private final boolean isCanceled;

    public GooglePayNonceReceivedEvent(String paymentNonce, String emailAddress, boolean isCanceled)
    {
        this.paymentNonce = paymentNonce;
        this.emailAddress = emailAddress;
        this.isCanceled = isCanceled;
    }

    public String getPaymentNonce()
    {
        return paymentNonce;
    }

    public String getEmailAddress()
    {
        return emailAddress;
    }

    public boolean isCanceled()
    {
        return isCanceled;
    }
}
