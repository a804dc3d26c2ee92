/*
 * Binds the onboarding account screen to two view models. A CreateUserViewModel supplies the
 * email, password, progress and button-enabled state, and an OnboardingAccountViewModel receives
 * the skip, existing-account and privacy-policy clicks. Setters and observed-field callbacks set
 * bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the lock and refreshes only the views whose bits are set. Text typed into the email and
 * password inputs flows back into the account model's fields through two inverse listeners. Each
 * of the four buttons routes its click by a numeric id to _internalCallbackOnClick, which checks
 * the target model for null first.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;

/**
 * Implementing OnClickListener.Listener lets one method serve all four buttons, told apart by the
 * id each listener was built with.
 */
public class FragmentOnboardingAccountBindingImpl extends FragmentOnboardingAccountBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 14 of the bindings array; slots 0 to 6 hold the root and the
        // six views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 7);
        sViewsWithIds.put(R.id.end_guideline, 8);
        sViewsWithIds.put(R.id.top_guideline, 9);
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.email_input_layout, 12);
        sViewsWithIds.put(R.id.password_input_layout, 13);
        sViewsWithIds.put(R.id.divider_text, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCreateAccountClickListener;
    @Nullable
    public final android.view.View.OnClickListener mPrivacyPolicyClickListener;
    @Nullable
    public final android.view.View.OnClickListener mSkipClickListener;
    @Nullable
    public final android.view.View.OnClickListener mExistingAccountClickListener;

    /**
     * Sizes the bindings array at 15, for indices 0 to 14, where 14 is the highest slot in
     * sViewsWithIds, and hands it to the three-argument constructor.
     */
    public FragmentOnboardingAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 4 matches the observable slots 0 to 3 that executeBindings
     * registers and onFieldChange dispatches.
     */
    public FragmentOnboardingAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            );
        // Clears the tags on the six bound views and on the root view, then tags the root with
        // this binding.
        this.createAccountButton.setTag(null);
        this.emailInput.setTag(null);
        this.existingAccountButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordInput.setTag(null);
        this.privacyPolicyButton.setTag(null);
        this.skipButton.setTag(null);
        setRootTag(root);
        // listeners
        mCreateAccountClickListener = new se.torlenor.android.generated.callback.OnClickListener(this, 2);
        // Each listener carries its own id (skip 1, create account 2, existing account 3, privacy
        // policy 4); that id selects the case in _internalCallbackOnClick.
        mPrivacyPolicyClickListener = new se.torlenor.android.generated.callback.OnClickListener(this, 4);
        mSkipClickListener = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        mExistingAccountClickListener = new se.torlenor.android.generated.callback.OnClickListener(this, 3);
        // The mDirtyFlags initializer has already run by this point, so this call replaces its
        // all-ones value with 0x40 and makes the first pass attach listeners and read every model
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (1 == variableId) {
            setAccountViewModel((se.torlenor.android.account.create.CreateUserViewModel) variable);
        }
        else if (95 == variableId) {
            setViewModel((se.torlenor.android.onboarding.pages.account.OnboardingAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountViewModel(@Nullable se.torlenor.android.account.create.CreateUserViewModel AccountViewModel) {
        this.mAccountViewModel = AccountViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable se.torlenor.android.onboarding.pages.account.OnboardingAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePasswordPasswordViewModel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePasswordEmailViewModel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePasswordShowProgressBarViewModel((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePasswordCreateUserButtonEnabledViewModel((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is 0 and reports whether it did; any other property id leaves
     * the flags alone. The next three handlers follow the same pattern with bits 0x2, 0x4 and 0x8.
     */
    public final boolean onChangePasswordPasswordViewModel(androidx.databinding.ObservableField<java.lang.String> PasswordViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePasswordEmailViewModel(androidx.databinding.ObservableField<java.lang.String> EmailViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePasswordShowProgressBarViewModel(androidx.lifecycle.LiveData<java.lang.Boolean> ShowProgressBarViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePasswordCreateUserButtonEnabledViewModel(androidx.lifecycle.LiveData<java.lang.Boolean> CreateUserButtonEnabledViewModel, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordViewModelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordViewModel = null;
        java.lang.Boolean viewModelShowProgressBarViewModelGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressBarViewModelGetValue = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressBarViewModelGetValueCreateAccountButtonAndroidStringOnboardingCreateAccountButtonText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowProgressBarViewModel = null;
        java.lang.String viewModelEmailViewModelGet = null;
        java.lang.Boolean viewModelCreateUserButtonEnabledViewModelGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailViewModel = null;
        // Reads mAccountViewModel once, so every branch below works from the same model even if
        // the setter runs partway through the pass.
        se.torlenor.android.account.create.CreateUserViewModel accountViewModel = mAccountViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCreateUserButtonEnabledViewModel = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCreateUserButtonEnabledViewModelGetValue = false;

        // 0x5f is 0x1|0x2|0x4|0x8|0x10|0x40: any field change, a new account model or a full
        // invalidate. Bit 0x20 is left out because no view reads the other model.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 is 0x40|0x10|0x1, so the password is read again after an invalidate, a new
            // account model or a password change. With a null model the field stays null, slot 0
            // is registered with null, and the input is later given null text.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (accountViewModel != null) {
                        viewModelPasswordViewModel = accountViewModel.getPassword();
                    }
                    updateRegistration(0, viewModelPasswordViewModel);


                    if (viewModelPasswordViewModel != null) {
                        viewModelPasswordViewModelGet = viewModelPasswordViewModel.get();
                    }
            }
            // 0x52 pairs the email bit 0x2 with the same two shared bits, so an email change on
            // its own skips the password, progress and enabled reads.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (accountViewModel != null) {
                        viewModelEmailViewModel = accountViewModel.getEmail();
                    }
                    updateRegistration(1, viewModelEmailViewModel);


                    if (viewModelEmailViewModel != null) {
                        viewModelEmailViewModelGet = viewModelEmailViewModel.get();
                    }
            }
            // For example, when showProgressBar gets a new value, onFieldChange sets 0x4 and 0x54
            // matches here. A null LiveData or a null value unboxes to false, so the button then
            // receives its label string.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (accountViewModel != null) {
                        viewModelShowProgressBarViewModel = accountViewModel.getShowProgressBar();
                    }
                    updateLiveDataRegistration(2, viewModelShowProgressBarViewModel);


                    if (viewModelShowProgressBarViewModel != null) {
                        viewModelShowProgressBarViewModelGetValue = viewModelShowProgressBarViewModel.getValue();
                    }

                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressBarViewModelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressBarViewModelGetValue);
                if((dirtyFlags & 0x54L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressBarViewModelGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // the button shows no text while the progress bar is visible
                    if (!androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressBarViewModelGetValue) {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressBarViewModelGetValueCreateAccountButtonAndroidStringOnboardingCreateAccountButtonText = createAccountButton.getResources().getString(R.string.onboarding_create_account_button_text);
                    }
            }
            // 0x58 covers the enabled bit 0x8. A null model, LiveData or value unboxes to false,
            // which leaves the button disabled.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (accountViewModel != null) {
                        viewModelCreateUserButtonEnabledViewModel = accountViewModel.getCreateUserButtonEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelCreateUserButtonEnabledViewModel);


                    if (viewModelCreateUserButtonEnabledViewModel != null) {
                        viewModelCreateUserButtonEnabledViewModelGetValue = viewModelCreateUserButtonEnabledViewModel.getValue();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxViewModelCreateUserButtonEnabledViewModelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCreateUserButtonEnabledViewModelGetValue);
            }
        }
        // All view writes come after all reads, and each write is gated by the same mask as its
        // read, so a view is touched only when its source may have changed.
        if ((dirtyFlags & 0x58L) != 0) {

            this.createAccountButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCreateUserButtonEnabledViewModelGetValue);
        }
        // Only bit 0x40 attaches the click listeners and text watchers, so this happens once per
        // full invalidate and not on every value change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.createAccountButton.setOnClickListener(mCreateAccountClickListener);
            // The three nulls add no before, on or after text hooks, so only the inverse listener
            // reacts when the email text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputandroidTextAttrChanged);
            this.existingAccountButton.setOnClickListener(mExistingAccountClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputandroidTextAttrChanged);
            this.privacyPolicyButton.setOnClickListener(mPrivacyPolicyClickListener);
            this.skipButton.setOnClickListener(mSkipClickListener);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createAccountButton, androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressBarViewModelGetValueCreateAccountButtonAndroidStringOnboardingCreateAccountButtonText);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Pushes the model's email into the input; typing flows the other way through
            // emailInputandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelEmailViewModelGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordViewModelGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        se.torlenor.android.onboarding.pages.account.OnboardingAccountViewModel viewModel = mViewModel;



        // sourceId is the id each listener received in the constructor. A click while the matching
        // model is null does nothing, and an id with no case falls through silently.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                se.torlenor.android.onboarding.pages.account.OnboardingAccountViewModel viewModel1 = mViewModel;


                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {

                    viewModel1.onSkipClick();
                }
                break;
            }
            // Create account calls the account model rather than mViewModel, so this button is the
            // only one that depends on setAccountViewModel having been called.
            case 2: {
                // accountViewModel
                se.torlenor.android.account.create.CreateUserViewModel accountViewModel1 = mAccountViewModel;
                // accountViewModel != null
                boolean viewModelJavaLangObjectNull2 = false;


                viewModelJavaLangObjectNull2 = (accountViewModel1) != (null);
                if (viewModelJavaLangObjectNull2) {



                    accountViewModel1.onCreateUserClicked();
                }
                break;
            }
            case 3: {
                // This case uses the viewModel local read at method entry, while the other cases
                // read mViewModel again; all of them read the same field.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onExistingAccountClick();
                }
                break;
            }
            case 4: {
                // viewModel
                se.torlenor.android.onboarding.pages.account.OnboardingAccountViewModel viewModel3 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;


                viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {



                    viewModel3.showPrivacyPolicy();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener emailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to accountViewModel.email
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // accountViewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmailViewModel = null;
            // accountViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // accountViewModel.email != null
            boolean viewModelEmailViewModelJavaLangObjectNull = false;
            // accountViewModel
            se.torlenor.android.account.create.CreateUserViewModel viewModel = mAccountViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEmailViewModel = viewModel.getEmail();

                viewModelEmailViewModelJavaLangObjectNull = (viewModelEmailViewModel) != (null);
                if (viewModelEmailViewModelJavaLangObjectNull) {




                    viewModelEmailViewModel.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener passwordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to accountViewModel.password
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // accountViewModel.password != null
            boolean viewModelPasswordViewModelJavaLangObjectNull = false;
            // accountViewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordViewModel = null;
            // accountViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // accountViewModel
            se.torlenor.android.account.create.CreateUserViewModel viewModel = mAccountViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPasswordViewModel = viewModel.getPassword();

                viewModelPasswordViewModelJavaLangObjectNull = (viewModelPasswordViewModel) != (null);
                if (viewModelPasswordViewModelJavaLangObjectNull) {




                    viewModelPasswordViewModel.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountViewModel.password
        flag 1 (0x2L): accountViewModel.email
        flag 2 (0x4L): accountViewModel.showProgressBar
        flag 3 (0x8L): accountViewModel.createUserButtonEnabled
        flag 4 (0x10L): accountViewModel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(accountViewModel.showProgressBar.getValue()) is false
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(accountViewModel.showProgressBar.getValue()) is true
    flag mapping end*/
}
