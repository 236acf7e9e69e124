/*
 * Binding base for the home screen layout. It exposes the coordinator layout, tab bar and toolbar
 * as fields and holds a ShowCollapsibleHeroImage flag. The subclass writes the flag through
 * setShowCollapsibleHeroImage and getShowCollapsibleHeroImage reads it back.
 */
package com.privafen.gametime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class HomeActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout homeCoordinatorLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbarActionbar;

  /**
   * Null until setShowCollapsibleHeroImage is called; only the subclass's setter writes it.
   */
  protected ObservableBoolean mShowCollapsibleHeroImage;

  protected HomeActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout homeCoordinatorLayout, TabLayout tabs, Toolbar toolbarActionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeCoordinatorLayout = homeCoordinatorLayout;
    this.tabs = tabs;
    this.toolbarActionbar = toolbarActionbar;
  }

  /**
   * Abstract, so the subclass decides what happens when the value is set; a null value is allowed.
   */
  public abstract void setShowCollapsibleHeroImage(@Nullable ObservableBoolean showCollapsibleHeroImage);

  @Nullable
  public ObservableBoolean getShowCollapsibleHeroImage() {
    return mShowCollapsibleHeroImage;
  }
}
