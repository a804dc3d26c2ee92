/*
 * Holds direct references to the views of the property_map_item layout: a pager, its tab
 * indicator, and the LinearLayout root, which also serves as the pager container. inflate creates
 * the layout and hands its root to bind. bind finds the pager and the indicator by id below that
 * root. It fails with a NullPointerException naming the first id it could not find.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import se.torlenor.android.R;

public final class PropertyMapItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager2 propertyMapItemPager;

  @NonNull
  public final TabLayout propertyMapItemPagerIndicator;

  @NonNull
  public final LinearLayout propertyMapItemViewpagerContainer;

  public PropertyMapItemBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 propertyMapItemPager,
      @NonNull TabLayout propertyMapItemPagerIndicator,
      @NonNull LinearLayout propertyMapItemViewpagerContainer) {
    this.rootView = rootView;
    this.propertyMapItemPager = propertyMapItemPager;
    this.propertyMapItemPagerIndicator = propertyMapItemPagerIndicator;
    this.propertyMapItemViewpagerContainer = propertyMapItemViewpagerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params still come from parent; when attachToParent is
    // true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.property_map_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyMapItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up last, so breaking out of this block leaves the missing
    // view's id for the error message below.
    missingId: {
      id = R.id.property_map_item_pager;
      ViewPager2 propertyMapItemPager = ViewBindings.findChildViewById(rootView, id);
      if (propertyMapItemPager == null) {
        break missingId;
      }

      id = R.id.property_map_item_pager_indicator;
      TabLayout propertyMapItemPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (propertyMapItemPagerIndicator == null) {
        break missingId;
      }

      // The root itself is the container, so this field and rootView refer to the same view; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout propertyMapItemViewpagerContainer = (LinearLayout) rootView;

      return new PropertyMapItemBinding((LinearLayout) rootView, propertyMapItemPager,
          propertyMapItemPagerIndicator, propertyMapItemViewpagerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
