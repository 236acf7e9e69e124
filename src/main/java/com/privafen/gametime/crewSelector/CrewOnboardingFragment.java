/*
 * Shows a short crew-building prompt and then switches to the crew selector. onCreateView inflates
 * and binds the views. onViewCreated logs an analytics event, fills the hero image and prompt text
 * from the user's home team when one is set, and schedules replaceWithSelector two seconds later
 * on the injected Handler. Up and back both notify the inherited listener and return to the first
 * home tab.
 */
package com.privafen.gametime.crewSelector;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.data.HomeTeam;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.main.activities.HomeActivity;
import com.privafen.gametime.main.fragments.BaseBackHandlerFragment;
import com.privafen.gametime.ui.BlurTransformation;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class CrewOnboardingFragment extends BaseBackHandlerFragment {

  private static final String logTag = CrewOnboardingFragment.class.getSimpleName();

  @Inject AnalyticsManager analyticsManager;
  @Inject UserState userState;
  @Inject Handler handler;

  ImageView heroImageView;
  TextView crewPromptTextView;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_onboard_crew_prompt, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  protected void onSkip() {
    if (listener != null) {
      listener.onSkip();
    }
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    analyticsManager.trackEvent("Viewed build crew prompt");

    if (userState.hasHomeTeam()) {
      HomeTeam team = userState.getHomeTeam();
      Picasso.with(getActivity())
          .load(team.getHeroImage3x())
          .transform(new BlurTransformation(getActivity()))
          .into(heroImageView);

      // An index of 0 selects the sports prompt string and any other index selects the music one.
      // Both take the team's short name as their format argument and are rendered as HTML.
      if (team.getIndex() == 0) {
        crewPromptTextView.setText(Html.fromHtml(getString(R.string.crew_prompt_html_sports, team.getShortName())));
      } else {
        crewPromptTextView.setText(Html.fromHtml(getString(R.string.crew_prompt_html_music, team.getShortName())));
      }
    }

    // Moves on to the crew selector after a short pause
    handler.postDelayed(CrewOnboardingFragment$$Lambda$1.create(this), 2000);
  }

  final void replaceWithSelector() {
    // The posted Runnable is not cancelled when the fragment leaves, so this check keeps the
    // switch from running on a paused or removed fragment.
    if (isResumed()) {
      //Replace this fragment with the crewSelectorFragment
      fragmentManager.popBackStack(null, 1);
      fragmentManager.beginTransaction().setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out)
          .replace(R.id.container, new CrewSelectorFragment(), CrewSelectorFragment.class.getSimpleName())
          .commit();
    }
  }

  private void returnToHome() {
    // Leaves onboarding and shows the first home tab
    fragmentManager.popBackStack();
    ((HomeActivity)getActivity()).selectTab(0);
  }

  @Override public void onNavigateUpFragment() {
    if (listener != null) {
      listener.onBack();
    }

    returnToHome();
  }

  @Override public void onNavigateBackFragment() {
    onNavigateUpFragment();
  }
}
