/*
 * Binds the React layout. mapBindings walks the inflated tree and fills a three-slot array: the
 * root LinearLayout goes in slot 0, and sViewsWithIds puts the toolbar in slot 1 and the React
 * root in slot 2. The private constructor casts those slots into the base class fields.
 */
package com.privafen.gametime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.facebook.react.ReactRootView;

public class BaseReactLayoutBindingImpl extends BaseReactLayoutBinding {

  @Nullable
  private static final Object sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its array slot; slot 0 is the root, so numbering starts at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.privafen.gametime.R.id.toolbar_actionbar, 1);
    sViewsWithIds.put(com.privafen.gametime.R.id.react_root, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public BaseReactLayoutBindingImpl(@Nullable Object bindingComponent, @NonNull View root) {
    // The size 3 must cover the highest slot used, 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private BaseReactLayoutBindingImpl(Object bindingComponent, View root, Object[] bindings) {
    // Zero local fields: this binding observes nothing.
    super(bindingComponent, root, 0
        , (ReactRootView) bindings[2]
        , (Toolbar) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that marked the root for binding.
    this.mboundView0.setTag(null);
  }
}
