/*
 * Hosts a MapFragment in a frame and, on the first layout pass, grows it from a band under a top
 * margin to the whole screen. The caller sets mapFragment (usually through setMapFragment),
 * topMarginPx, bottomInset and the animate flag before the view is laid out. onCreateView then
 * waits for the first global layout, when the root has a real size, and calls animateToFullscreen.
 * That method gives the frame and its background one shared set of starting margins, swaps the map
 * in and runs two 500 ms margin animations to zero, while a one-shot listener tints the
 * background. Separately, onCreateAnimation picks the fragment transition and can call
 * animationEndAction when it ends.
 */
package com.privafen.gametime.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.main.fragments.BaseFragment;
import com.privafen.gametime.utils.DisplayUtils;
import com.privafen.gametime.utils.Utils;

import javax.inject.Inject;

import rx.functions.Action0;

/**
 * Fragment that specifically handles animating from anchored view to full screen.
 */

public class MapFragmentFullscreen extends BaseFragment {

    private final static String TAG = MapFragmentFullscreen.class.getSimpleName();

    private View rootView;
    /**
     * Kept in fields so the animation objects outlive animateToFullscreen; the frame one also
     * drives the map's highlighted flag.
     */
    private AnimateLayoutMargins frameAnimation;
    private AnimateLayoutMargins backgroundAnimation;

    @Inject
    UserState userState;

    @Bind(R.id.id_map_fullscreen_background)
    protected ImageView mapBackground;

    @Bind(R.id.id_map_frame_fullscreen)
    protected FrameLayout mapFrame;

    public MapFragment mapFragment;
    /**
     * Set once the black tint is on the current view and reset in onDestroyView, so a recreated
     * view gets tinted again.
     */
    private boolean tinted = false;
    /**
     * When false, the map is swapped in without margin animation and the background is tinted
     * straight away in onCreateView.
     */
    public boolean animate = true;
    /**
     * Read only by onCreateAnimation, where it wraps the transition in an AnimationSet.
     */
    public boolean useAnimationSet = false;
    private boolean headerVisible = true;

    /**
     * Runs when the fragment's transition ends; being non-null is also what makes
     * onCreateAnimation load and watch the transition itself.
     */
    public Action0 animationEndAction = null;

    /**
     * Starting top margin in pixels for frame and background; with bottomInset it is subtracted
     * from the root's bottom, so both must be set before the first layout.
     */
    public int topMarginPx;
    public int bottomInset;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user may have no team, in which case no title is set here.
        if(userState.hasUserTeam()) {
            setActionBarText(userState.getUserTeam().getName());
        }
    }

    @Override
    public String getActionBarTitle() {
        return userState.hasUserTeam() ? userState.getUserTeam().getName() : "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_map_fullscreen, container, false);
        ButterKnife.bind(this, rootView);

        setHasOptionsMenu(true);

        // Without animation the tint is set directly, bypassing applyBlackTint, so tinted stays
        // false.
        if(mapBackground != null && !animate) {
            mapBackground.setImageResource(R.color.gametime_black_tint);
        }

        // animateToFullscreen reads rootView.getBottom(), which is only meaningful after layout,
        // so the work waits for the first global layout and then unregisters; if mapFragment is
        // still null nothing is shown.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mapFragment != null) {
                    animateToFullscreen();
                }
                // By now getView() returns the rootView this listener was added to.
                DisplayUtils.removeOnGlobalLayoutListener(getView(), this);
            }
        });
        return rootView;
    }

    public void setAnimationEndAction(Action0 animationEndAction) {
        this.animationEndAction = animationEndAction;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation animation;
        // A zero-duration anonymous Animation makes the transition finish at once;
        // animationEndAction is not attached in this branch.
        if (Utils.animationsDisabled) {
            animation = new Animation() {};
            animation.setDuration(0);
        } else if (animationEndAction != null) {
            animation = super.onCreateAnimation(transit, enter, nextAnim);
            // Falls back to inflating the nextAnim resource when the base class gives none; with
            // nextAnim 0 the result stays null and no end action can fire.
            if (animation == null && nextAnim != 0) {
                animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
            }

            if(!useAnimationSet) {
                if (animation != null) {
                    animation.setAnimationListener(new android.view.animation.Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(android.view.animation.Animation animation) {}

                        @Override
                        public void onAnimationEnd(android.view.animation.Animation animation) {
                            if (animationEndAction != null) {
                                animationEndAction.call();
                            }
                        }

                        @Override
                        public void onAnimationRepeat(android.view.animation.Animation animation) {}
                    });
                }
            } else {
                // true makes the set share one interpolator; if no animation was found the set is
                // empty and is still returned.
                AnimationSet set = new AnimationSet(true);
                if(animation != null) {
                    animation.setAnimationListener(new android.view.animation.Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(android.view.animation.Animation animation) {}

                        @Override
                        public void onAnimationEnd(android.view.animation.Animation animation) {
                            if (animationEndAction != null) {
                                animationEndAction.call();
                            }
                        }

                        @Override
                        public void onAnimationRepeat(android.view.animation.Animation animation) {}
                    });
                    set.addAnimation(animation);
                }

                animation = set;
            }
        } else {
            animation = super.onCreateAnimation(transit, enter, nextAnim);
        }

        return animation;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references, which belong to the destroyed view.
        ButterKnife.unbind(this);
        tinted = false;
    }

    /**
     * Shows the map fragment, animating the frame and background margins down to zero when animate is set.
     */
    final void animateToFullscreen() {
        if (animate) {
            // Example: root bottom 1920, topMarginPx 200 and bottomInset 120 give a bottom margin
            // of 1600, so the frame starts as a narrow band below the top margin before its
            // margins animate to 0.
            int fullheight = rootView.getBottom() - (bottomInset + topMarginPx);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mapFrame.getLayoutParams();
            layoutParams.topMargin = topMarginPx;
            layoutParams.bottomMargin = fullheight;

            // The same LayoutParams object goes to both views, so background and frame start from
            // identical margins.
            mapBackground.setLayoutParams(layoutParams);
            mapFrame.setLayoutParams(layoutParams);

            // This listener removes itself after the first layout pass; the tinted flag in
            // applyBlackTint makes the tint apply only once.
            mapBackground.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    applyBlackTint();
                    DisplayUtils.removeOnGlobalLayoutListener(mapBackground, this);
                }
            });

            // The map is swapped in before the animations start, so it appears inside the frame
            // while it grows.
            fragmentManager.beginTransaction()
                    .replace(R.id.id_map_frame_fullscreen, mapFragment)
                    .commit();

            backgroundAnimation = new AnimateLayoutMargins(mapBackground, 0, 0, 0, 0);
            backgroundAnimation.setDuration(500);

            frameAnimation = new AnimateLayoutMargins(mapFrame, 0, 0, 0, 0);
            frameAnimation.setDuration(500);
            // While the frame grows, highlighted is true and the map is marked ready to center;
            // highlighted returns to false at the end.
            frameAnimation.setAnimationListener(new android.view.animation.Animation.AnimationListener() {
                @Override
                public void onAnimationStart(android.view.animation.Animation animation) {
                    mapFragment.highlighted = true;
                    mapFragment.setReadyToCenter(true);
                }

                @Override
                public void onAnimationEnd(android.view.animation.Animation animation) {
                    mapFragment.highlighted = false;
                }

                @Override
                public void onAnimationRepeat(android.view.animation.Animation animation) {}
            });

            // Both animations use equal 500 ms durations, keeping the background aligned with the
            // frame.
            mapFrame.startAnimation(frameAnimation);
            mapBackground.startAnimation(backgroundAnimation);
        } else {
            fragmentManager.beginTransaction()
                    .replace(R.id.id_map_frame_fullscreen, mapFragment)
                    .commit();
        }
    }

    final void applyBlackTint() {
        // One-shot guard per view, because it is called from a layout listener.
        if (!tinted) {
            tinted = true;
            mapBackground.setImageResource(R.color.gametime_black_tint);
        }
    }

    /**
     * Commits the replace at once with fade transitions; the stored reference is also what the
     * first-layout listener checks before animateToFullscreen replaces it again.
     */
    public void setMapFragment(MapFragment mapFragment) {
        this.mapFragment = mapFragment;

        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.id_map_frame_fullscreen, mapFragment)
                .commit();
    }

    /** false keeps the action bar hidden while the map is full screen. */
    public void setHeaderVisible(boolean headerVisible) {
        this.headerVisible = headerVisible;
    }

    @Override
    protected void setupActionBar() {
        super.setupActionBar();
        // actionBar may be null, so the check guards the hide.
        if (!headerVisible && actionBar != null) {
            actionBar.hide();
        }
    }
}
