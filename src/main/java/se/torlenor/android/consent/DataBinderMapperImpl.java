/*
 * Maps layout resource IDs and view tags to the binding classes for five consent layouts, so the
 * data-binding library can build the right binding for an inflated view. A layout ID is first
 * turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * checked against the one string expected for that layout before the matching BindingImpl is
 * constructed. getLayoutId does the reverse lookup from tag to layout ID, convertBrIdToString
 * names bindable property IDs, and collectDependencies lists the mappers of the modules these
 * layouts rely on.
 */
package se.torlenor.android.consent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import se.torlenor.android.consent.databinding.FragmentConsentBaseBindingImpl;
import se.torlenor.android.consent.databinding.FragmentConsentGeneralBindingImpl;
import se.torlenor.android.consent.databinding.FragmentConsentSelectionBindingImpl;
import se.torlenor.android.consent.databinding.ItemConsentExpandableBindingImpl;
import se.torlenor.android.consent.databinding.ItemConsentGeneralBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_FRAGMENTCONSENTBASE = 1;

  private static final int LAYOUT_FRAGMENTCONSENTGENERAL = 2;

  private static final int LAYOUT_FRAGMENTCONSENTSELECTION = 3;

  private static final int LAYOUT_ITEMCONSENTEXPANDABLE = 4;

  private static final int LAYOUT_ITEMCONSENTGENERAL = 5;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consent_base, LAYOUT_FRAGMENTCONSENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consent_general, LAYOUT_FRAGMENTCONSENTGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consent_selection, LAYOUT_FRAGMENTCONSENTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consent_expandable, LAYOUT_ITEMCONSENTEXPANDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consent_general, LAYOUT_ITEMCONSENTGENERAL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_consent_general gives 2, while any layout ID not registered
    // here gives 0, which skips to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every layout handled here needs its root view tagged; an untagged view throws rather than
      // falling through to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCONSENTBASE: {
          // Only the exact tag with suffix _0 is accepted; any other tag for a known layout throws
          // IllegalArgumentException instead of returning null.
          if ("layout/fragment_consent_base_0".equals(tag)) {
            return new FragmentConsentBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consent_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSENTGENERAL: {
          if ("layout/fragment_consent_general_0".equals(tag)) {
            return new FragmentConsentGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consent_general is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSENTSELECTION: {
          if ("layout/fragment_consent_selection_0".equals(tag)) {
            return new FragmentConsentSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consent_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSENTEXPANDABLE: {
          if ("layout/item_consent_expandable_0".equals(tag)) {
            return new ItemConsentExpandableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consent_expandable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSENTGENERAL: {
          if ("layout/item_consent_general_0".equals(tag)) {
            return new ItemConsentGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consent_general is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is required to be non-null; no binding is built
    // from the array, so every path here ends in null.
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
    // Null tags and tags absent from InnerLayoutIdLookup both map to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an ID outside 0 to 4, since SparseArray.get has no default value.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The data-binding library also consults these mappers, which is how bindings declared in the
    // base adapters, common UI and core modules are found, such as the included error view's
    // binding.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new se.torlenor.android.common.ui.DataBinderMapperImpl());
    result.add(new se.torlenor.android.core.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Index 0, _all, is the ID that signals every property changed; the others name the bindable
      // variables used by this module's layouts.
      sKeys.put(0, "_all");
      sKeys.put(1, "hasError");
      sKeys.put(2, "listener");
      sKeys.put(3, "model");
      sKeys.put(4, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // Each key is the tag on a layout's root view, the same strings getDataBinder compares
      // against, so the two tables must stay in step.
      sKeys.put("layout/fragment_consent_base_0", R.layout.fragment_consent_base);
      sKeys.put("layout/fragment_consent_general_0", R.layout.fragment_consent_general);
      sKeys.put("layout/fragment_consent_selection_0", R.layout.fragment_consent_selection);
      sKeys.put("layout/item_consent_expandable_0", R.layout.item_consent_expandable);
      sKeys.put("layout/item_consent_general_0", R.layout.item_consent_general);
    }
  }
}
