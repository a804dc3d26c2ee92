/*
 * Binds the create-saved-search screen to a CreateSavedSearchViewModel in both directions. Setting
 * the view model, or a change in one of its four LiveData fields, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock. It re-reads
 * and re-observes only the fields whose bits are set, and pushes their values into the two
 * switches, the progress bar, the save button and the name input. User edits flow back through
 * three inverse listeners, which write into the view model's MutableLiveData, and a save click
 * reaches onSaveClicked through _internalCallbackOnClick.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import se.torlenor.android.R;
import se.torlenor.android.common.ui.customviews.SwitchRowView;
import se.torlenor.android.generated.callback.OnClickListener;
import se.torlenor.android.savedsearch.create.CreateSavedSearchViewModel;

/**
 * Implements OnClickListener.Listener so that mCallback2 can hand save-button clicks back to this
 * object by source id.
 */
public class ActivityCreateSavedSearchBindingImpl extends ActivityCreateSavedSearchBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions are found by resource id and stored at slots 6 to 10
        // of the 11-slot array that mapBindings fills. Slot 0 holds the root and slots 1 to 5 hold
        // the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.create_saved_search_scroll_view, 6);
        sViewsWithIds.put(R.id.saved_search_name_input_layout, 7);
        sViewsWithIds.put(R.id.tv_search_title, 8);
        sViewsWithIds.put(R.id.selected_filters, 9);
        sViewsWithIds.put(R.id.search_status_bar, 10);
    }
    /**
     * Forwards clicks to _internalCallbackOnClick with source id 1. It is attached to the save
     * button only on a pass where the 0x20 bit is set.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    public InverseBindingListener emailCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailChecked: writes the switch state back into the view model
            boolean isChecked = SwitchRowView.BindingAdapters.getIsCheckedValue(emailSwitch);
            // localize variables for thread safety
            CreateSavedSearchViewModel viewModel = mViewModel;
            // If no view model is set, or its LiveData is null, the switch change is dropped and
            // nothing is written back.
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelEmailChecked = viewModel.getEmailChecked();
                if (viewModelEmailChecked != null) {
                    viewModelEmailChecked.setValue(isChecked);
                }
            }
        }
    };
    public InverseBindingListener notificationsCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.notificationsChecked: writes the switch state back into the view model
            boolean isChecked = SwitchRowView.BindingAdapters.getIsCheckedValue(notificationSwitch);
            // localize variables for thread safety
            CreateSavedSearchViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelNotificationsChecked = viewModel.getNotificationsChecked();
                if (viewModelNotificationsChecked != null) {
                    viewModelNotificationsChecked.setValue(isChecked);
                }
            }
        }
    };
    public InverseBindingListener nameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name: writes the input text back into the view model
            String text = TextViewBindingAdapter.getTextString(savedSearchNameInput);
            // localize variables for thread safety
            CreateSavedSearchViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelName = viewModel.getName();
                if (viewModelName != null) {
                    viewModelName.setValue(text);
                }
            }
        }
    };
    // Dirty bits: 0x1 notificationsChecked, 0x2 showProgressBar, 0x4 emailChecked, 0x8 name,
    // 0x10 viewModel, 0x20 initial binding of listeners
    public long mDirtyFlags = -1L;

    public ActivityCreateSavedSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills 11 slots, which the next constructor casts
        // to the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityCreateSavedSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four LiveData slots, 0 to 3, handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (CoordinatorLayout) bindings[0]
            , (NestedScrollView) bindings[6]
            , (SwitchRowView) bindings[2]
            , (SwitchRowView) bindings[3]
            , (ProgressBar) bindings[5]
            , (MaterialButton) bindings[4]
            , (TextInputEditText) bindings[1]
            , (TextInputLayout) bindings[7]
            , (RelativeLayout) bindings[10]
            , (ChipGroup) bindings[9]
            , (TextView) bindings[8]
            );
        // Clears the tags that were used to locate the bound views once each view is held in a
        // field.
        this.createSavedSearchContainer.setTag(null);
        this.emailSwitch.setTag(null);
        this.notificationSwitch.setTag(null);
        this.pbSaveSearch.setTag(null);
        this.saveSearch.setTag(null);
        this.savedSearchNameInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Schedules the first full pass, which reads every field and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x20 instead of every bit. Every section mask in executeBindings
                // includes 0x20, so this one bit reruns every section and also attaches the
                // listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the -1 from field initialisation
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 95 is accepted and routed to setViewModel. Any other id returns false,
        // so the caller learns the variable does not belong to this layout.
        if (95 == variableId) {
            setViewModel((CreateSavedSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreateSavedSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of all four field masks, so a new view model makes the next pass
            // re-read and re-register every LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is notifications, 1 is
        // the progress bar, 2 is email and 3 is name. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotificationsChecked((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowProgressBar((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailChecked((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelNotificationsChecked(MutableLiveData<Boolean> ViewModelNotificationsChecked, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Returning true marks the binding for
        // a rebind, and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowProgressBar(LiveData<Boolean> ViewModelShowProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmailChecked(MutableLiveData<Boolean> ViewModelEmailChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelName(MutableLiveData<String> ViewModelName, int fieldId) {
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
        // The flags are copied and zeroed together under the lock. A change that arrives during
        // this pass sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Boolean> viewModelNotificationsChecked = null;
        boolean viewModelShowSaveButton = false;
        LiveData<Boolean> viewModelShowProgressBar = null;
        boolean viewModelEmailCheckedGetValueOrNullBooleanTrue = false;
        Boolean viewModelEmailCheckedGetValueOrNullBoolean = null;
        CreateSavedSearchViewModel viewModel = mViewModel;
        int pbSaveSearchViewModelShowProgressBarViewVISIBLEViewGONE = 0;
        MutableLiveData<String> viewModelName = null;
        MutableLiveData<Boolean> viewModelEmailChecked = null;
        String viewModelNameGetValueOrNull = null;
        Boolean viewModelNotificationsCheckedGetValueOrNullBoolean = null;
        Boolean viewModelShowProgressBarGetValueOrNullBoolean = null;
        String saveSearchAndroidStringSaveSearchAnd = null;
        boolean viewModelShowProgressBarGetValueOrNullBooleanTrue = false;
        boolean viewModelNotificationsCheckedGetValueOrNullBooleanTrue = false;

        // 0x3f covers all six bits, so the reads below are skipped entirely when none is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is notifications (0x1), viewModel (0x10) and initial (0x20). For example, a
            // pass with flags 0x4 skips this block, while 0x20 runs it.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        viewModelNotificationsChecked = viewModel.getNotificationsChecked();
                    }
                    // Registers slot 0 so that later changes to this LiveData reach onFieldChange
                    // and set bit 0x1.
                    updateLiveDataRegistration(0, viewModelNotificationsChecked);


                    if (viewModelNotificationsChecked != null) {
                        viewModelNotificationsCheckedGetValueOrNullBoolean = viewModelNotificationsChecked.getValue();
                    }


                    // safeUnbox turns null into false, so a missing view model or an unset value
                    // shows the switch as off.
                    viewModelNotificationsCheckedGetValueOrNullBooleanTrue = ViewDataBinding.safeUnbox(viewModelNotificationsCheckedGetValueOrNullBoolean);
            }
            // 0x32 is progress (0x2), viewModel and initial. This block also derives the button
            // state from the same value.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        viewModelShowProgressBar = viewModel.getShowProgressBar();
                    }
                    updateLiveDataRegistration(1, viewModelShowProgressBar);


                    if (viewModelShowProgressBar != null) {
                        viewModelShowProgressBarGetValueOrNullBoolean = viewModelShowProgressBar.getValue();
                    }


                    viewModelShowProgressBarGetValueOrNullBooleanTrue = ViewDataBinding.safeUnbox(viewModelShowProgressBarGetValueOrNullBoolean);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelShowProgressBarGetValueOrNullBooleanTrue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(!viewModelShowProgressBarGetValueOrNullBooleanTrue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // the save button is shown and enabled only while no progress is displayed
                    viewModelShowSaveButton = (viewModelShowProgressBarGetValueOrNullBooleanTrue) ? false : true;
                    // Worked example: true gives VISIBLE, a disabled button and empty text. False
                    // or null gives GONE, an enabled button and the save_search string.
                    pbSaveSearchViewModelShowProgressBarViewVISIBLEViewGONE = viewModelShowProgressBarGetValueOrNullBooleanTrue ? View.VISIBLE : View.GONE;
                    saveSearchAndroidStringSaveSearchAnd = viewModelShowSaveButton ? saveSearch.getResources().getString(R.string.save_search) : "";
            }
            // 0x34 is email (0x4), viewModel and initial. Registration uses slot 2, which matches
            // onChangeViewModelEmailChecked.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        viewModelEmailChecked = viewModel.getEmailChecked();
                    }
                    updateLiveDataRegistration(2, viewModelEmailChecked);


                    if (viewModelEmailChecked != null) {
                        viewModelEmailCheckedGetValueOrNullBoolean = viewModelEmailChecked.getValue();
                    }


                    viewModelEmailCheckedGetValueOrNullBooleanTrue = ViewDataBinding.safeUnbox(viewModelEmailCheckedGetValueOrNullBoolean);
            }
            // 0x38 is name (0x8), viewModel and initial. The name stays null when the view model
            // or its value is absent.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(3, viewModelName);


                    if (viewModelName != null) {
                        viewModelNameGetValueOrNull = viewModelName.getValue();
                    }
            }
        }
        // Views are written only after all reads, each under the same mask that computed its
        // value. This way a section left unread never pushes its default.
        if ((dirtyFlags & 0x34L) != 0) {

            SwitchRowView.BindingAdapters.setIsCheckedValue(this.emailSwitch, viewModelEmailCheckedGetValueOrNullBooleanTrue);
        }
        // Listeners are attached once per full invalidation, not on every pass, because only
        // invalidateAll sets 0x20.
        if ((dirtyFlags & 0x20L) != 0) {

            SwitchRowView.BindingAdapters.setIsCheckedChangeListener(this.emailSwitch, null, emailCheckedListener);
            SwitchRowView.BindingAdapters.setIsCheckedChangeListener(this.notificationSwitch, null, notificationsCheckedListener);
            this.saveSearch.setOnClickListener(mCallback2);
            // The before, on and after text callbacks are null. Only nameTextListener is wired, so
            // each edit writes into viewModel.name.
            TextViewBindingAdapter.setTextWatcher(this.savedSearchNameInput, null, null, null, nameTextListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            SwitchRowView.BindingAdapters.setIsCheckedValue(this.notificationSwitch, viewModelNotificationsCheckedGetValueOrNullBooleanTrue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.pbSaveSearch.setVisibility(pbSaveSearchViewModelShowProgressBarViewVISIBLEViewGONE);
            this.saveSearch.setEnabled(ViewDataBinding.safeUnbox(viewModelShowSaveButton));
            TextViewBindingAdapter.setText(this.saveSearch, saveSearchAndroidStringSaveSearchAnd);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null name from a missing view model or value is passed as is to the input.
            TextViewBindingAdapter.setText(this.savedSearchNameInput, viewModelNameGetValueOrNull);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        CreateSavedSearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // A click with no view model set does nothing. sourceId is not checked because only
        // callback 1 exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSaveClicked();
        }
    }
}
