/*
 * Fills the selection screen from a ConsentSelectionViewModel: the header text from stepTwo and
 * the expandable list from consents. One dirty-bit long ties the parts together: 0x1 and 0x2 mark
 * changes to the two LiveData fields, 0x4 a new view model and 0x8 a full refresh. Callers set
 * bits under the object lock and request a rebind, and executeBindings takes and clears them and
 * updates only the marked views.
 */
package se.torlenor.android.consent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

import se.torlenor.android.common.ui.bindingadapters.RecyclerViewBindingAdaptersKt;
import se.torlenor.android.consent.BR;
import se.torlenor.android.consent.ConsentSelectionViewModel;
import se.torlenor.android.consent.model.ConsentExpandable;
import se.torlenor.android.consent.model.ConsentHeader;
import se.torlenor.android.consent.model.ConsentStep;

public class FragmentConsentSelectionBindingImpl extends FragmentConsentSelectionBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Null because no view here is found by id alone; all three are found by tag.
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll sets 0x8.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentConsentSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root at 0, the text at 1 and the list at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FragmentConsentSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count 2 matches the two observed LiveData fields, local ids 0 and 1.
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.expandableConsentsRecyclerview.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.text.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone refreshes both views, since it is in both masks 0xd and 0xe.
        mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((se.torlenor.android.consent.ConsentSelectionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ConsentSelectionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 is in both masks, so a new view model makes both LiveData fields be read and
      // registered again.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is stepTwo and slot 1 is consents; an unknown slot reports no change.
    switch (localFieldId) {
      case 0 :
      return onChangeStepTwo((androidx.lifecycle.LiveData<se.torlenor.android.consent.model.ConsentStep>) object, fieldId);
      case 1 :
      return onChangeConsents((androidx.lifecycle.LiveData<java.util.List<se.torlenor.android.consent.model.ConsentExpandable>>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeStepTwo(
      androidx.lifecycle.LiveData<se.torlenor.android.consent.model.ConsentStep> ViewModelStepTwo,
      int fieldId) {
    // Only a whole-value change (BR._all) marks stepTwo dirty.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeConsents(
      androidx.lifecycle.LiveData<java.util.List<se.torlenor.android.consent.model.ConsentExpandable>> ViewModelConsents,
      int fieldId) {
    if (fieldId == BR._all) {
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
    // Takes and clears the flags under the lock, so changes during binding stay pending for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ConsentSelectionViewModel viewModel = mViewModel;
    LiveData<ConsentStep> viewModelStepTwo = null;
    ConsentStep viewModelStepTwoGetValue = null;
    ConsentHeader viewModelStepTwoGetValueHeader = null;
    String viewModelStepTwoGetValueHeaderText = null;
    LiveData<List<ConsentExpandable>> viewModelConsents = null;
    List<ConsentExpandable> viewModelConsentsGetValue = null;
    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd is 0x8, 0x4 and 0x1. A null view model, step or header leaves the text null, which
      // setText shows as empty.
      if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          viewModelStepTwo = viewModel.getStepTwo();
        }
        // Registering even a null LiveData makes slot 0 stop observing what it watched before.
        updateLiveDataRegistration(0, viewModelStepTwo);
        if (viewModelStepTwo != null) {
          viewModelStepTwoGetValue = viewModelStepTwo.getValue();
        }
        if (viewModelStepTwoGetValue != null) {
          viewModelStepTwoGetValueHeader = viewModelStepTwoGetValue.getHeader();
        }
        if (viewModelStepTwoGetValueHeader != null) {
          viewModelStepTwoGetValueHeaderText = viewModelStepTwoGetValueHeader.getText();
        }
      }
      // 0xe is 0x8, 0x4 and 0x2; for example, flags 0x2 skip the header block and only reload the
      // list.
      if ((dirtyFlags & 0xeL) != 0) {
        if (viewModel != null) {
          viewModelConsents = viewModel.getConsents();
        }
        updateLiveDataRegistration(1, viewModelConsents);
        if (viewModelConsents != null) {
          viewModelConsentsGetValue = viewModelConsents.getValue();
        }
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // Passes the list as it is, null included, to the shared list-adapter binding.
      RecyclerViewBindingAdaptersKt.setListAdapterItems(this.expandableConsentsRecyclerview, viewModelConsentsGetValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.text, viewModelStepTwoGetValueHeaderText);
    }
  }
}
