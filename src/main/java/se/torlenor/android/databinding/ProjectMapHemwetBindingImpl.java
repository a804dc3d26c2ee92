/*
 * Implements the project_map_hemwet binding by keeping a bit set of changed inputs and observing
 * the view model's projectMap LiveData. On each rebind it shows or hides the two proximity texts
 * and the container, and attaches a click listener to the container. Setting the view model or a
 * LiveData change sets a dirty bit and requests a rebind. executeBindings later reads and clears
 * the bits under the object's lock and updates only the views whose inputs changed. Bit 0x1 means
 * the projectMap value changed, 0x2 means the view model was replaced and 0x4 means full
 * invalidation.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import se.torlenor.android.R;
import se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt;
import se.torlenor.android.generated.callback.OnClickListener;
import se.torlenor.android.v2.model.PropertyMap;
import se.torlenor.android.v2.sections.map.PropertyMapViewModel;

public class ProjectMapHemwetBindingImpl extends ProjectMapHemwetBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // hemwetDisclaimer has an id but no binding expression, so it is looked up by id and placed in
    // slot 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hemwetDisclaimer, 3);
  }

  /**
   * Starts with every bit set; the constructor's call to invalidateAll replaces it with 0x4 before
   * any binding pass runs.
   */
  public long mDirtyFlags = -1L;

  @Nullable
  public final View.OnClickListener mCallback1;

  public ProjectMapHemwetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects the root and its three child views into an array indexed by slot, which the second
    // constructor then unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ProjectMapHemwetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed local fields, which is slot 0, the projectMap LiveData. The
    // slots are 0 container, 1 waterProximity, 2 coastProximity and 3 disclaimer.
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.coastProximity.setTag(null);
    this.hemwetContainer.setTag(null);
    this.waterProximity.setTag(null);
    setRootTag(root);
    // Source id 1 comes back to _internalCallbackOnClick as sourceId when the container is
    // clicked.
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is part of every mask that executeBindings tests (0x7, 0x4 and 0x6), so a full
        // invalidation refreshes all views and reattaches the click listener.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true while any recorded change has not yet been applied by executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 95 is the id of the viewModel variable; any other id leaves the binding unchanged and
    // returns false.
    if (95 == variableId) {
      setViewModel((PropertyMapViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PropertyMapViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass re-read both hasWaterOrCoastlineDistance and projectMap.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the projectMap LiveData that executeBindings registers.
      case 0 :
        return onProjectMapChanged((LiveData<PropertyMap>) object, fieldId);
    }
    return false;
  }

  public final boolean onProjectMapChanged(LiveData<PropertyMap> ProjectMap, int fieldId) {
    // Only fieldId 0, a change of the whole value, sets 0x1 so that the next pass re-reads the
    // distances. Returning true tells the base class to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and clear happen together under the lock, so a change that arrives during the
      // rest of this pass sets its bit again and is picked up by the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PropertyMapViewModel viewModel = mViewModel;
    boolean coastlineDistanceVisible = false;
    boolean waterDistanceVisible = false;
    boolean viewModelHasWaterOrCoastlineDistance = false;

    if ((dirtyFlags & 0x7L) != 0) {

        // hasWaterOrCoastlineDistance is re-read only on 0x2 or 0x4. After a LiveData change alone
        // (0x1) it stays false, but the container's visibility is then left alone because that
        // update is also guarded by 0x6.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasWaterOrCoastlineDistance
                    viewModelHasWaterOrCoastlineDistance = viewModel.getHasWaterOrCoastlineDistance();
                }
        }

            LiveData<PropertyMap> viewModelProjectMap = null;
            if (viewModel != null) {
                // read viewModel.projectMap
                viewModelProjectMap = viewModel.getProjectMap();
            }
            // Moves the slot 0 observer to the current model's LiveData and drops the one on any
            // earlier LiveData; a null model leaves nothing observed.
            updateLiveDataRegistration(0, viewModelProjectMap);

            PropertyMap viewModelProjectMapValue = null;
            if (viewModelProjectMap != null) {
                viewModelProjectMapValue = viewModelProjectMap.getValue();
            }

            String coastlineDistance = null;
            String waterDistance = null;
            if (viewModelProjectMapValue != null) {
                // read viewModel.projectMap.coastlineDistance and waterDistance
                coastlineDistance = viewModelProjectMapValue.getCoastlineDistance();
                waterDistance = viewModelProjectMapValue.getWaterDistance();
            }

            // Each text is shown only when its distance string is non-null, and an empty string
            // still counts as present. For example, a null coastlineDistance with a non-null
            // waterDistance hides coastProximity and shows waterProximity.
            coastlineDistanceVisible = coastlineDistance != null;
            waterDistanceVisible = waterDistance != null;
    }

    if ((dirtyFlags & 0x7L) != 0) {
        ViewBindingAdaptersKt.setVisible(this.coastProximity, coastlineDistanceVisible);
        ViewBindingAdaptersKt.setVisible(this.waterProximity, waterDistanceVisible);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // The listener is attached on full invalidation only. It reads mViewModel when the click
        // happens, so swapping the model does not require reattaching it.
        this.hemwetContainer.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        ViewBindingAdaptersKt.setVisible(this.hemwetContainer, viewModelHasWaterOrCoastlineDistance);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    boolean viewModelJavaLangObjectNull = false;
    PropertyMapViewModel viewModel = mViewModel;

    // A click that arrives while no model is set does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        viewModel.onWaterProximityClicked();
    }
  }
}
