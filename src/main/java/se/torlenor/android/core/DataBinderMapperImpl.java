/*
 * Data-binding mapper for the core module that resolves layouts, layout tags and BR ids, and names
 * the base-adapters mapper as a dependency. Both getDataBinder overloads look the layout up in
 * INTERNAL_LAYOUT_ID_LOOKUP and require the view to carry a tag when it is found. getLayoutId and
 * convertBrIdToString read the two static inner tables.
 */
package se.torlenor.android.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <p>Maps layouts and BR ids of this module and lists the DataBinderMappers it depends on.</p>
 *
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for an absent key, so 0 means a layout unknown to this mapper.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The dependency list lets the data-binding framework consult the base adapters' mapper as
    // well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent bindingComponent, View view,int layoutId) {
    // Only ids found with a positive value reach the tag check. Every other path falls through to
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag maps to 0, the same value as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

    public static class InnerBrLookup {
      public static final SparseArray<String> sKeys = new SparseArray<String>(1);
      static {
        // Id 0 maps to "_all".
        sKeys.put(0, "_all");
      }
    }

    public static class InnerLayoutIdLookup {
      public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }


}
