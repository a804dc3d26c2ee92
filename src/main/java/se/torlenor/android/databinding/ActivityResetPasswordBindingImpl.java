/*
 * Keeps the reset-password views in step with a ResetPasswordViewModel through a bitmask of dirty
 * flags. Setters and change callbacks set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings then takes and clears the mask, re-reads only the model values whose
 * bits are set, re-registers observers on them, and writes the results to the views. Text typed by
 * the user flows back through emailTextListener into viewModel.email, and button clicks reach
 * onResetPasswordClicked through a single OnClickListener callback.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import se.torlenor.android.R;
import se.torlenor.android.account.reset.ResetPasswordViewModel;
import se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt;
import se.torlenor.android.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the click callback created in the constructor calls
 * back into _internalCallbackOnClick.
 */
public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These views have an id but no bound expression, so mapBindings places them by id at
        // slots 4 to 6. Slots 0 to 3 hold the root and the views that carry expressions.
        sViewsWithIds.put(R.id.reset_password_header, 4);
        sViewsWithIds.put(R.id.reset_password_info, 5);
        sViewsWithIds.put(R.id.email_input_layout, 6);
    }
    // variables
    @Nullable
    public final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    public InverseBindingListener emailTextListener = new InverseBindingListener() {
        // Runs after each text change in emailInput once executeBindings has installed the
        // watcher, and copies the current text into viewModel.email. If the model or its email
        // field is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            ObservableField<String> viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            ResetPasswordViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.email
                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    // Setting the field notifies observers, which sets bit 0x4 through
                    // onEmailFieldChange and leads to a rebind that writes the same text back.
                    // TextViewBindingAdapter.setText returns early when the contents are
                    // unchanged, so the view is not reset while the user types.
                    viewModelEmail.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 7 slots, one for each view
        // index used below. sIncludes is null, so no nested layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 reserves observer slots 0 to 2, matching the registrations in
        // executeBindings and the cases in onFieldChange. The root ScrollView comes from slot 0.
        super(bindingComponent, root, 3
            , (TextInputEditText) bindings[1]
            , (TextInputLayout) bindings[6]
            , (ProgressBar) bindings[3]
            , (MaterialButton) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ScrollView) bindings[0]
            );
        // Clears the tags that were used to locate bound views. setRootTag then stores this
        // binding on the root view, so DataBindingUtil can later find the binding from that view.
        this.emailInput.setTag(null);
        this.progressBar.setTag(null);
        this.resetPasswordButton.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Starting from 0x10 makes the first pass run every block, because 0x10 is in each mask
        // that executeBindings tests, including the one that attaches the text watcher and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask: 0x10 alone already selects every block, so
                // keeping earlier bits would change nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass still has work to do; the read takes the same lock the
            // setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 95 is the id of the viewModel binding variable
        if (95 == variableId) {
            setViewModel((ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to the registration calls in executeBindings. Returning
        // true makes the base class request a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onResetPasswordButtonEnabledChange((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onShowProgressBarChange((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onEmailFieldChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means every property of the observable changed
    public final boolean onResetPasswordButtonEnabledChange(LiveData<Boolean> VMResetPasswordButtonEnabled, int fieldId) {
        // Only a whole-object change, fieldId 0, marks the value dirty. Any other id returns false
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowProgressBarChange(LiveData<Boolean> VMShowProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects the progress-bar and button-text work in executeBindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmailFieldChange(ObservableField<String> VMEmailField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 selects re-reading viewModel.email and writing it into emailInput.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so the next pass re-reads and
            // re-registers all three observed values from the new model. A null model is accepted;
            // each value then reads as null.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 95 changed, before the rebind is
        // requested.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Worked case: after setViewModel only 0x8 is set. 0x8 overlaps 0x19, 0x1a and 0x1c, so
        // all three values are refreshed. But 0x8 & 0x10 is 0, so the watcher and click listener
        // are not attached again.
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a change that arrives while views
        // are being written sets fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.resetPasswordButtonEnabled.getValue(), unboxed
        boolean resetPasswordButtonEnabled = false;
        // viewModel.showProgressBar.getValue(), unboxed
        boolean showProgressBar = false;
        // viewModel.resetPasswordButtonEnabled
        LiveData<Boolean> VMResetPasswordButtonEnabled = null;
        // viewModel.email
        ObservableField<String> VMEmailField = null;
        // viewModel.resetPasswordButtonEnabled.getValue()
        Boolean VMResetPasswordButtonEnabledGetValue = null;
        // viewModel
        ResetPasswordViewModel viewModel = mViewModel;
        // viewModel.email.get()
        String VMEmailFieldGet = null;
        // viewModel.showProgressBar.getValue()
        Boolean VMShowProgressBarGetValue = null;
        // viewModel.showProgressBar
        LiveData<Boolean> VMShowProgressBar = null;
        // button text, left empty while the progress bar is shown
        String restPasswordButtonViewResourcesGetStringViewAndroidResStringAccountResetPassword = null;

        // 0x1f spans bits 0x1 through 0x10; if none of these is set, no model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        VMResetPasswordButtonEnabled = viewModel.getResetPasswordButtonEnabled();
                    }
                    // Registering even a null LiveData drops the observer held in slot 0, so a
                    // previous model's LiveData can no longer trigger rebinds.
                    updateLiveDataRegistration(0, VMResetPasswordButtonEnabled);


                    if (VMResetPasswordButtonEnabled != null) {
                        VMResetPasswordButtonEnabledGetValue = VMResetPasswordButtonEnabled.getValue();
                    }
                    // safeUnbox maps a null Boolean to false, so a missing model or an unset
                    // LiveData leaves the button disabled.
                    resetPasswordButtonEnabled = ViewDataBinding.safeUnbox(VMResetPasswordButtonEnabledGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        VMShowProgressBar = viewModel.getShowProgressBar();
                    }
                    updateLiveDataRegistration(1, VMShowProgressBar);


                    if (VMShowProgressBar != null) {
                        VMShowProgressBarGetValue = VMShowProgressBar.getValue();
                    }
                    // As above, a null value here reads as false, so the progress bar is treated
                    // as hidden.
                    showProgressBar = ViewDataBinding.safeUnbox(VMShowProgressBarGetValue);
                    dirtyFlags |= showProgressBar ? 0x40L : 0x20L;

                    // Example: when showProgressBar is true, the text is null and the button shows
                    // no text. When it is false, the text is the account_reset_password string
                    // read through the button's resources.
                    restPasswordButtonViewResourcesGetStringViewAndroidResStringAccountResetPassword = showProgressBar ? null : resetPasswordButton.getResources().getString(R.string.account_reset_password);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        VMEmailField = viewModel.getEmail();
                    }
                    // Uses updateRegistration rather than the LiveData variant because email is an
                    // ObservableField. Slot 2 routes its changes to onEmailFieldChange.
                    updateRegistration(2, VMEmailField);


                    if (VMEmailField != null) {
                        // read viewModel.email.get()
                        VMEmailFieldGet = VMEmailField.get();
                    }
            }
        }
        // This mask matches the one used when the value was read, so the boolean written here was
        // always freshly computed in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            resetPasswordButton.setEnabled(resetPasswordButtonEnabled);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.emailInput, VMEmailFieldGet);
        }
        // Bit 0x10 comes only from invalidateAll, so the watcher and listener are set on the first
        // pass and after later full invalidations, not on every model change.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailTextListener);
            this.resetPasswordButton.setOnClickListener(mCallback1);
        }
        // Visibility and button text share one mask because both derive from showProgressBar.
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdaptersKt.setVisible(this.progressBar, showProgressBar);
            TextViewBindingAdapter.setText(this.resetPasswordButton, restPasswordButtonViewResourcesGetStringViewAndroidResStringAccountResetPassword);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ResetPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1, with id 1, is the only callback created
        // here. A click while no model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onResetPasswordClicked();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.resetPasswordButtonEnabled
        flag 1 (0x2L): viewModel.showProgressBar
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.showProgressBar is false
        flag 6 (0x40L): viewModel.showProgressBar is true
    flag mapping end*/
}
