/*
 * Connects the onboarding login layout to two view models. LoginViewModel supplies the observed
 * state (logging-in flag, input validity, email and password) and handles three buttons, while
 * OnboardingLoginViewModel handles the skip and create-account buttons. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later takes the
 * bits under the lock, re-reads just the values whose bits are set, re-registers observers in
 * slots 0 to 3, and pushes the values into the views. Typed text flows back the other way through
 * two InverseBindingListener fields that write into the view model's ObservableFields.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import se.torlenor.android.R;

public class FragmentOnboardingLoginBindingImpl extends FragmentOnboardingLoginBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 0 is the root and slots 1 to 8 are tagged views, so views found by id take slots 9 to
    // 16 and mapBindings needs 17 slots in all.
    sViewsWithIds.put(R.id.start_guideline, 9);
    sViewsWithIds.put(R.id.end_guideline, 10);
    sViewsWithIds.put(R.id.top_guideline, 11);
    sViewsWithIds.put(R.id.container, 12);
    sViewsWithIds.put(R.id.title, 13);
    sViewsWithIds.put(R.id.email_input_layout, 14);
    sViewsWithIds.put(R.id.password_input_layout, 15);
    sViewsWithIds.put(R.id.divider_text, 16);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCreateAccountCallback;

  @Nullable
  public final android.view.View.OnClickListener mResetPasswordCallback;

  @Nullable
  public final android.view.View.OnClickListener mPrivacyPolicyCallback;

  @Nullable
  public final android.view.View.OnClickListener mLoginCallback;

  @Nullable
  public final android.view.View.OnClickListener mSkipCallback;

  public FragmentOnboardingLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public FragmentOnboardingLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four local fields: slot 0 is loggingIn, 1 validInput, 2 email and 3 password, matching the
    // onFieldChange cases and the registration calls in executeBindings.
    super(bindingComponent, root, 4
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (android.widget.TextView) bindings[16]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[14]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (android.widget.ProgressBar) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[15]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        );
    this.createAccountButton.setTag(null);
    this.emailInput.setTag(null);
    this.loginButton.setTag(null);
    this.loginProgressbar.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.passwordInput.setTag(null);
    this.privacyPolicyButton.setTag(null);
    this.resetPasswordButton.setTag(null);
    this.skipButton.setTag(null);
    setRootTag(root);
    // listeners
    mCreateAccountCallback = new se.torlenor.android.generated.callback.OnClickListener(this, 4);
    mResetPasswordCallback = new se.torlenor.android.generated.callback.OnClickListener(this, 2);
    mPrivacyPolicyCallback = new se.torlenor.android.generated.callback.OnClickListener(this, 5);
    mLoginCallback = new se.torlenor.android.generated.callback.OnClickListener(this, 3);
    mSkipCallback = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0x40 is set, yet 0x40 is part of every value mask in executeBindings, so this one
      // bit makes each value be read and also attaches the listeners and watchers.
      mDirtyFlags = 64L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Two variable ids are accepted; any other id returns false and changes nothing.
    if (95 == variableId) {
      setViewModel((se.torlenor.android.onboarding.pages.login.OnboardingLoginViewModel) variable);
    } else if (46 == variableId) {
      setLoginViewModel((se.torlenor.android.account.login.LoginViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable se.torlenor.android.onboarding.pages.login.OnboardingLoginViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // Bit 0x10 appears in no mask of executeBindings, so a new OnboardingLoginViewModel updates
      // no view; the skip and create-account clicks read mViewModel when they happen.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }

  @Override
  public void setLoginViewModel(
      @Nullable se.torlenor.android.account.login.LoginViewModel LoginViewModel) {
    this.mLoginViewModel = LoginViewModel;
    synchronized (this) {
      // Bit 0x20 is in each value mask (0x61, 0x62, 0x64, 0x68), so replacing LoginViewModel
      // re-reads all four values and moves every observer to the new model's objects.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration;
    // returning true makes the base class request a rebind, and an unknown slot returns false.
    switch (localFieldId) {
      case 0:
        return onLoggingInChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1:
        return onValidInputChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2:
        return onEmailFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3:
        return onPasswordFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  public final boolean onLoggingInChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LoginViewModelLoggingIn,
      int fieldId) {
    // Only field id 0 marks slot 0 dirty; other ids return false and cause no rebind. The three
    // handlers below follow the same pattern for bits 0x2, 0x4 and 0x8.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onValidInputChanged(
      androidx.lifecycle.LiveData<java.lang.Boolean> LoginViewModelValidInput, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onEmailFieldChanged(
      androidx.databinding.ObservableField<java.lang.String> LoginViewModelEmailField,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onPasswordFieldChanged(
      androidx.databinding.ObservableField<java.lang.String> LoginViewModelPasswordField,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing under the lock keeps bits set during this pass for the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String loginViewModelEmailFieldGet = null;
    java.lang.String textLoginButtonAndroidStringOnboardingLoginButtonText = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> loginViewModelLoggingIn = null;
    java.lang.String loginViewModelPasswordFieldGet = null;
    boolean safeUnboxLoginViewModelLoggingInGetValueInt0 = false;
    androidx.databinding.ObservableField<java.lang.String> loginViewModelEmailField = null;
    se.torlenor.android.account.login.LoginViewModel loginViewModel = mLoginViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> loginViewModelValidInput = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxLoginViewModelValidInputGetValue = false;
    androidx.databinding.ObservableField<java.lang.String> loginViewModelPasswordField = null;

    // 0x6f joins bits 0 to 3, 5 and 6; if none of these is set, no view model value is read at
    // all.
    if ((dirtyFlags & 0x6fL) != 0) {


      // Mask 0x61 covers the loggingIn LiveData itself, a new LoginViewModel, or a full
      // invalidation.
      if ((dirtyFlags & 0x61L) != 0) {

        // read loginViewModel.loggingIn
        loginViewModelLoggingIn = ((loginViewModel) != null) ? loginViewModel.isLoggingIn() : null;
        // Re-registering moves the slot 0 observer to the current LiveData, or drops it when that
        // is null; LiveData is only observed once the binding has a lifecycle owner. safeUnbox
        // below turns a missing model, LiveData or value into false.
        updateLiveDataRegistration(0, loginViewModelLoggingIn);


        // read androidx.databinding.ViewDataBinding.safeUnbox(loginViewModel.loggingIn.getValue())
        safeUnboxLoginViewModelLoggingInGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(loginViewModelLoggingIn != null ? loginViewModelLoggingIn.getValue() : null);
        if((dirtyFlags & 0x61L) != 0) {
          if(safeUnboxLoginViewModelLoggingInGetValueInt0) {
                  dirtyFlags |= 0x100L;
          }
          else {
                  dirtyFlags |= 0x80L;
          }
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(loginViewModel.loggingIn.getValue()) ? null : loginButton.getResources().getString(R.string.onboarding_login_button_text)
        textLoginButtonAndroidStringOnboardingLoginButtonText = ((safeUnboxLoginViewModelLoggingInGetValueInt0) ? (null) : (loginButton.getResources().getString(R.string.onboarding_login_button_text)));
      }

      // Slot 1 works the same way for validInput; a null model, LiveData or value yields false,
      // which keeps the login button disabled.
      if ((dirtyFlags & 0x62L) != 0) {

        // read loginViewModel.validInput
        loginViewModelValidInput = ((loginViewModel) != null) ? loginViewModel.isValidInput() : null;
        updateLiveDataRegistration(1, loginViewModelValidInput);


        // read androidx.databinding.ViewDataBinding.safeUnbox(loginViewModel.validInput.getValue())
        androidxDatabindingViewDataBindingSafeUnboxLoginViewModelValidInputGetValue = androidx.databinding.ViewDataBinding.safeUnbox(loginViewModelValidInput != null ? loginViewModelValidInput.getValue() : null);
      }
      if ((dirtyFlags & 0x64L) != 0) {

        // read loginViewModel.email
        loginViewModelEmailField = ((loginViewModel) != null) ? loginViewModel.getEmail() : null;
        // updateRegistration is the ObservableField counterpart, on slot 2; a null field drops the
        // observer and leaves the text null.
        updateRegistration(2, loginViewModelEmailField);


        // read loginViewModel.email.get()
        loginViewModelEmailFieldGet = ((loginViewModelEmailField) != null) ? loginViewModelEmailField.get() : null;
      }
      if ((dirtyFlags & 0x68L) != 0) {

        // read loginViewModel.password
        loginViewModelPasswordField = ((loginViewModel) != null) ? loginViewModel.getPassword() : null;
        // Slot 3 handles the password the same way.
        updateRegistration(3, loginViewModelPasswordField);


        // read loginViewModel.password.get()
        loginViewModelPasswordFieldGet = ((loginViewModelPasswordField) != null) ? loginViewModelPasswordField.get() : null;
      }
    }
    // Only a full invalidation reaches this block, so clicks and watchers are wired once per
    // invalidateAll rather than on every value change.
    if ((dirtyFlags & 0x40L) != 0) {

      this.createAccountButton.setOnClickListener(mCreateAccountCallback);
      // The before, on and after callbacks are left null; only the inverse listener is given, and
      // it runs on each edit of the field.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInputandroidTextAttrChanged);
      this.loginButton.setOnClickListener(mLoginCallback);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputandroidTextAttrChanged);
      this.privacyPolicyButton.setOnClickListener(mPrivacyPolicyCallback);
      this.resetPasswordButton.setOnClickListener(mResetPasswordCallback);
      this.skipButton.setOnClickListener(mSkipCallback);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      // With the inverse listener this forms a two-way loop, and setText leaves the field alone
      // when the text is unchanged, which stops the loop after one round.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, loginViewModelEmailFieldGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      // Example: validInput holding false or null disables the button; true enables it.
      this.loginButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxLoginViewModelValidInputGetValue);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      // Example: if loggingIn holds true, the button text is null and setVisible gets true; if it
      // holds false or null, the button shows onboarding_login_button_text and setVisible gets
      // false.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginButton, textLoginButtonAndroidStringOnboardingLoginButtonText);
      se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.loginProgressbar, safeUnboxLoginViewModelLoggingInGetValueInt0);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      // Same guard against echoing as for the email field.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, loginViewModelPasswordFieldGet);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // Cases 1 and 4 call OnboardingLoginViewModel, and cases 2, 3 and 5 call LoginViewModel; a
    // click whose view model is unset does nothing, and an unknown source id is ignored.
    switch (sourceId) {
      case 4: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        se.torlenor.android.onboarding.pages.login.OnboardingLoginViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onExistingAccountClick();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // loginViewModel != null
        boolean loginViewModelJavaLangObjectNull = false;
        // loginViewModel
        se.torlenor.android.account.login.LoginViewModel loginViewModel = mLoginViewModel;



        loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
        if (loginViewModelJavaLangObjectNull) {




          loginViewModel.login();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // loginViewModel != null
        boolean loginViewModelJavaLangObjectNull = false;
        // loginViewModel
        se.torlenor.android.account.login.LoginViewModel loginViewModel = mLoginViewModel;



        loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
        if (loginViewModelJavaLangObjectNull) {




          loginViewModel.showResetPassword();
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // loginViewModel != null
        boolean loginViewModelJavaLangObjectNull = false;
        // loginViewModel
        se.torlenor.android.account.login.LoginViewModel loginViewModel = mLoginViewModel;



        loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
        if (loginViewModelJavaLangObjectNull) {




          loginViewModel.showPolicy();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        se.torlenor.android.onboarding.pages.login.OnboardingLoginViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onSkipClick();
        }
        break;
      }
    }
  }
  // Inverse Binding Event Handlers
  public androidx.databinding.InverseBindingListener emailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of loginViewModel.email.get()
      //         is loginViewModel.email.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg0 = null;
      // localize variables for thread safety
      // loginViewModel
      se.torlenor.android.account.login.LoginViewModel loginViewModel = mLoginViewModel;
      // loginViewModel != null
      boolean loginViewModelJavaLangObjectNull = false;
      // loginViewModel.email != null
      boolean loginViewModelEmailFieldJavaLangObjectNull = false;
      // loginViewModel.email
      androidx.databinding.ObservableField<java.lang.String> loginViewModelEmailField = null;
      // emailInput.getTextString()
      callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);



      // The text is read first but stored only when both the LoginViewModel and its email field
      // exist; otherwise the edit is not recorded anywhere.
      loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
      if (loginViewModelJavaLangObjectNull) {




        loginViewModelEmailField = loginViewModel.getEmail();
        loginViewModelEmailFieldJavaLangObjectNull = (loginViewModelEmailField) != (null);
        if (loginViewModelEmailFieldJavaLangObjectNull) {
                  // Setting the field notifies slot 2, so the next pass copies the same text back,
                  // and setText then ignores it.
                  loginViewModelEmailField.set(callbackArg0);
        }
      }

    }
  };
  public androidx.databinding.InverseBindingListener passwordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of loginViewModel.password.get()
      //         is loginViewModel.password.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg0 = null;
      // localize variables for thread safety
      // loginViewModel.password != null
      boolean loginViewModelPasswordFieldJavaLangObjectNull = false;
      // loginViewModel.password
      androidx.databinding.ObservableField<java.lang.String> loginViewModelPasswordField = null;
      // passwordInput.getTextString()
      callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
      // loginViewModel
      se.torlenor.android.account.login.LoginViewModel loginViewModel = mLoginViewModel;
      // loginViewModel != null
      boolean loginViewModelJavaLangObjectNull = false;



      // Same rule as for email: without a LoginViewModel or password field the typed text goes
      // nowhere.
      loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
      if (loginViewModelJavaLangObjectNull) {




        loginViewModelPasswordField = loginViewModel.getPassword();
        loginViewModelPasswordFieldJavaLangObjectNull = (loginViewModelPasswordField) != (null);
        if (loginViewModelPasswordFieldJavaLangObjectNull) {
                  loginViewModelPasswordField.set(callbackArg0);
        }
      }

    }
  };

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
        flag 0 (0x1L): loginViewModel.loggingIn
        flag 1 (0x2L): loginViewModel.validInput
        flag 2 (0x4L): loginViewModel.email
        flag 3 (0x8L): loginViewModel.password
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): loginViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): loginViewModel.loggingIn is false
        flag 8 (0x100L): loginViewModel.loggingIn is true
    flag mapping end*/
}
