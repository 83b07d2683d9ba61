package com.galsavik.knowledge;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding.AppBarSearchBinding;
import app.databinding.ClearAllListBinding;
import app.databinding.ClearBinding;
import app.databinding.DetailBinding;
import app.databinding.DrawerNavigationBinding;
import app.databinding.DrugSearchBinding;
import app.databinding.FragmentBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.HealthCenterItemBinding;
import app.databinding.ImageLogoProgressBinding;
import app.databinding.InputBinding;
import app.databinding.ItemBinding;
import app.databinding.ItemNameBinding;
import app.databinding.ProgressTextBinding;
import app.databinding.RecyclerBinding;
import app.databinding.SearchListBinding;
import app.databinding.TextBinding;
import app.databinding.WebDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each known layout id to itself. The table holds 18 entries, which matches the initial
   * capacity. A nonzero value only marks the layout as handled here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(18);

  static {
    layoutIds.put(com.galsavik.knowledge.R.layout.activity_contact,
            com.galsavik.knowledge.R.layout.activity_contact);
    layoutIds.put(com.galsavik.knowledge.R.layout.activity_drug_detail,
            com.galsavik.knowledge.R.layout.activity_drug_detail);
    layoutIds.put(com.galsavik.knowledge.R.layout.activity_group_detail,
            com.galsavik.knowledge.R.layout.activity_group_detail);
    layoutIds.put(com.galsavik.knowledge.R.layout.activity_history,
            com.galsavik.knowledge.R.layout.activity_history);
    layoutIds.put(com.galsavik.knowledge.R.layout.activity_logo,
            com.galsavik.knowledge.R.layout.activity_logo);
    layoutIds.put(com.galsavik.knowledge.R.layout.activity_main,
            com.galsavik.knowledge.R.layout.activity_main);
    layoutIds.put(com.galsavik.knowledge.R.layout.activity_medicine_detail,
            com.galsavik.knowledge.R.layout.activity_medicine_detail);
    layoutIds.put(com.galsavik.knowledge.R.layout.dialog_fragment_progress,
            com.galsavik.knowledge.R.layout.dialog_fragment_progress);
    layoutIds.put(com.galsavik.knowledge.R.layout.fragment_find_by_group,
            com.galsavik.knowledge.R.layout.fragment_find_by_group);
    layoutIds.put(com.galsavik.knowledge.R.layout.fragment_find_by_name,
            com.galsavik.knowledge.R.layout.fragment_find_by_name);
    layoutIds.put(com.galsavik.knowledge.R.layout.fragment_find_health_center,
            com.galsavik.knowledge.R.layout.fragment_find_health_center);
    layoutIds.put(com.galsavik.knowledge.R.layout.fragment_group_detail,
            com.galsavik.knowledge.R.layout.fragment_group_detail);
    layoutIds.put(com.galsavik.knowledge.R.layout.fragment_medicine_detail,
            com.galsavik.knowledge.R.layout.fragment_medicine_detail);
    layoutIds.put(com.galsavik.knowledge.R.layout.item_chat,
            com.galsavik.knowledge.R.layout.item_chat);
    layoutIds.put(com.galsavik.knowledge.R.layout.item_drugs,
            com.galsavik.knowledge.R.layout.item_drugs);
    layoutIds.put(com.galsavik.knowledge.R.layout.item_drugs_history,
            com.galsavik.knowledge.R.layout.item_drugs_history);
    layoutIds.put(com.galsavik.knowledge.R.layout.item_groups,
            com.galsavik.knowledge.R.layout.item_groups);
    layoutIds.put(com.galsavik.knowledge.R.layout.item_health_center,
            com.galsavik.knowledge.R.layout.item_health_center);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.philong.admobAds.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // SparseIntArray.get returns 0 for an absent key. Layouts outside the table skip every check
    // and return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every handled layout needs a root tag. A view with no tag throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each layout accepts exactly one tag of the form "layout/<name>_0" and maps it to one
      // binding class. For example, activity_logo tagged "layout/activity_logo_0" yields
      // ImageLogoProgressBinding. A different tag throws IllegalArgumentException with the
      // received tag in the message, so renaming a layout file means changing its case and tag
      // string together.
      switch(localizedLayoutId) {
        case  com.galsavik.knowledge.R.layout.activity_contact: {
          if ("layout/activity_contact_0".equals(tag)) {
            return new InputBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
        }
        case  com.galsavik.knowledge.R.layout.activity_drug_detail: {
          if ("layout/activity_drug_detail_0".equals(tag)) {
            return new DetailBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_drug_detail is invalid. Received: " + tag);
        }
        case  com.galsavik.knowledge.R.layout.activity_group_detail: {
          if ("layout/activity_group_detail_0".equals(tag)) {
            return new FragmentBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_detail is invalid. Received: " + tag);
        }
        case  com.galsavik.knowledge.R.layout.activity_history: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ClearAllListBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  com.galsavik.knowledge.R.layout.activity_logo: {
          if ("layout/activity_logo_0".equals(tag)) {
            return new ImageLogoProgressBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_logo is invalid. Received: " + tag);
        }
        case  com.galsavik.knowledge.R.layout.activity_main: {
          if ("layout/activity_main_0".equals(tag)) {
            return new DrawerNavigationBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  com.galsavik.knowledge.R.layout.activity_medicine_detail: {
          if ("layout/activity_medicine_detail_0".equals(tag)) {
            return new FrameContainerBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_medicine_detail is invalid. Received: " + tag);
        }
        case  com.galsavik.knowledge.R.layout.dialog_fragment_progress: {
          if ("layout/dialog_fragment_progress_0".equals(tag)) {
            return new ProgressTextBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_progress is invalid. Received: " + tag);
        }
        case  com.galsavik.knowledge.R.layout.fragment_find_by_group: {
          if ("layout/fragment_find_by_group_0".equals(tag)) {
            return new SearchListBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_by_group is invalid. Received: " + tag);
        }
        case  com.galsavik.knowledge.R.layout.fragment_find_by_name: {
          if ("layout/fragment_find_by_name_0".equals(tag)) {
            return new DrugSearchBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_by_name is invalid. Received: " + tag);
        }
        case  com.galsavik.knowledge.R.layout.fragment_find_health_center: {
          if ("layout/fragment_find_health_center_0".equals(tag)) {
            return new RecyclerBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_health_center is invalid. Received: " + tag);
        }
        case  com.galsavik.knowledge.R.layout.fragment_group_detail: {
          if ("layout/fragment_group_detail_0".equals(tag)) {
            return new AppBarSearchBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_detail is invalid. Received: " + tag);
        }
        case  com.galsavik.knowledge.R.layout.fragment_medicine_detail: {
          if ("layout/fragment_medicine_detail_0".equals(tag)) {
            return new WebDetailBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medicine_detail is invalid. Received: " + tag);
        }
        case  com.galsavik.knowledge.R.layout.item_chat: {
          if ("layout/item_chat_0".equals(tag)) {
            return new TextBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
        }
        case  com.galsavik.knowledge.R.layout.item_drugs: {
          if ("layout/item_drugs_0".equals(tag)) {
            return new ItemBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for item_drugs is invalid. Received: " + tag);
        }
        case  com.galsavik.knowledge.R.layout.item_drugs_history: {
          if ("layout/item_drugs_history_0".equals(tag)) {
            return new ClearBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for item_drugs_history is invalid. Received: " + tag);
        }
        case  com.galsavik.knowledge.R.layout.item_groups: {
          if ("layout/item_groups_0".equals(tag)) {
            return new ItemNameBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for item_groups is invalid. Received: " + tag);
        }
        case  com.galsavik.knowledge.R.layout.item_health_center: {
          if ("layout/item_health_center_0".equals(tag)) {
            return new HealthCenterItemBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for item_health_center is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for layouts in the table.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the tag check every path returns null, since no layout here builds a binding from
    // several root views.
    return null;
  }
}
