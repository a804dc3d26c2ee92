/*
 * Maps this module's three data-bound layouts to their binding classes. getDataBinder turns a
 * layout resource id into a local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag and builds the matching binding; getLayoutId goes the other way, from a tag string to the
 * resource id through InnerLayoutIdLookup. convertBrIdToString names bindable variables by their
 * local index. Layouts from the base adapters library are left to the mapper returned by
 * collectDependencies.
 */
package se.torlenor.android.common.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import se.torlenor.android.common.ui.databinding.ErrorViewBindingImpl;
import se.torlenor.android.common.ui.databinding.PreferenceBindingImpl;
import se.torlenor.android.common.ui.databinding.SwitchRowBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, so any layout not registered in the static
    // block falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The string checks below need the tag, so a null tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ERRORVIEW: {
          // The tag must equal the exact layout/<name>_0 string; for example, an error_view root
          // tagged layout/preference_0 reaches the IllegalArgumentException instead of getting a
          // binding.
          if ("layout/error_view_0".equals(tag)) {
            return new ErrorViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PREFERENCE: {
          if ("layout/preference_0".equals(tag)) {
            return new PreferenceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for preference is invalid. Received: " + tag);
        }
        case  LAYOUT_SWITCHROW: {
          if ("layout/switch_row_0".equals(tag)) {
            return new SwitchRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for switch_row is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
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
    // An unknown tag gives 0, the same value getDataBinder treats as a layout this mapper does not
    // handle.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an index InnerBrLookup does not hold, such as 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static final int LAYOUT_ERRORVIEW = 1;

  private static final int LAYOUT_PREFERENCE = 2;

  private static final int LAYOUT_SWITCHROW = 3;

  /**
   * Keys are R.layout ids and values are the local codes 1 to 3; 0 stays free because it is the
   * lookup's miss value.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_view, LAYOUT_ERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preference, LAYOUT_PREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switch_row, LAYOUT_SWITCHROW);
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "hasError");
      sKeys.put(2, "listener");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/error_view_0", R.layout.error_view);
      sKeys.put("layout/preference_0", R.layout.preference);
      sKeys.put("layout/switch_row_0", R.layout.switch_row);
    }
  }
}
