/*
 * mapBindings fills three slots: the root coordinator in slot 0, and, by sViewsWithIds, the
 * toolbar in slot 1 and the tabs in slot 2. The constructor casts these into the base fields.
 * Setting ShowCollapsibleHeroImage only stores the reference, because with zero local fields
 * nothing observes it.
 */
package com.privafen.gametime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;

import com.google.android.material.tabs.TabLayout;

public class HomeActivityLayoutBindingImpl extends HomeActivityLayoutBinding {

  @Nullable
  private static final Object sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.privafen.gametime.R.id.toolbar_actionbar, 1);
    sViewsWithIds.put(com.privafen.gametime.R.id.tabs, 2);
  }

  public HomeActivityLayoutBindingImpl(@Nullable Object bindingComponent, @NonNull View root) {
    // The size 3 must cover the highest slot used, 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private HomeActivityLayoutBindingImpl(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CoordinatorLayout) bindings[0]
        , (TabLayout) bindings[2]
        , (Toolbar) bindings[1]
        );
    // Here the root is the coordinator layout itself, so its tag is the one cleared.
    this.homeCoordinatorLayout.setTag(null);
  }

  @Override
  public void setShowCollapsibleHeroImage(@Nullable ObservableBoolean ShowCollapsibleHeroImage) {
    // Only stores the reference; no rebind is requested, so this call redraws nothing.
    this.mShowCollapsibleHeroImage = ShowCollapsibleHeroImage;
  }
}
