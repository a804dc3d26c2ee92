/*
 * Keeps the edit-saved-search screen's views in step with an UpdateSavedSearchViewModel in both
 * directions. executeBindings reads the model's LiveData and getters (progress flag, search name,
 * email and mobile switches, search parameters and their adapter) and writes the values into the
 * save button, progress bar, text field, switches and list. Three inverse listeners carry user
 * edits from the text field and both switches back into the matching MutableLiveData, and a save
 * button click calls updateSavedSearch. The state these paths share is the mDirtyFlags bitmask:
 * setViewModel and the LiveData change callbacks set bits under the object lock, and
 * executeBindings takes and clears them and refreshes only the views whose bits are set. Each path
 * copies mViewModel into a local once and skips its work when that model or the LiveData it needs
 * is null.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;

/**
 * Implements OnClickListener.Listener so that clicks wrapped by mCallback1, which carries source
 * id 1, arrive at _internalCallbackOnClick.
 */
public class ActivityEditSavedSearchBindingImpl extends ActivityEditSavedSearchBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, which tells mapBindings that there are no included layouts to bind
     * and no extra id-only views to collect.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click wrapper created once in the constructor and attached to the save button only during a
     * full rebind (bit 0x40).
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener searchInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The text watcher attached in executeBindings calls this on every text change, and it
        // copies the current text into viewModel.searchName. If the model or its searchName
        // LiveData is null, the edit is dropped without an exception.
        @Override
        public void onChange() {
            // Inverse of viewModel.getSearchName()
            //         is viewModel.getSearchName().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            // viewModel.getSearchName() != null
            boolean viewModelSearchNameJavaLangObjectNull = false;
            // viewModel
            se.torlenor.android.savedsearch.update.UpdateSavedSearchViewModel viewModel = mViewModel;
            // viewModel.getSearchName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchName = viewModel.getSearchName();

                viewModelSearchNameJavaLangObjectNull = (viewModelSearchName) != (null);
                if (viewModelSearchNameJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which is where text watchers
                    // fire. Once slot 4 is registered in executeBindings, this write sets bit 0x10
                    // through onChangeViewModelSearchName, and the next rebind writes the text
                    // back to the field.
                    viewModelSearchName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for the email switch, installed by setIsCheckedChangeListener during a full
     * rebind. It reads the switch's checked state into viewModel.emailEnabled and skips the write
     * when the model or that LiveData is null.
     */
    public androidx.databinding.InverseBindingListener emailNotificationsListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmailEnabled()
            //         is viewModel.getEmailEnabled().setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = se.torlenor.android.common.ui.customviews.SwitchRowView.BindingAdapters.getIsCheckedValue(toggleEmailNotifications);
            // localize variables for thread safety
            // viewModel.getEmailEnabled() != null
            boolean viewModelEmailEnabledJavaLangObjectNull = false;
            // viewModel.getEmailEnabled()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmailEnabled = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            se.torlenor.android.savedsearch.update.UpdateSavedSearchViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailEnabled = viewModel.getEmailEnabled();

                viewModelEmailEnabledJavaLangObjectNull = (viewModelEmailEnabled) != (null);
                if (viewModelEmailEnabledJavaLangObjectNull) {




                    // The primitive is boxed to Boolean for setValue. While slot 3 is observed,
                    // the change sets bit 0x8, and the 0x68 block pushes the same value back to
                    // the switch.
                    viewModelEmailEnabled.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the email listener, but it targets notificationsEnabled, whose changes set
     * bit 0x2 and are written back by the 0x62 block.
     */
    public androidx.databinding.InverseBindingListener mobileNotificationsListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getNotificationsEnabled()
            //         is viewModel.getNotificationsEnabled().setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = se.torlenor.android.common.ui.customviews.SwitchRowView.BindingAdapters.getIsCheckedValue(toggleMobileNotifications);
            // localize variables for thread safety
            // viewModel
            se.torlenor.android.savedsearch.update.UpdateSavedSearchViewModel viewModel = mViewModel;
            // viewModel.getNotificationsEnabled() != null
            boolean viewModelNotificationsEnabledJavaLangObjectNull = false;
            // viewModel.getNotificationsEnabled()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNotificationsEnabled = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNotificationsEnabled = viewModel.getNotificationsEnabled();

                viewModelNotificationsEnabledJavaLangObjectNull = (viewModelNotificationsEnabled) != (null);
                if (viewModelNotificationsEnabledJavaLangObjectNull) {




                    viewModelNotificationsEnabled.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showProgressBar
        flag 1 (0x2L): viewModel.notificationsEnabled
        flag 2 (0x4L): viewModel.searchParameters
        flag 3 (0x8L): viewModel.emailEnabled
        flag 4 (0x10L): viewModel.searchName
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.showProgressBar.getValue() ? null : @string/change_search
        flag 8 (0x100L): viewModel.showProgressBar.getValue() ? null : @string/change_search
    flag mapping end*/

    public ActivityEditSavedSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged views of the layout into 7 slots: index 0 is the root
        // ConstraintLayout and 1 to 6 are the views passed to the super constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityEditSavedSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local fields, one for each LiveData slot 0 to 4 that onFieldChange
        // handles.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (se.torlenor.android.common.ui.customviews.SwitchRowView) bindings[2]
            , (se.torlenor.android.common.ui.customviews.SwitchRowView) bindings[3]
            );
        // Clearing the binding tags removes the layout markers from the live views. setRootTag
        // then attaches this binding to the root view.
        this.btnSaveSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbSaveSearch.setTag(null);
        this.searchInput.setTag(null);
        this.searchParameters.setTag(null);
        this.toggleEmailNotifications.setTag(null);
        this.toggleMobileNotifications.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        // Runs last so that every view reference and mCallback1 exist before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than OR-ed, and one bit is enough. Every block in
                // executeBindings tests a mask containing 0x40 (0x60, 0x61, 0x62, 0x64, 0x68, 0x70
                // and 0x40 itself), so this bit re-reads every value and reattaches every
                // listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from any set bit until executeBindings takes and clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 95 is the variable id this layout uses for viewModel. Any other id leaves the binding
        // untouched and returns false, so the caller can tell the variable does not belong here.
        if (95 == variableId) {
            setViewModel((se.torlenor.android.savedsearch.update.UpdateSavedSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.savedsearch.update.UpdateSavedSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 re-reads every viewModel property, because each read mask also contains
            // 0x20. It does not rerun the 0x40-only block, so the listeners stay attached and read
            // mViewModel when they fire.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration: 0 progress, 1
        // notifications, 2 parameters, 3 email, 4 name. The return value reports whether a bit was
        // set; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowProgressBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNotificationsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchParameters((androidx.lifecycle.MutableLiveData<java.util.List<kotlin.Pair<java.lang.String, java.lang.String>>>) object, fieldId);
            case 3 :
                return onChangeViewModelEmailEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSearchName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelShowProgressBar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowProgressBar, int fieldId) {
        // Only a whole-object change (BR._all) marks the progress flag dirty with bit 0x1. Any
        // other field id is ignored and returns false.
        if (fieldId == se.torlenor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the 0x62 block, which refreshes the mobile notifications switch.
     */
    public final boolean onChangeViewModelNotificationsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNotificationsEnabled, int fieldId) {
        if (fieldId == se.torlenor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the 0x64 block, which hands the new list to setSearchParameters.
     */
    public final boolean onChangeViewModelSearchParameters(androidx.lifecycle.MutableLiveData<java.util.List<kotlin.Pair<java.lang.String, java.lang.String>>> ViewModelSearchParameters, int fieldId) {
        if (fieldId == se.torlenor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the 0x68 block, which refreshes the email switch.
     */
    public final boolean onChangeViewModelEmailEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmailEnabled, int fieldId) {
        if (fieldId == se.torlenor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the 0x70 block, which rewrites the search text.
     */
    public final boolean onChangeViewModelSearchName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchName, int fieldId) {
        if (fieldId == se.torlenor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared in one locked step. Bits set by changes that arrive while
        // the views are being written are kept for a later rebind instead of being wiped here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<kotlin.Pair<java.lang.String, java.lang.String>> viewModelSearchParametersGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<kotlin.Pair<java.lang.String, java.lang.String>>> viewModelSearchParameters = null;
        boolean viewModelEmailEnabledGetValueBooleanValue = false;
        java.lang.String btnSaveSearchAndroidStringChangeSearch = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmailEnabled = null;
        java.lang.Boolean viewModelEmailEnabledGetValue = null;
        java.lang.Boolean viewModelNotificationsEnabledGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNotificationsEnabled = null;
        java.lang.String viewModelSearchNameGetValue = null;
        se.torlenor.android.savedsearch.update.UpdateSavedSearchViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowProgressBar = null;
        boolean viewModelShowProgressBarGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSearchName = null;
        se.torlenor.android.savedsearch.update.list.UpdateSavedSearchAdapter viewModelSearchParametersAdapter = null;
        java.lang.Boolean viewModelShowProgressBarGetValue1 = null;
        boolean viewModelNotificationsEnabledGetValueBooleanValue1 = false;

        // 0x7f covers bits 0 to 6, the trigger for every read below. Every write mask further down
        // also lies inside 0x7f, so when none of these bits is set, nothing in the method runs.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The adapter comes from a plain getter, not LiveData, so it is re-read only when the
            // view model is set (0x20) or on a full rebind (0x40).
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searchParametersAdapter
                        viewModelSearchParametersAdapter = viewModel.getSearchParametersAdapter();
                    }
            }
            // While the progress flag is true, the save button's text becomes null and the bar is
            // shown. While it is false, the text is the change_search string and the bar is
            // hidden.
            if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showProgressBar
                            viewModelShowProgressBar = viewModel.getShowProgressBar();
                        }
                        // Registering slot 0 each time this block runs points the observer at the
                        // current LiveData, so swapping the view model moves the subscription.
                        updateLiveDataRegistration(0, viewModelShowProgressBar);


                        // A null LiveData or a null value unboxes to false, so a missing progress
                        // flag shows the label and hides the bar.
                        if (viewModelShowProgressBar != null) {
                            // read viewModel.showProgressBar.getValue()
                            viewModelShowProgressBarGetValue1 = viewModelShowProgressBar.getValue();
                        }


                        // read safeUnbox(viewModel.showProgressBar.getValue())
                        viewModelShowProgressBarGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressBarGetValue1);
                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewModelShowProgressBarGetValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                // read viewModel.showProgressBar.getValue() ? null : @string/change_search
                btnSaveSearchAndroidStringChangeSearch = ((viewModelShowProgressBarGetValue) ? (null) : (btnSaveSearch.getResources().getString(R.string.change_search)));
            }
            // Email switch state on slot 3. A null value unboxes to false and leaves the switch
            // unchecked.
            if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emailEnabled
                            viewModelEmailEnabled = viewModel.getEmailEnabled();
                        }
                        updateLiveDataRegistration(3, viewModelEmailEnabled);


                        if (viewModelEmailEnabled != null) {
                            // read viewModel.emailEnabled.getValue()
                            viewModelEmailEnabledGetValue = viewModelEmailEnabled.getValue();
                        }


                        // read safeUnbox(viewModel.emailEnabled.getValue())
                        viewModelEmailEnabledGetValueBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailEnabledGetValue);
            }
            // Mobile notifications state on slot 1. As with email, a null value unboxes to false.
            if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.notificationsEnabled
                            viewModelNotificationsEnabled = viewModel.getNotificationsEnabled();
                        }
                        updateLiveDataRegistration(1, viewModelNotificationsEnabled);


                        if (viewModelNotificationsEnabled != null) {
                            // read viewModel.notificationsEnabled.getValue()
                            viewModelNotificationsEnabledGetValue1 = viewModelNotificationsEnabled.getValue();
                        }


                        // read safeUnbox(viewModel.notificationsEnabled.getValue())
                        viewModelNotificationsEnabledGetValueBooleanValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotificationsEnabledGetValue1);
            }
            // Search parameters on slot 2. The list is passed on as it is, so a null value reaches
            // setSearchParameters as null.
            if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.searchParameters
                            viewModelSearchParameters = viewModel.getSearchParameters();
                        }
                        updateLiveDataRegistration(2, viewModelSearchParameters);


                        if (viewModelSearchParameters != null) {
                            // read viewModel.searchParameters.getValue()
                            viewModelSearchParametersGetValue = viewModelSearchParameters.getValue();
                        }
            }
            // Search name on slot 4. The raw String, possibly null, goes to setText.
            if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.searchName
                            viewModelSearchName = viewModel.getSearchName();
                        }
                        updateLiveDataRegistration(4, viewModelSearchName);


                        if (viewModelSearchName != null) {
                            // read viewModel.searchName.getValue()
                            viewModelSearchNameGetValue = viewModelSearchName.getValue();
                        }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSaveSearch, btnSaveSearchAndroidStringChangeSearch);
            // The label and the progress bar depend on the same flag, so they are written together
            // under one mask.
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.pbSaveSearch, viewModelShowProgressBarGetValue);
        }
        // The click listener, text watcher, switch listeners and list divider are attached only on
        // a full rebind from invalidateAll. A later view model swap leaves them in place.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.btnSaveSearch.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchInputandroidTextAttrChanged);
            se.torlenor.android.common.ui.bindingadapters.RecyclerViewBindingAdaptersKt.setVerticalListDivider(this.searchParameters, androidx.appcompat.content.res.AppCompatResources.getDrawable(searchParameters.getContext(), R.drawable.line_divider_light));
            se.torlenor.android.common.ui.customviews.SwitchRowView.BindingAdapters.setIsCheckedChangeListener(this.toggleEmailNotifications, null, emailNotificationsListener);
            se.torlenor.android.common.ui.customviews.SwitchRowView.BindingAdapters.setIsCheckedChangeListener(this.toggleMobileNotifications, null, mobileNotificationsListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelSearchNameGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            this.searchParameters.setAdapter(viewModelSearchParametersAdapter);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            se.torlenor.android.savedsearch.update.list.UpdateSavedSearchViewBindingAdaptersKt.setSearchParameters(this.searchParameters, viewModelSearchParametersGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            se.torlenor.android.common.ui.customviews.SwitchRowView.BindingAdapters.setIsCheckedValue(this.toggleEmailNotifications, viewModelEmailEnabledGetValueBooleanValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            se.torlenor.android.common.ui.customviews.SwitchRowView.BindingAdapters.setIsCheckedValue(this.toggleMobileNotifications, viewModelNotificationsEnabledGetValueBooleanValue1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        se.torlenor.android.savedsearch.update.UpdateSavedSearchViewModel viewModel = mViewModel;



        // sourceId is not checked, because mCallback1 is the only click wrapper. Without a view
        // model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.updateSavedSearch();
        }
    }

}
