/*
 * Wraps a CrewOnboardingFragment in a Runnable that calls its replaceWithSelector, so the switch
 * can be posted to a Handler. The Runnable keeps the fragment referenced until it is dropped.
 */
package com.privafen.gametime.crewSelector;

final class CrewOnboardingFragment$$Lambda$1 implements Runnable {
  private final CrewOnboardingFragment fragment;

  private CrewOnboardingFragment$$Lambda$1(CrewOnboardingFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(CrewOnboardingFragment fragment) {
    return new CrewOnboardingFragment$$Lambda$1(fragment);
  }

  @Override
  public void run() {
    fragment.replaceWithSelector();
  }
}
