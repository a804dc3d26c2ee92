/*
 * Binds the create-user form to CreateUserViewModel. The email and password fields show
 * ObservableField values and send user edits back through inverse listeners. LiveData for
 * showProgressBar and createUserButtonEnabled control the create button's label and enabled state
 * and the progress bar. Two click callbacks, told apart by source id, call onCreateUserClicked and
 * showPrivacyPolicy. Observers and setters OR bits into mDirtyFlags. executeBindings takes and
 * clears them and updates only matching views. Bit 0x20, set by invalidateAll, installs listeners,
 * watchers and fixed texts once.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;
import se.torlenor.android.generated.callback.OnClickListener;

/**
 * Implements the click Listener so mCallback1 and mCallback2 forward their clicks, with source ids
 * 1 and 2, to _internalCallbackOnClick.
 */
public class FragmentCreateUserBindingImpl extends FragmentCreateUserBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {
    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no binding expression occupy slots 10 to 17. Slots 0 to 9 hold the
        // root and the bound views, for 18 in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.email_input_layout, 11);
        sViewsWithIds.put(R.id.password_input_layout, 12);
        sViewsWithIds.put(R.id.usp_headline, 13);
        sViewsWithIds.put(R.id.usp_save_image, 14);
        sViewsWithIds.put(R.id.usp_notifications_image, 15);
        sViewsWithIds.put(R.id.usp_sync_image, 16);
        sViewsWithIds.put(R.id.create_user_bar, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener emailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when the email field's text changes. It writes the current text into
        // viewModel.email when both the view model and the field exist; otherwise the edit is
        // dropped. The write marks the email bit, and the rebind that follows writes the same text
        // back.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel
            se.torlenor.android.account.create.CreateUserViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                // getEmail is read on each change rather than cached, so a replaced view model
                // receives later edits.
                viewModelEmail = viewModel.getEmail();

                // viewModel.email != null
                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {
                    // read viewModel.email.set((java.lang.String) callbackArg_0)
                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener passwordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the email listener, but for the password field and viewModel.password.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            se.torlenor.android.account.create.CreateUserViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                // If getPassword returns null, the typed password is not stored anywhere.
                viewModelPassword = viewModel.getPassword();

                // viewModel.password != null
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    // read viewModel.password.set((java.lang.String) callbackArg_0)
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x20 before the
     * first pass.
     */
    public long mDirtyFlags = -1;

    public FragmentCreateUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an 18-slot array from the view tree using the tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentCreateUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 showProgressBar, 1 email, 2 createUserButtonEnabled, 3 password.
        // The views follow in the order the base constructor expects.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            );
        // Tags that located the bound views are cleared once the views are stored.
        this.createUserButton.setTag(null);
        this.createUserProgressbar.setTag(null);
        this.emailInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordInput.setTag(null);
        this.policyInfo.setTag(null);
        this.privacyPolicyButton.setTag(null);
        this.uspNotifications.setTag(null);
        this.uspSave.setTag(null);
        this.uspSync.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // The listeners are created first, so the 0x20 pass triggered here can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask in executeBindings, for example 0x31, 0x32, 0x34 and 0x38,
                // so setting it alone rebinds everything.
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
        if (95 == variableId) {
            setViewModel((se.torlenor.android.account.create.CreateUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.account.create.CreateUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShowProgressBarChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onEmailChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onCreateUserButtonEnabledChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onPasswordChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks a change. Other ids return false and cause no rebind.
     */
    public final boolean onShowProgressBarChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the email field changes, including the view's own writes through the inverse
     * listener.
     */
    public final boolean onEmailChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCreateUserButtonEnabledChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCreateUserButtonEnabled, int fieldId) {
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
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        // A snapshot is taken and cleared under the lock, so changes arriving mid-pass set fresh
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGet = null;
        // Holds the button label: the create-account string, or null while the progress bar is
        // shown.
        java.lang.String viewModelShowProgressBarGetValueBooleanTrueCo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCreateUserButtonEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowProgressBar = null;
        java.lang.String viewModelEmailGet = null;
        java.lang.Boolean viewModelCreateUserButtonEnabledGetValue = null;
        // A constant true, passed to setClickableLink for the policy text.
        boolean androidBooleanTrue = true;
        boolean viewModelCreateUserButtonEnabledGetValueBooleanTrue = false;
        boolean viewModelShowProgressBarGetValueBooleanTrue = false;
        se.torlenor.android.account.create.CreateUserViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowProgressBarGetValue1 = null;

        // 0x3f covers bits 0 to 5. The value-reading blocks below run only when one of them is
        // set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgressBar
                        viewModelShowProgressBar = viewModel.getShowProgressBar();
                    }
                    // Observes showProgressBar with the lifecycle owner in slot 0. With a null
                    // LiveData, the slot stops observing.
                    updateLiveDataRegistration(0, viewModelShowProgressBar);


                    if (viewModelShowProgressBar != null) {
                        // read viewModel.showProgressBar.getValue()
                        viewModelShowProgressBarGetValue1 = viewModelShowProgressBar.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgressBar.getValue())
                    viewModelShowProgressBarGetValueBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressBarGetValue1);
                // Records in the local snapshot which case of the condition applies: 0x80 when the
                // progress bar shows, 0x40 when it does not.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelShowProgressBarGetValueBooleanTrue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read !safeUnbox(viewModel.showProgressBar.getValue())
                    viewModelShowProgressBarGetValueBooleanTrueCo = ((!viewModelShowProgressBarGetValueBooleanTrue) ? this.createUserButton.getResources().getString(R.string.account_create_account) : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // ObservableField uses updateRegistration instead of the LiveData variant. Its
                    // changes arrive through property callbacks without needing a lifecycle owner.
                    updateRegistration(1, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.createUserButtonEnabled
                        viewModelCreateUserButtonEnabled = viewModel.getCreateUserButtonEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelCreateUserButtonEnabled);


                    if (viewModelCreateUserButtonEnabled != null) {
                        // read viewModel.createUserButtonEnabled.getValue()
                        viewModelCreateUserButtonEnabledGetValue = viewModelCreateUserButtonEnabled.getValue();
                    }


                    // read safeUnbox(viewModel.createUserButtonEnabled.getValue())
                    viewModelCreateUserButtonEnabledGetValueBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCreateUserButtonEnabledGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    // Password follows the same path as email, in slot 3 with bit 0x8.
                    updateRegistration(3, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.createUserButton.setEnabled(viewModelCreateUserButtonEnabledGetValueBooleanTrue);
        }
        // Runs only on a full invalidation: it attaches the click listeners and text watchers and
        // sets the fixed texts, none of which depend on the view model.
        if ((dirtyFlags & 0x20L) != 0) {

            this.createUserButton.setOnClickListener(mCallback2);
            // Only the inverse listener is installed on the email field. Each text change goes to
            // emailInputandroidTextAttrChanged and on to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputandroidTextAttrChanged);
            // The policy text and the three highlighted texts come from the constant and from
            // string resources, so they are set only once.
            se.torlenor.android.common.bindingadapters.TextViewBindingAdaptersKt.setClickableLink(this.policyInfo, androidBooleanTrue);
            this.privacyPolicyButton.setOnClickListener(mCallback1);
            se.torlenor.android.common.bindingadapters.TextViewBindingAdaptersKt.setHighlightedText(this.uspNotifications, this.uspNotifications.getResources().getString(R.string.account_usp_notifications));
            se.torlenor.android.common.bindingadapters.TextViewBindingAdaptersKt.setHighlightedText(this.uspSave, this.uspSave.getResources().getString(R.string.account_usp_save));
            se.torlenor.android.common.bindingadapters.TextViewBindingAdaptersKt.setHighlightedText(this.uspSync, this.uspSync.getResources().getString(R.string.account_usp_sync));
        }
        // The button label and the progress bar visibility share the showProgressBar bits, so they
        // always change together.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createUserButton, viewModelShowProgressBarGetValueBooleanTrueCo);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.createUserProgressbar, viewModelShowProgressBarGetValueBooleanTrue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // a value that came from the field itself does not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Chooses the action by the source id given to the OnClickListener. Ids other than 1 and 2
        // do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                se.torlenor.android.account.create.CreateUserViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // As in case 1, a click with no view model set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCreateUserClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                se.torlenor.android.account.create.CreateUserViewModel viewModel = mViewModel;



                // The view model is read once into a local, so a concurrent change cannot make it
                // null between the check and the call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showPrivacyPolicy();
                }
                break;
            }
        }
    }
    // flag mapping
    //   flag 0 (0x1L): viewModel.showProgressBar
    //   flag 1 (0x2L): viewModel.email
    //   flag 2 (0x4L): viewModel.createUserButtonEnabled
    //   flag 3 (0x8L): viewModel.password
    //   flag 4 (0x10L): viewModel
    //   flag 5 (0x20L): null
    //   flag 6 (0x40L): !viewModel.showProgressBar
    //   flag 7 (0x80L): viewModel.showProgressBar
    // end
}
