/*
 * Connects the toolbar's two clickable views to the SearchToolbar handlers. Two OnClickListener
 * instances, with source ids 1 and 2, are made once in the constructor and attached in
 * executeBindings on a full invalidation. Each click comes back through _internalCallbackOnClick,
 * which reads the current mHandlers and calls onFilterClick with false for the filter view and
 * true for the locations text. setHandlers stores the object, sets bit 0x1 and notifies listeners.
 * Because executeBindings only acts on bit 0x2, setHandlers does not reattach the listeners.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;
import se.torlenor.android.generated.callback.OnClickListener;
import se.torlenor.android.root.SearchToolbar;

public class FragmentSearchToolbarBindingImpl extends FragmentSearchToolbarBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 5 are found by id; slots 0 to 2 are the root layout, the filter view and the
    // locations text.
    sViewsWithIds.put(R.id.search_toolbar_filter_text, 3);
    sViewsWithIds.put(R.id.search_toolbar_filter_number, 4);
    sViewsWithIds.put(R.id.search_toolbar_locations_container, 5);
  }

  @Nullable
  public final View.OnClickListener filterClickListener;

  @Nullable
  public final View.OnClickListener locationsClickListener;

  public FragmentSearchToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots, indices 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public FragmentSearchToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 0 is the root layout, passed as searchToolbarLayout; slot 1 is the filter view and slot
    // 2 the locations text.
    super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.searchToolbarFilter.setTag(null);
    this.searchToolbarLayout.setTag(null);
    this.searchToolbarLocationsText.setTag(null);
    setRootTag(root);
    // Source id 1 is routed to the filter case in _internalCallbackOnClick and id 2 to the
    // locations case.
    filterClickListener = new OnClickListener(this, 1);
    locationsClickListener = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 20 is the same id that setHandlers passes to notifyPropertyChanged; other ids return
    // false.
    if (20 == variableId) {
      setHandlers((se.torlenor.android.root.SearchToolbar) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setHandlers(@Nullable SearchToolbar Handlers) {
    this.mHandlers = Handlers;
    synchronized(this) {
      // Bit 0x1 is outside the 0x2 mask in executeBindings, so no views change; clicks still pick
      // up the new handlers because the callback reads mHandlers.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Only a full invalidation attaches the listeners. After setHandlers alone, flags are 0x1 and
    // 0x1 & 0x2 = 0, so nothing runs here.
    if ((dirtyFlags & 0x2L) != 0) {

      this.searchToolbarFilter.setOnClickListener(filterClickListener);
      this.searchToolbarLocationsText.setOnClickListener(locationsClickListener);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
    // localize variables for thread safety
    // handlers != null
    boolean handlersJavaLangObjectNull = false;
    // handlers
    se.torlenor.android.root.SearchToolbar handlers = mHandlers;


    // Source ids other than 1 and 2 do nothing, and a null handlers object turns either click into
    // a no-op.
    switch(sourceId) {
      case 1: {
        // handlers != null
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {

          handlers.onFilterClick(view, false);
        }
        break;
      }
      case 2: {
        // handlers != null
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {

          // The true argument tells the handler the click came from the locations text rather than
          // the filter.
          handlers.onFilterClick(view, true);
        }
        break;
      }
    }
  }
  /**
   * Overwritten with 0x2 by invalidateAll in the constructor.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): handlers
      flag 1 (0x2L): invalidate all
  flag mapping end*/
}
