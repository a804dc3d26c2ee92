/*
 * Drives the three contact buttons from a contact view model. setModel stores the model and sets
 * bit 0x8. Value changes of the email, SMS and phone visibility LiveData arrive through
 * onFieldChange and set bits 0x1, 0x2 and 0x4. executeBindings takes and clears the bits, re-reads
 * only the affected LiveData, updates registrations and button visibility, and installs click
 * listeners on a full refresh. Each listener calls _internalCallbackOnClick, which uses the source
 * id to call callBroker, smsBroker or emailBroker on the current model.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.brokercontact.BrokerContactViewModel;

public class BrokerContactButtonsBindingImpl extends BrokerContactButtonsBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts and no views found by id alone, so every view is found through
    // its tag.
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Root LinearLayout from slot 0. It is held here only so its tag can be cleared.
   */
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  /**
   * Listener source ids are 1 for mCallback3 (call), 2 for mCallback4 (SMS) and 3 for mCallback5
   * (email). The id picks the branch in _internalCallbackOnClick.
   */
  @Nullable
  public final android.view.View.OnClickListener mCallback5;

  @Nullable
  public final android.view.View.OnClickListener mCallback3;

  @Nullable
  public final android.view.View.OnClickListener mCallback4;

  public BrokerContactButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root in 0, call in 1, SMS in 2 and email in 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public BrokerContactButtonsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base takes call, email and SMS in that order, so email comes from slot 3 and SMS from
    // slot 2. The 3 local fields match the three LiveData registration slots.
    super(bindingComponent, root, 3
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        );
    this.callButton.setTag(null);
    this.emailButton.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.smsButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new se.torlenor.android.generated.callback.OnClickListener(this, 3);
    mCallback3 = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
    mCallback4 = new se.torlenor.android.generated.callback.OnClickListener(this, 2);
    // Full invalidation must follow listener creation, because the first pass sets the listeners
    // on the buttons.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x10 is part of every mask in executeBindings, so the next pass refreshes everything,
      // click listeners included.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // There are no contained bindings, so only this binding's own bits count.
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
    // Only id 51, the id setModel reports, is accepted. Any other id returns false.
    if (51 == variableId) {
      setModel((se.torlenor.android.brokercontact.BrokerContactViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable BrokerContactViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x8 is in masks 0x19, 0x1a and 0x1c. A new model therefore re-reads all three
      // visibility LiveData and moves their observations to it.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match updateLiveDataRegistration: 0 is email, 1 is SMS and 2 is phone.
    switch (localFieldId) {
      case 0 :
        return onChangeEmailVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeSmsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangePhoneVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeEmailVisible(androidx.lifecycle.LiveData<java.lang.Boolean> EmailVisible,
      int fieldId) {
    // Only field id 0 counts as a change. Returning true makes a rebind pending.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeSmsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> SmsVisible,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangePhoneVisible(androidx.lifecycle.LiveData<java.lang.Boolean> PhoneVisible,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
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
    androidx.lifecycle.LiveData<java.lang.Boolean> emailBrokerEmailVisible = null;
    java.lang.Boolean emailBrokerEmailVisibleGetValue = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> smsBrokerSmsVisible = null;
    java.lang.Boolean smsBrokerSmsVisibleGetValue = false;
    boolean emailBrokerEmailVisibleSafeUnboxEmailBrokerEmailVisibleGetValue = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> callBrokerPhoneVisible = null;
    boolean smsBrokerSmsVisibleSafeUnboxSmsBrokerSmsVisibleGetValue = false;
    se.torlenor.android.brokercontact.BrokerContactViewModel model = mModel;
    java.lang.Boolean callBrokerPhoneVisibleGetValue = false;
    boolean modelIsNotNull = false;
    boolean callBrokerPhoneVisibleSafeUnboxCallBrokerPhoneVisibleGetValue = false;
    // Computed once so each of the three reads below is skipped when no model is set. The LiveData
    // then stays null and its registration is dropped.
    modelIsNotNull = (model) != (null);

    // Mask 0x1f covers every bit, so the inner tests decide which reads run.
    if ((dirtyFlags & 0x1fL) != 0) {
      // 0x19 is all bindings, model, or the email LiveData. Example: when only the SMS LiveData
      // changed, the flags are 0x2. Masks 0x19 and 0x1c miss, so only the SMS block runs.
      if ((dirtyFlags & 0x19L) != 0) {
        if(modelIsNotNull) {
          // read model.getBrokerEmailVisible()
          emailBrokerEmailVisible = model.getBrokerEmailVisible();
        }
        updateLiveDataRegistration(0, emailBrokerEmailVisible);
        if (emailBrokerEmailVisible != null) {
          emailBrokerEmailVisibleGetValue = emailBrokerEmailVisible.getValue();
        }
        // A missing model or a null LiveData value leaves false or null here, and safeUnbox gives
        // false.
        emailBrokerEmailVisibleSafeUnboxEmailBrokerEmailVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(emailBrokerEmailVisibleGetValue);
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        if(modelIsNotNull) {
          // read model.getBrokerSmsVisible()
          smsBrokerSmsVisible = model.getBrokerSmsVisible();
        }
        updateLiveDataRegistration(1, smsBrokerSmsVisible);
        if (smsBrokerSmsVisible != null) {
          smsBrokerSmsVisibleGetValue = smsBrokerSmsVisible.getValue();
        }
        smsBrokerSmsVisibleSafeUnboxSmsBrokerSmsVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(smsBrokerSmsVisibleGetValue);
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        if(modelIsNotNull) {
          // read model.getBrokerPhoneVisible()
          callBrokerPhoneVisible = model.getBrokerPhoneVisible();
        }
        updateLiveDataRegistration(2, callBrokerPhoneVisible);
        if (callBrokerPhoneVisible != null) {
          callBrokerPhoneVisibleGetValue = callBrokerPhoneVisible.getValue();
        }
        callBrokerPhoneVisibleSafeUnboxCallBrokerPhoneVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(callBrokerPhoneVisibleGetValue);
      }
    }
    // Listeners are set only on a full refresh. They read mModel at tap time, so a new model needs
    // no new listeners.
    if ((dirtyFlags & 0x10L) != 0) {

      this.callButton.setOnClickListener(mCallback3);
      this.emailButton.setOnClickListener(mCallback5);
      this.smsButton.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.callButton, callBrokerPhoneVisibleSafeUnboxCallBrokerPhoneVisibleGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.emailButton, emailBrokerEmailVisibleSafeUnboxEmailBrokerEmailVisibleGetValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.smsButton, smsBrokerSmsVisibleSafeUnboxSmsBrokerSmsVisibleGetValue);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Each case reads mModel at tap time and does nothing when it is null, so a tap before
    // setModel is ignored.
    switch(sourceId) {
      case 1: {
        se.torlenor.android.brokercontact.BrokerContactViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


          model.callBroker();
        }
        break;
      }
      case 2: {
        se.torlenor.android.brokercontact.BrokerContactViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


          model.smsBroker();
        }
        break;
      }
      case 3: {
        se.torlenor.android.brokercontact.BrokerContactViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


          model.emailBroker();
        }
        break;
      }
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.brokerEmailVisible
      flag 1 (0x2L): model.brokerSmsVisible
      flag 2 (0x4L): model.brokerPhoneVisible
      flag 3 (0x8L): model
      flag 4 (0x10L): all bindings
  flag mapping end*/
}
