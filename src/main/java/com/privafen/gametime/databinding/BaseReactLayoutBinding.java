/*
 * Binding base for a layout made of a toolbar and a React root view; the subclass finds both views
 * and passes them in, and they are kept in public final fields for callers.
 */
package com.privafen.gametime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.facebook.react.ReactRootView;

public abstract class BaseReactLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ReactRootView reactRoot;

  @NonNull
  public final Toolbar toolbarActionbar;

  /**
   * _localFieldCount is how many observables the binding watches.
   */
  protected BaseReactLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReactRootView reactRoot, Toolbar toolbarActionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reactRoot = reactRoot;
    this.toolbarActionbar = toolbarActionbar;
  }
}
