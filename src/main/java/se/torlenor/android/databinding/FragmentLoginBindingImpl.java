/*
 * Binds the login screen's views to a LoginViewModel. Email and password text flow both ways. The
 * login button's enabled state and label, and the progress bar, follow the model's LiveData. Three
 * buttons call into the model through numbered click callbacks. setViewModel, invalidateAll and
 * the onXChanged handlers record changes as bits in mDirtyFlags and ask for a rebind;
 * executeBindings later reads and clears those bits and refreshes only the views whose bits are
 * set.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;

/**
 * Implements the callback listener interface so the three OnClickListener instances made in the
 * constructor can route clicks back to _internalCallbackOnClick with their source id.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views with no binding expression to slots 7 to 11 of the bindings array;
        // slots 0 to 6 hold the bound views, giving the 12 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_field_container, 7);
        sViewsWithIds.put(R.id.email_input_layout, 8);
        sViewsWithIds.put(R.id.password_input_layout, 9);
        sViewsWithIds.put(R.id.button_container, 10);
        sViewsWithIds.put(R.id.separator, 11);
    }
    @Nullable
    public final android.view.View.OnClickListener mLoginCallback;
    @Nullable
    public final android.view.View.OnClickListener mResetPasswordCallback;
    @Nullable
    public final android.view.View.OnClickListener mPolicyCallback;
    /**
     * Bit set of pending work: 0x1 loggingIn, 0x2 email, 0x4 validInput, 0x8 password, 0x10
     * viewModel replaced, 0x20 full rebind. Starting at -1 sets every bit, so the first pass
     * refreshes everything.
     */
    public long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener emailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.email
            java.lang.String emailText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            se.torlenor.android.account.login.LoginViewModel viewModel = mViewModel;
            // A null model or null email field drops the typed text; otherwise setting the field
            // fires onEmailChanged, which marks 0x2 and schedules a rebind that pushes the same
            // text back to emailInput.
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    viewModelEmail.set(emailText);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener passwordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.password
            java.lang.String passwordText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            se.torlenor.android.account.login.LoginViewModel viewModel = mViewModel;
            // Same route as the email listener, ending in onPasswordChanged and bit 0x8.
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.set(passwordText);
                }
            }
        }
    };

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root view once into a 12-slot array using the tagged views and the ids in
        // sViewsWithIds; no layouts are included, so sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, ids 0 to 3 in onFieldChange. The casts
        // pick slots in the order of the superclass constructor's view parameters, so the slot
        // numbers must stay in step with sViewsWithIds.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.view.View) bindings[11]
            );
        this.emailInput.setTag(null);
        this.loginButton.setTag(null);
        this.loginProgressbar.setTag(null);
        this.mainLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.policyLink.setTag(null);
        this.resetPasswordButton.setTag(null);
        setRootTag(root);
        // Source ids must match the cases in _internalCallbackOnClick. Each listener reads
        // mViewModel only at click time, so clicks reach whichever model is set later.
        mLoginCallback = new se.torlenor.android.generated.callback.OnClickListener(this, 3);
        mResetPasswordCallback = new se.torlenor.android.generated.callback.OnClickListener(this, 2);
        mPolicyCallback = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: 0x20 lies inside every mask
                // executeBindings tests, so it alone forces every view update plus the one-time
                // listener setup.
                mDirtyFlags = 0x20L;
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
        // Only variable id 95 is accepted and routed to setViewModel. Any other id returns false
        // and changes nothing, and a value of the wrong type throws ClassCastException.
        if (95 == variableId) {
            setViewModel((se.torlenor.android.account.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.account.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in the 0x31, 0x32, 0x34 and 0x38 masks, so a new model rereads and
            // re-registers all four of its fields, but the 0x20 listener setup is not repeated.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots used by updateRegistration and
        // updateLiveDataRegistration in executeBindings: 0 loggingIn, 1 email, 2 validInput, 3
        // password. An unknown id returns false, so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onLoggingInChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onEmailChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onValidInputChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onPasswordChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onLoggingInChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoggingIn, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the field dirty and returns true; any
        // other property id returns false. The three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmailChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onValidInputChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelValidInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPasswordChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoggingIn = null;
        java.lang.String viewModelLoginButtonText = null;
        boolean viewModelValidInputGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelValidInput = null;
        se.torlenor.android.account.login.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        boolean viewModelLoggingInGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

        // 0x3f covers the six change bits; none of the model reads below happen unless one is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Rereads loggingIn when it, the model, or everything changed. Registering under id 0
            // keeps later changes flowing back through onLoggingInChanged, and safeUnbox turns a
            // null Boolean into false.
            if (((dirtyFlags & 0x31L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.loggingIn
                        viewModelLoggingIn = viewModel.isLoggingIn();
                    }
                    updateLiveDataRegistration(0, viewModelLoggingIn);


                    if (viewModelLoggingIn != null) {
                        // read viewModel.loggingIn.getValue()
                        viewModelLoggingInGet = safeUnbox(viewModelLoggingIn.getValue());
                    }
                // Records in the local copy which side of the button-text choice applies: 0x80
                // when logging in, 0x40 otherwise.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelLoggingInGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModelLoggingInGet ? null : @string/account_login
                    viewModelLoginButtonText = (viewModelLoggingInGet) ? null : loginButton.getResources().getString(R.string.account_login);
            }
            // Email is an ObservableField rather than LiveData, so it is watched with
            // updateRegistration under id 1; a null model or field leaves the text null.
            if (((dirtyFlags & 0x32L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(1, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            // validInput becomes false when the model, the LiveData or its value is null, which
            // leaves the login button disabled.
            if (((dirtyFlags & 0x34L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.validInput
                        viewModelValidInput = viewModel.isValidInput();
                    }
                    updateLiveDataRegistration(2, viewModelValidInput);


                    if (viewModelValidInput != null) {
                        // read viewModel.validInput.getValue()
                        viewModelValidInputGet = safeUnbox(viewModelValidInput.getValue());
                    }
            }
            if (((dirtyFlags & 0x38L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(3, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        // Each view update below runs only for its own mask. For example, an email edit sets only
        // 0x2, so only emailInput's text is reset while the button and the password stay
        // untouched.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGet);
        }
        // Text watchers and click listeners are attached only on a full rebind (0x20), that is
        // after construction or invalidateAll, not on each model or field change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInputandroidTextAttrChanged);
            this.loginButton.setOnClickListener(mLoginCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputandroidTextAttrChanged);
            this.policyLink.setOnClickListener(mPolicyCallback);
            this.resetPasswordButton.setOnClickListener(mResetPasswordCallback);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.loginButton.setEnabled(viewModelValidInputGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // With loggingIn true the button gets null text; with false it shows the account_login
            // string. loginProgressbar receives the same flag through setVisible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginButton, viewModelLoginButtonText);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.loginProgressbar, viewModelLoggingInGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGet);
        }
    }
    // 1 = policy link, 2 = reset password, 3 = login
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel to a local before the null check so the check and the call
        // see the same reference; with no model set the click does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                se.torlenor.android.account.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showPolicy();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                se.torlenor.android.account.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showResetPassword();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                se.torlenor.android.account.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.login();
                }
                break;
            }
        }
    }
}
