/*
 * Concrete binding for the association fragment. The constructor maps the inflated tree into nine
 * slots, links the three included sub-bindings (header, rating, buttons) and calls invalidateAll.
 * Every change is recorded as a bit in mDirtyFlags, from setViewModel, invalidateAll, or the
 * LiveData and sub-binding callbacks in onFieldChange. executeBindings takes and clears those bits
 * under the instance lock, re-reads only what the bits call for, feeds the association list to the
 * recycler view and the visibility flag to the container, passes the view model down to the
 * sub-bindings and then runs their own pending bindings.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Pair;

import se.torlenor.android.BR;
import se.torlenor.android.R;
import se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt;
import se.torlenor.android.common.ui.text.StringResource;
import se.torlenor.android.v2.sections.association.PropertyAssociationBindingAdapterKt;
import se.torlenor.android.v2.sections.association.PropertyAssociationViewModel;

public class FragmentPropertyAssociationBindingImpl extends FragmentPropertyAssociationBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots in the bindings array; the view in slot 1 (rootLayout) holds the three included
    // layouts, which land in slots 3, 4 and 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
            new String[] {"property_association_header", "property_association_rating", "property_association_buttons"},
            new int[] {3, 4, 5},
            new int[] {R.layout.property_association_header,
                R.layout.property_association_rating,
                R.layout.property_association_buttons});
    // Views that have ids but no binding expressions still get slots (6 to 8) so the divider and
    // guideline fields can be filled.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_divider, 6);
    sViewsWithIds.put(R.id.start_guideline, 7);
    sViewsWithIds.put(R.id.end_guideline, 8);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  @Nullable
  public final PropertyAssociationButtonsBinding associationButtons;

  // directly bound dirty flag
  public long mDirtyFlags = -1L;

  public FragmentPropertyAssociationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and fills the nine slots used by the other constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public FragmentPropertyAssociationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order: 0 container, 1 rootLayout, 2 recycler view, 3 to 5 included bindings, 6 divider,
    // 7 start guideline, 8 end guideline; 4 is the number of observed fields, slots 0 to 3 in
    // onFieldChange.
    super(bindingComponent, root, 4
        , (PropertyAssociationHeaderBinding) bindings[3]
        , (PropertyAssociationRatingBinding) bindings[4]
        , (RecyclerView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (Guideline) bindings[8]
        , (Guideline) bindings[7]
        , (View) bindings[6]
    );
    // Links each included binding to this one so that rebind requests from the children go through
    // this binding.
    setContainedBinding(this.associationHeader);
    setContainedBinding(this.associationRating);
    // Clears the tags that mapBindings used to locate these views.
    this.associationRecyclerView.setTag(null);
    this.container.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.associationButtons = (PropertyAssociationButtonsBinding) bindings[5];
    setContainedBinding(this.associationButtons);
    // Stores this binding on the root view so that DataBindingUtil can look it up from the view
    // later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs; 0x20 is in every mask executeBindings tests (0x35, 0x31, 0x34,
      // 0x30), so the next pass refreshes everything.
      mDirtyFlags = 0x20L;
    }
    associationHeader.invalidateAll();
    associationRating.invalidateAll();
    associationButtons.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if this binding has any dirty bit or any included binding has pending work of its
    // own.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (associationHeader.hasPendingBindings()) {
      return true;
    }
    if (associationRating.hasPendingBindings()) {
      return true;
    }
    if (associationButtons.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Compares against the same id that setViewModel sends to notifyPropertyChanged; for any other
    // id the method returns false, meaning this layout has no such variable.
    if (95 == variableId) {
      setViewModel((PropertyAssociationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PropertyAssociationViewModel ViewModel) {
    // No equality check, so setting the same model again still causes a full rebind.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is in every mask executeBindings tests, so a new model re-reads both LiveData values
      // and is passed to all three sub-bindings.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarded so that the LiveData observers in the included bindings follow the same lifecycle
    // as this one.
    super.setLifecycleOwner(lifecycleOwner);
    associationHeader.setLifecycleOwner(lifecycleOwner);
    associationRating.setLifecycleOwner(lifecycleOwner);
    associationButtons.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot a source was registered under: 0 and 2 for the LiveData values, 1
    // and 3 for the header and rating bindings; a true result tells the caller that a rebind is
    // needed.
    switch (localFieldId) {
      case 0 :
        return onChangeSectionVisible((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeAssociationHeader((PropertyAssociationHeaderBinding) object, fieldId);
      case 2 :
        return onChangeAssociationInfo((LiveData<List<Pair<StringResource, StringResource>>>) object, fieldId);
      case 3 :
        return onChangeAssociationRating((PropertyAssociationRatingBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeSectionVisible(LiveData<Boolean> SectionVisible, int fieldId) {
    // Only BR._all, the whole-object change id, sets the bit; any other field id is ignored and
    // returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x2 is in none of the masks executeBindings tests, so this bit only causes a pass that re-runs
   * the included bindings.
   */
  public final boolean onChangeAssociationHeader(PropertyAssociationHeaderBinding AssociationHeader, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeAssociationInfo(LiveData<List<Pair<StringResource, StringResource>>> AssociationInfo, int fieldId) {
    // 0x4 makes the next pass re-read the association list and push it to the recycler view.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeAssociationRating(PropertyAssociationRatingBinding AssociationRating, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags in one locked step means a change that arrives during the
      // pass sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<List<Pair<StringResource, StringResource>>> viewModelAssociationInfo = null;
    LiveData<Boolean> viewModelSectionVisible = null;
    boolean javaLangBooleanViewModelSectionVisibleGetValue = false;
    PropertyAssociationViewModel viewModel = mViewModel;
    List<Pair<StringResource, StringResource>> viewModelAssociationInfoGetValue = null;

    // Example: when only the visibility LiveData fires, flags are 0x1; 0x1 & 0x31 is nonzero, so
    // visibility is re-read, but 0x1 & 0x34 is 0, so the list is left alone.
    if ((dirtyFlags & 0x35L) != 0) {

        if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel != null ? viewModel.isSectionVisible() : null
                    viewModelSectionVisible = ((viewModel != null) ? viewModel.isSectionVisible() : null);

            // Observes the new LiveData in slot 0 and drops the observer on the one held before; a
            // null argument leaves slot 0 with nothing observed.
            updateLiveDataRegistration(0, viewModelSectionVisible);


            // read viewModel.isSectionVisible().getValue()
            javaLangBooleanViewModelSectionVisibleGetValue = ViewDataBinding.safeUnbox(viewModelSectionVisible != null ? viewModelSectionVisible.getValue() : null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel != null ? viewModel.getAssociationInfo() : null
                    viewModelAssociationInfo = ((viewModel != null) ? viewModel.getAssociationInfo() : null);

            updateLiveDataRegistration(2, viewModelAssociationInfo);


            // read viewModel.getAssociationInfo().getValue()
            viewModelAssociationInfoGetValue = (viewModelAssociationInfo != null) ? viewModelAssociationInfo.getValue() : null;
        }
    }
    // Only a new model or invalidate-all pushes the model down; LiveData changes alone do not.
    if ((dirtyFlags & 0x30L) != 0) {

        this.associationHeader.setViewModel(viewModel);
        this.associationRating.setViewModel(viewModel);
        this.associationButtons.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        // Runs only when the list itself, the model or everything changed, so a visibility change
        // does not touch the recycler view.
        PropertyAssociationBindingAdapterKt.setAssociationInfo(this.associationRecyclerView, viewModelAssociationInfoGetValue);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        ViewBindingAdaptersKt.setVisible(this.container, javaLangBooleanViewModelSectionVisibleGetValue);
    }
    // The included bindings run after this one has given them the current model, so they bind
    // against it in the same pass.
    executeBindingsOn(associationHeader);
    executeBindingsOn(associationRating);
    executeBindingsOn(associationButtons);
}
}
