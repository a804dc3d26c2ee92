/*
 * Binds the center container by passing its BrokerTip to the included broker tip item and then
 * running that item's pending bindings. The included binding is registered as observable local
 * field 0, so a change it reports raises bit 0 here. Invalidation, pending-binding checks and the
 * lifecycle owner are all passed on to the child.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import se.torlenor.android.R;
import se.torlenor.android.core.models.BrokerTip;

public class BrokerTipItemCenterContainerBindingImpl extends BrokerTipItemCenterContainerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // One include at root slot 0: the broker_tip_item layout is bound into slot 1 of the two-slot
    // array.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
      new String[] {"broker_tip_item"},
      new int[] {1},
      new int[] {R.layout.broker_tip_item});
    sViewsWithIds = null;
  }

  // Bit 0: included brokerTipItem, bit 1: model, bit 2: full rebind
  public long mDirtyFlags = -1L;

  public BrokerTipItemCenterContainerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public BrokerTipItemCenterContainerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves field 0 for the included binding, which
    // setContainedBinding then attaches.
    super(bindingComponent, root, 1
            , (BrokerTipItemBinding) bindings[1]
            , (ConstraintLayout) bindings[0]
    );
    setContainedBinding(this.brokerTipItem);
    this.brokerTipItemCenterContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    // The child is invalidated as well, so a full rebind redraws the item even when this
    // container's model has not changed.
    brokerTipItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending here, because executeBindings runs the child's
    // bindings.
    if (brokerTipItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (51 == variableId) {
      setModel((BrokerTip) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable BrokerTip Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    brokerTipItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBrokerTipItem((BrokerTipItemBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeBrokerTipItem(BrokerTipItemBinding BrokerTipItem, int fieldId) {
    // Only a change reported with field id 0 marks the container dirty; any other id is ignored.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BrokerTip model = mModel;

    // Mask 0x6 is the model bit plus the full-rebind bit. When only the child changed (bit 0), the
    // model is not sent again.
    if ((dirtyFlags & 0x6L) != 0) {
      this.brokerTipItem.setModel(model);
    }
    // Runs after setModel, so the child binds the model passed down in this same pass.
    executeBindingsOn(brokerTipItem);
  }
}
