/*
 * Turns a layout id and its root view into a data binding. Only admob_button is known here, and
 * its root must carry the exact tag checked below; any other layout id gives null.
 */
package com.philong.admobAds;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.admob.ids.LayoutIds;
import app.databinding.VideoBinding;

/**
 * The ad module's mapper: admob_button, tagged "layout/admob_button_0", gives VideoBinding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == LayoutIds.admob_button) {
      final Object tag = view.getTag();
      // A root view without a tag fails with RuntimeException, and a tag that does not match fails
      // with IllegalArgumentException naming the tag it got.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/admob_button_0".equals(tag)) {
        return new VideoBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for admob_button is invalid. Received: " + tag);
    }
    return null;
  }

  /**
   * Layouts with several root views are never mapped here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }
}
