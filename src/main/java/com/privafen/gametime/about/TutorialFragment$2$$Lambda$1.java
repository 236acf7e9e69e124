/*
 * Runnable that the auto-advance timer task posts to the pager, so runTick runs on the view's UI
 * thread instead of on the Timer's background thread.
 */
package com.privafen.gametime.about;

final class TutorialFragment$2$$Lambda$1 implements Runnable {
    private final TutorialFragment$2 task;

    private TutorialFragment$2$$Lambda$1(TutorialFragment$2 task) {
        this.task = task;
    }

    /**
     * Static factory that wraps the given timer task.
     */
    public static Runnable create(TutorialFragment$2 tutorialFragment2) {
        return new TutorialFragment$2$$Lambda$1(tutorialFragment2);
    }

    @Override
    public void run() {
        task.runTick();
    }
}
