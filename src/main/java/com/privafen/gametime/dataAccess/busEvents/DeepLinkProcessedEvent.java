/*
 * Bus event that reports whether a deep link was processed successfully and can carry one deferred
 * action; performAction hands the listener to that action and then clears it, so a second call
 * does nothing.
 */
package com.privafen.gametime.dataAccess.busEvents;

import com.privafen.gametime.interfaces.DeepLinkListener;

public class DeepLinkProcessedEvent
{
    public boolean isSuccess;
    private PendingAction pendingAction;

    public DeepLinkProcessedEvent(boolean isSuccess)
    {
        this.isSuccess = isSuccess;
    }

    public void setPendingAction(PendingAction pendingAction)
    {
        this.pendingAction = pendingAction;
    }

    public boolean hasPendingAction()
    {
        return pendingAction != null;
    }

    public void performAction(DeepLinkListener deepLinkListener)
    {
        if (!hasPendingAction()) return;

        pendingAction.finishPendingAction(deepLinkListener);
        // Cleared after running so the action is one-shot.
        pendingAction = null;
    }

    public interface PendingAction
    {
        void finishPendingAction(DeepLinkListener deepLinkListener);
    }
}
