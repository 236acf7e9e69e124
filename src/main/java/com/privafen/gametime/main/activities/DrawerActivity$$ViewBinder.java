/*
 * ButterKnife binder for `DrawerActivity`. `bind` looks up each required view in `source`, casts
 * it into the activity's package-visible field, and wires two debounced click listeners. It then
 * loads a color, three drawables and a string from the resources of the source's context. `unbind`
 * clears only the ten view fields. Resource values and click listeners are left as they are, and
 * the activity's `onCreate` relies on these fields being filled before it sets up the drawer.
 */
package com.privafen.gametime.main.activities;

import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.privafen.gametime.R;

/**
 * Binds the views, click listeners and resources of a {@link DrawerActivity}.
 */
public class DrawerActivity$$ViewBinder<T extends DrawerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument is only a description for the failure message; `findRequiredView` fails
    // when the id is missing from the layout rather than returning null.
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.nav_menu_container, "field 'menuLayout'");
    target.menuLayout = finder.castView(view, R.id.nav_menu_container, "field 'menuLayout'");
    view = finder.findRequiredView(source, R.id.profile_text, "field 'profileText'");
    target.profileText = finder.castView(view, R.id.profile_text, "field 'profileText'");
    view = finder.findRequiredView(source, R.id.profile_image, "field 'profileImage'");
    target.profileImage = finder.castView(view, R.id.profile_image, "field 'profileImage'");
    view = finder.findRequiredView(source, R.id.toolbar_actionbar, "field 'toolbarActionbar'");
    // The view found under `toolbar_actionbar` is stored in the activity's `toolbar` field.
    target.toolbar = finder.castView(view, R.id.toolbar_actionbar, "field 'toolbarActionbar'");
    view = finder.findRequiredView(source, R.id.locationTitle, "field 'locationTitle'");
    target.locationTitle = finder.castView(view, R.id.locationTitle, "field 'locationTitle'");
    view = finder.findRequiredView(source, R.id.eliteTools, "field 'eliteTools'");
    target.eliteTools = finder.castView(view, R.id.eliteTools, "field 'eliteTools'");
    view = finder.findRequiredView(source, R.id.sharedTickets, "field 'sharedTickets'");
    target.sharedTickets = finder.castView(view, R.id.sharedTickets, "field 'sharedTickets'");
    view = finder.findRequiredView(source, R.id.profile_cover_image, "field 'headerImage'");
    target.headerImage = finder.castView(view, R.id.profile_cover_image, "field 'headerImage'");
    view = finder.findRequiredView(source, R.id.shareCredit, "field 'shareCredit'");
    target.shareCredit = finder.castView(view, R.id.shareCredit, "field 'shareCredit'");
    // Tapping the location row calls `openLocationSelector` directly, without going through
    // `showSection`.
    view = finder.findRequiredView(source, R.id.changeLocationRow, "method 'onChangeLocation'");
    // ButterKnife's debouncing listener drops rapid repeated clicks, so a double tap opens the
    // screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.openLocationSelector();
      }
    });
    view = finder.findRequiredView(source, R.id.profile_container, "method 'signUp'");
    // Tapping the profile header calls `showProfile`, which shows either the profile or the
    // sign-up screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.showProfile();
      }
    });
    // Resources are read after all views are bound. `menuIcon` and `backIcon` are the drawables
    // that the activity tints and swaps as its home indicator.
    Resources res = finder.getContext(source).getResources();
    target.greenColor = res.getColor(R.color.gametime_green);
    target.menuIcon = res.getDrawable(R.drawable.ic_menu);
    target.backIcon = res.getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
    target.profileIcon = res.getDrawable(R.drawable.ic_profile_72_fill);
    target.offlineMetroName = res.getString(R.string.offline_metro_name);
  }

  /**
   * After this call the view fields are null, so any later activity method that touches them would
   * throw.
   */
  @Override public void unbind(T target) {
    target.drawerLayout = null;
    target.menuLayout = null;
    target.profileText = null;
    target.profileImage = null;
    target.toolbar = null;
    target.locationTitle = null;
    target.eliteTools = null;
    target.sharedTickets = null;
    target.headerImage = null;
    target.shareCredit = null;
  }
}
