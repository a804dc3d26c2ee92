/*
 * Keeps the showings screen in step with a PropertyShowingsViewModel. Setting the model, or a
 * change in either of the two LiveData it exposes, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the object's lock and reruns only
 * the view updates those bits feed. The bits are 0x1 for the visibility LiveData, 0x2 for the
 * showings LiveData, 0x4 for a replaced model and 0x8 for a full invalidation; only a full
 * invalidation installs the RecyclerView layout manager.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;

public class FragmentPropertyShowingsBindingImpl extends FragmentPropertyShowingsBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Finds views by id and puts them into slots 2 to 5 of the bindings array. The container and
    // the RecyclerView, which carry binding expressions, take slots 0 and 1 instead, which is why
    // only those two get their tags cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.start_guideline, 2);
    sViewsWithIds.put(R.id.end_guideline, 3);
    sViewsWithIds.put(R.id.top_divider, 4);
    sViewsWithIds.put(R.id.showings_title, 5);
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8 straight away.
   * Every read and write in this class happens inside synchronized(this).
   */
  public long mDirtyFlags = -1L;
  /**
   * @param variableId The BR id of the variable to set.
   * @return false if the variable id cannot be set on this Binding, otherwise true.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 95 is the same id setViewModel reports through notifyPropertyChanged. Any other id is
    // refused: false is returned and nothing changes.
    if (95 == variableId) {
      setViewModel((se.torlenor.android.v2.sections.showing.PropertyShowingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable se.torlenor.android.v2.sections.showing.PropertyShowingsViewModel ViewModel) {
    // The field is assigned before bit 0x4 is set, so the rebind reads the new model. 0x4 is in
    // masks 0xd and 0xe, so both the visibility and the list are refreshed, but the 0x8-only
    // layout manager step is not.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for the visibility LiveData,
    // 1 for the showings LiveData. Any other slot returns false, so no rebind follows.
    switch (localFieldId) {
        case 0 :
            return onChangeShowingsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeShowings((androidx.lifecycle.LiveData<se.torlenor.android.v2.model.PropertyShowings>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeShowingsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> object,
      int fieldId) {
    // Only fieldId 0 sets bit 0x1 and reports a change; any other field id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeShowings(androidx.lifecycle.LiveData<se.torlenor.android.v2.model.PropertyShowings> object,
      int fieldId) {
    // Same rule as above, for bit 0x2 and the showings LiveData.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the flags and zeroing them inside the lock means that a change arriving while the
      // views are updated sets fresh bits for the next pass, rather than being wiped out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelShowingsGetValueViewVisibleBoolean0 = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowingsVisible = null;
    se.torlenor.android.v2.sections.showing.PropertyShowingsViewModel viewModel = mViewModel;
    se.torlenor.android.v2.model.PropertyShowings viewModelShowingsGetValue = null;
    boolean viewModelShowingsGetValueViewVisibleBoolean1 = false;
    java.util.List<se.torlenor.android.domain.dtos.OpenHouse> viewModelShowingsGetValueShowings = null;
    androidx.lifecycle.LiveData<se.torlenor.android.v2.model.PropertyShowings> viewModelShowings = null;
    android.content.res.Resources showingsRecyclerviewResources = null;
    int showingsRecyclerviewResourcesGetInteger = 0;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is 0x8 | 0x4 | 0x1, so visibility is recomputed on a full invalidation, a new model
        // or a visibility change, but not when only the list changed (0x2).
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showingsVisible
                    viewModelShowingsVisible = viewModel.isShowingsVisible();
                }
                // Slot 0 now points at the current LiveData, or at nothing when it is null, so a
                // replaced model's old LiveData no longer triggers onFieldChange.
                updateLiveDataRegistration(0, viewModelShowingsVisible);


                // With no model, no LiveData or a null value, the Boolean stays null and safeUnbox
                // turns it into false; for example, showingsVisible holding null gives false.
                if (viewModelShowingsVisible != null) {
                    // read viewModel.showingsVisible.getValue()
                    viewModelShowingsGetValueViewVisibleBoolean0 = viewModelShowingsVisible.getValue();
                }
            // read SafeUnbox.unbox(viewModel.showingsVisible.getValue())
            viewModelShowingsGetValueViewVisibleBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowingsGetValueViewVisibleBoolean0);
        }
        // 0xe is 0x8 | 0x4 | 0x2, so the list is re-read on a full invalidation, a new model or a
        // change to the showings LiveData.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showings
                    viewModelShowings = viewModel.getShowings();
                }
                updateLiveDataRegistration(1, viewModelShowings);


                if (viewModelShowings != null) {
                    // read viewModel.showings.getValue()
                    viewModelShowingsGetValue = viewModelShowings.getValue();
                }


                // If the model, the LiveData or its value is null, the list stays null, and null
                // is what the adapter setter below receives.
                if (viewModelShowingsGetValue != null) {
                    // read viewModel.showings.getValue().getShowings()
                    viewModelShowingsGetValueShowings = viewModelShowingsGetValue.getShowings();
                }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // setVisible gets false whenever the model or its value is missing.
        se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.container, viewModelShowingsGetValueViewVisibleBoolean1);
    }
    // Runs only when bit 0x8 is set, that is after invalidateAll, so the layout manager is built
    // once per full invalidation and not on every data change. The column count comes from the
    // integer resource property_list_tablet_columns.
    if ((dirtyFlags & 0x8L) != 0) {

            showingsRecyclerviewResources = this.showingsRecyclerview.getResources();
            // read showingsRecyclerview.resources.getInteger(@integer/property_list_tablet_columns)
            showingsRecyclerviewResourcesGetInteger = showingsRecyclerviewResources.getInteger(R.integer.property_list_tablet_columns);
        se.torlenor.android.v2.sections.projectunits.featured.view.ProjectUnitsBindingAdapterKt.setProjectUnitsListLayoutManager(this.showingsRecyclerview, showingsRecyclerviewResourcesGetInteger);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        se.torlenor.android.common.ui.bindingadapters.RecyclerViewBindingAdaptersKt.setListAdapterItems(this.showingsRecyclerview, viewModelShowingsGetValueShowings);
    }
}
  /**
   * @param root The root of the View hierarchy to be bound to.
   */
  public FragmentPropertyShowingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 and 1 for the tagged container and RecyclerView, 2 to 5 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public FragmentPropertyShowingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of LiveData slots watched, matching slots 0 and 1 in onFieldChange. The
    // casts map slots to views: 0 container, 1 RecyclerView, 2 start guideline, 3 end guideline, 4
    // divider, 5 title.
    super(bindingComponent, root, 2
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.constraintlayout.widget.Guideline) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (android.widget.TextView) bindings[5]
      , (androidx.constraintlayout.widget.Guideline) bindings[2]
      , (android.view.View) bindings[4]
      );
    // The tags are cleared once mapBindings has used them to find the views; setRootTag then tags
    // the root with this binding.
    this.container.setTag(null);
    this.showingsRecyclerview.setTag(null);
    setRootTag(root);
    // Leaves 0x8 as the only pending bit, so the first executeBindings sets the layout manager,
    // the visibility and the list together.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so earlier pending bits are replaced. Because 0x8 is part
        // of every mask executeBindings tests (0xf, 0xd, 0x8, 0xe), all updates still run.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the initial -1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

}
