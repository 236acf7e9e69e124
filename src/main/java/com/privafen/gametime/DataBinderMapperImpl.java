/*
 * Maps a layout resource id to its data-binding class for the two layouts listed in the static
 * block. getDataBinder first turns the resource id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before constructing the matching
 * binding implementation.
 */
package com.privafen.gametime;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.privafen.gametime.databinding.BaseReactLayoutBindingImpl;
import com.privafen.gametime.databinding.HomeActivityLayoutBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BASEREACTLAYOUT = 1;

  private static final int LAYOUT_HOMEACTIVITYLAYOUT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privafen.gametime.R.layout.base_react_layout, LAYOUT_BASEREACTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privafen.gametime.R.layout.home_activity_layout, LAYOUT_HOMEACTIVITYLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(Object component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is why the local constants start at 1.
    // An unknown layout id therefore yields 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASEREACTLAYOUT: {
          // The tag must equal this exact string. Any other tag throws rather than building a
          // binding class against the wrong view.
          if ("layout/base_react_layout_0".equals(tag)) {
            return new BaseReactLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_react_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYLAYOUT: {
          if ("layout/home_activity_layout_0".equals(tag)) {
            return new HomeActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }
}
