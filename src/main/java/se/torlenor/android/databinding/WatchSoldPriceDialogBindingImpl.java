/*
 * Keeps a form's views in step with a view model's LiveData fields and sends the user's edits back
 * into that model. The form has name and media text fields, two switch rows, a radio group, three
 * buttons, a header and a progress indicator. Each of ten LiveData fields owns an observer slot
 * (0–9) and a dirty bit (0x1–0x200); bit 0x400 marks a new view model and bit 0x800 a full
 * refresh. Change callbacks only set bits under the instance lock and request a rebind.
 * executeBindings later takes and clears the bits, rereads just the affected fields and pushes the
 * values into views, while inverse listeners and click callbacks carry input the other way.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;

/**
 * Implements the click callback interface so the three listener objects built in the constructor
 * can route every click back into _internalCallbackOnClick, each tagged with its own source id.
 */
public class WatchSoldPriceDialogBindingImpl extends WatchSoldPriceDialogBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 13–22 of the bindings array; slots 0–12 are filled by mapBindings
     * without this table, and together they make the 23 entries the constructor casts.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 13);
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.firstname_input_layout, 15);
        sViewsWithIds.put(R.id.lastname_input_layout, 16);
        sViewsWithIds.put(R.id.media_input_layout, 17);
        sViewsWithIds.put(R.id.watch_sold_price_input_options_label, 18);
        sViewsWithIds.put(R.id.watch_price_sms, 19);
        sViewsWithIds.put(R.id.watch_price_email, 20);
        sViewsWithIds.put(R.id.watch_sold_price_input_divider2, 21);
        sViewsWithIds.put(R.id.button_bar, 22);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 2 of the bindings array; its visibility follows showInput, together with the secondary
     * button.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout inputLayout;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener secondaryClickListener;
    /**
     * Created in the constructor with source id 1, which _internalCallbackOnClick turns into a
     * showPolicy call.
     */
    @Nullable
    public final android.view.View.OnClickListener policyClickListener;
    /**
     * Source id 3; the secondary listener above uses id 2.
     */
    @Nullable
    public final android.view.View.OnClickListener primaryClickListener;
    /**
     * Installed on firstnameInput during a full refresh (bit 0x800) and called when the text
     * changes. It copies the current text into the view model's firstName LiveData. If the view
     * model or that LiveData is null, the edit is dropped and nothing is stored. A stored value
     * triggers the observer in slot 6, which sets bit 0x40, so the next pass writes that text back
     * into the same field.
     */
    public androidx.databinding.InverseBindingListener firstnameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.getFirstName()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstnameInput);
            // localize variables for thread safety
            // viewModel.getFirstName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
            // viewModel
            se.torlenor.android.v2.sections.watchsoldprice.WatchSoldPriceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The null checks read the local copy, so a setViewModel call that arrives between the
            // check and the getter cannot swap the model underneath them.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstName = viewModel.getFirstName();

                boolean viewModelFirstNameJavaLangObjectNull = false;

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {




                    // The cast is a no-op on a String; the value reaches every other observer of
                    // this LiveData as well as this binding.
                    viewModelFirstName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the first-name listener, but for lastnameInput, the lastName LiveData, slot 5
     * and dirty bit 0x20.
     */
    public androidx.databinding.InverseBindingListener lastnameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.getLastName()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastnameInput);
            // localize variables for thread safety
            // viewModel.getLastName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
            // viewModel
            se.torlenor.android.v2.sections.watchsoldprice.WatchSoldPriceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLastName = viewModel.getLastName();

                boolean viewModelLastNameJavaLangObjectNull = false;

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModelLastName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for mediaInput, the mediaText LiveData, slot 3 and dirty bit 0x8.
     */
    public androidx.databinding.InverseBindingListener mediaInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.getMediaText()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mediaInput);
            // localize variables for thread safety
            // viewModel.getMediaText()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMediaText = null;
            // viewModel
            se.torlenor.android.v2.sections.watchsoldprice.WatchSoldPriceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMediaText = viewModel.getMediaText();

                boolean viewModelMediaTextJavaLangObjectNull = false;

                viewModelMediaTextJavaLangObjectNull = (viewModelMediaText) != (null);
                if (viewModelMediaTextJavaLangObjectNull) {




                    viewModelMediaText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads the newsletter switch row's checked state through its binding adapter and stores it in
     * newsletterChecked. That LiveData is observed in slot 9, so a stored value sets bit 0x200 and
     * the next pass pushes the state back into the switch.
     */
    public androidx.databinding.InverseBindingListener watchSoldPriceNewsletterSwitchisCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the switch state back to viewModel.getNewsletterChecked()
            boolean callbackArg_0 = se.torlenor.android.common.ui.customviews.SwitchRowView.BindingAdapters.getIsCheckedValue(watchSoldPriceNewsletterSwitch);
            // localize variables for thread safety
            // viewModel
            se.torlenor.android.v2.sections.watchsoldprice.WatchSoldPriceViewModel viewModel = mViewModel;
            // viewModel.getNewsletterChecked()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNewsletterChecked = null;
            // viewModel.getNewsletterChecked() != null
            boolean viewModelNewsletterCheckedJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewsletterChecked = viewModel.getNewsletterChecked();

                viewModelNewsletterCheckedJavaLangObjectNull = (viewModelNewsletterChecked) != (null);
                if (viewModelNewsletterCheckedJavaLangObjectNull) {




                    // The primitive boolean is autoboxed to Boolean to fit
                    // MutableLiveData<Boolean>.
                    viewModelNewsletterChecked.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the policy switch row, into policyChecked, which is observed in slot 0
     * with dirty bit 0x1.
     */
    public androidx.databinding.InverseBindingListener watchSoldPricePolicySwitchisCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the switch state back to viewModel.getPolicyChecked()
            boolean callbackArg_0 = se.torlenor.android.common.ui.customviews.SwitchRowView.BindingAdapters.getIsCheckedValue(watchSoldPricePolicySwitch);
            // localize variables for thread safety
            // viewModel
            se.torlenor.android.v2.sections.watchsoldprice.WatchSoldPriceViewModel viewModel = mViewModel;
            // viewModel.getPolicyChecked()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPolicyChecked = null;
            // viewModel.getPolicyChecked() != null
            boolean viewModelPolicyCheckedJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPolicyChecked = viewModel.getPolicyChecked();

                viewModelPolicyCheckedJavaLangObjectNull = (viewModelPolicyChecked) != (null);
                if (viewModelPolicyCheckedJavaLangObjectNull) {




                    viewModelPolicyChecked.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Cached across passes so the radio group gets the same listener object each time; it is
     * created lazily the first time executeBindings sees a non-null view model.
     */
    public OnCheckedChangeListenerImpl mViewModelOnWatchSoldPriceChoiceChangedAndroidWidgetRadioGroupOnCheckedChangeListener;
    // state
    public long mDirtyFlags = -1L;

    /**
     * mapBindings collects the 23 views of the inflated tree into an array, using sViewsWithIds
     * for slots 13–22, and the second constructor unpacks that array.
     */
    public WatchSoldPriceDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public WatchSoldPriceDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of LiveData observer slots; it must match cases 0–9 in onFieldChange and
        // the slot numbers passed to updateLiveDataRegistration.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[19]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (se.torlenor.android.common.ui.customviews.SwitchRowView) bindings[9]
            , (android.widget.RadioGroup) bindings[6]
            , (se.torlenor.android.common.ui.customviews.SwitchRowView) bindings[7]
            , (android.widget.ProgressBar) bindings[12]
            );
        // Resets the tag on each view this binding found by index, so later code sees null in
        // those tags.
        this.firstnameInput.setTag(null);
        this.header.setTag(null);
        this.lastnameInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.inputLayout.setTag(null);
        this.mediaInput.setTag(null);
        this.policyButton.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.watchSoldPriceNewsletterSwitch.setTag(null);
        this.watchSoldPriceOptionsRadioGroup.setTag(null);
        this.watchSoldPricePolicySwitch.setTag(null);
        this.watchSoldPriceSpinner.setTag(null);
        // Associates the root view with this binding so the binding can be looked up from that
        // view.
        setRootTag(root);
        // listeners
        secondaryClickListener = new se.torlenor.android.generated.callback.OnClickListener(this, 2);
        policyClickListener = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        primaryClickListener = new se.torlenor.android.generated.callback.OnClickListener(this, 3);
        // Called last, once every view and listener field is assigned, so the first pass finds
        // everything in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. This drops nothing, because 0x800 is part of
                // every read mask in executeBindings, so the pass it causes covers every field
                // anyway.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it now, so several changes before the next
        // frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left; a pass clears the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 95 is the same id setViewModel passes to notifyPropertyChanged. Any other id returns
        // false, which tells the caller this binding has no such variable.
        if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.sections.watchsoldprice.WatchSoldPriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.sections.watchsoldprice.WatchSoldPriceViewModel ViewModel) {
        // The field is written outside the lock and only the bit inside it; executeBindings reads
        // mViewModel after its locked snapshot.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is part of every read mask. Swapping the model therefore rereads all ten
            // LiveData fields and moves each observer slot onto the new model's objects.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. A true
        // result asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPolicyChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowInput((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPrimaryButtonEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMediaText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowIcon((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelWatchMediaInputType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelNewsletterChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // A slot outside 0–9 requests no rebind.
        return false;
    }
    public final boolean onChangeViewModelPolicyChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPolicyChecked, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks bit 0x1; any other id
        // returns false and causes no rebind. Each handler below follows this same rule for its
        // own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowInput(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowInput, int fieldId) {
        // Bit 0x2 feeds three views: the input layout, the secondary button and, through the 0xd02
        // mask, the newsletter switch's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPrimaryButtonEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelPrimaryButtonEnabled, int fieldId) {
        // Bit 0x4 controls only whether the primary button is enabled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMediaText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMediaText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Bit 0x10 controls only the progress indicator's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowIcon(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowIcon, int fieldId) {
        // Bit 0x80 switches the header's top drawable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelWatchMediaInputType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelWatchMediaInputType, int fieldId) {
        // Bit 0x100 updates the media field's input type and, through the 0xd02 mask, the
        // newsletter switch's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNewsletterChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNewsletterChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and gets its own rebind, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelWatchMediaInputTypeInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMediaText = null;
        android.graphics.drawable.Drawable headerAndroidDrawableTopDrawable = null;
        java.lang.String viewModelFirstNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPolicyChecked = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPrimaryButtonEnabledBoolean0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelWatchMediaInputType = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowIconViewModelShowIcon = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowIcon = null;
        se.torlenor.android.v2.sections.watchsoldprice.WatchSoldPriceViewModel viewModel = mViewModel;
        boolean watchSoldPriceNewsletterSwitchVisible = false;
        boolean appWatchMediaInputTypeInt32 = false;
        java.lang.String viewModelLastNameValue = null;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelWatchMediaInputTypeViewModelWatchMediaInputType = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPolicyCheckedBoolean0 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowInput = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNewsletterCheckedViewModelNewsletterChecked = null;
        android.widget.RadioGroup.OnCheckedChangeListener viewModelOnWatchSoldPriceChoiceChangedAndroidWidgetRadioGroupOnCheckedChangeListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNewsletterChecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPrimaryButtonEnabledViewModelPrimaryButtonEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPrimaryButtonEnabled = null;
        java.lang.String viewModelMediaTextValue = null;
        boolean viewModelLoadingValue = false;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowInputViewModelShowInput = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPolicyCheckedViewModelPolicyChecked = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowIconBoolean0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowInputBoolean0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelNewsletterCheckedValue = false;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewModelLoading = null;

        // 0xfff covers bits 0x1 through 0x800. When none is set, no LiveData is read and only the
        // view updates below are checked.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Runs only for a new model or a full refresh. When the model is null the local
            // listener stays null, and the radio group's listener is cleared further down.
            if (((dirtyFlags & 0xc00L) != 0) && (viewModel) != (null)) {

                    if (mViewModelOnWatchSoldPriceChoiceChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) {
                        mViewModelOnWatchSoldPriceChoiceChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl();
                    }
                    // Rebinds the cached listener to the current model; setValue returns the
                    // listener itself because viewModel is non-null here.
                    viewModelOnWatchSoldPriceChoiceChangedAndroidWidgetRadioGroupOnCheckedChangeListener = mViewModelOnWatchSoldPriceChoiceChangedAndroidWidgetRadioGroupOnCheckedChangeListener.setValue(viewModel);
            }
            // 0xc01 combines the policy bit with the view-model and full-refresh bits; each later
            // block follows the same pattern with its own slot bit.
            if (((dirtyFlags & 0xc01L) != 0)) {


                if ((dirtyFlags & 0xc01L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.policyChecked
                            viewModelPolicyChecked = viewModel.getPolicyChecked();
                        }
                        // Points slot 0 at the current LiveData. A null argument unregisters the
                        // slot, so a missing model or field stops further callbacks.
                        updateLiveDataRegistration(0, viewModelPolicyChecked);


                        if (viewModelPolicyChecked != null) {
                            // read viewModel.policyChecked.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelPolicyCheckedViewModelPolicyChecked = viewModelPolicyChecked.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.policyChecked.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPolicyCheckedBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelPolicyCheckedViewModelPolicyChecked);
                }
            }
            // 0xd02 also includes the input-type bit 0x100, so a change in either showInput or
            // input type reevaluates the newsletter switch's visibility.
            if (((dirtyFlags & 0xd02L) != 0)) {


                if ((dirtyFlags & 0xd02L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showInput
                            viewModelShowInput = viewModel.getShowInput();
                        }
                        updateLiveDataRegistration(1, viewModelShowInput);


                        if (viewModelShowInput != null) {
                            // read viewModel.showInput.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelShowInputViewModelShowInput = viewModelShowInput.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showInput.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowInputBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelShowInputViewModelShowInput);
                    // Bits 0x2000 (showInput true) and 0x1000 (false) exist only in the local copy
                    // and pick which follow-up reads run later in this pass. They are never stored
                    // back into mDirtyFlags.
                    if((dirtyFlags & 0xd02L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowInputBoolean0) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }
            }
            // A null LiveData or null value unboxes to false, so the primary button ends up
            // disabled.
            if (((dirtyFlags & 0xc04L) != 0)) {


                if ((dirtyFlags & 0xc04L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.primaryButtonEnabled
                            viewModelPrimaryButtonEnabled = viewModel.isPrimaryButtonEnabled();
                        }
                        updateLiveDataRegistration(2, viewModelPrimaryButtonEnabled);


                        if (viewModelPrimaryButtonEnabled != null) {
                            // read viewModel.primaryButtonEnabled.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelPrimaryButtonEnabledViewModelPrimaryButtonEnabled = viewModelPrimaryButtonEnabled.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.primaryButtonEnabled.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPrimaryButtonEnabledBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelPrimaryButtonEnabledViewModelPrimaryButtonEnabled);
                }
            }
            // No unboxing here: a null text is passed straight to setText on mediaInput.
            if (((dirtyFlags & 0xc08L) != 0)) {


                if ((dirtyFlags & 0xc08L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mediaText
                            viewModelMediaText = viewModel.getMediaText();
                        }
                        updateLiveDataRegistration(3, viewModelMediaText);


                        if (viewModelMediaText != null) {
                            // read viewModel.mediaText.getValue()
                            viewModelMediaTextValue = viewModelMediaText.getValue();
                        }
                }
            }
            // A missing loading value unboxes to false, which hides the progress indicator.
            if (((dirtyFlags & 0xc10L) != 0)) {


                if ((dirtyFlags & 0xc10L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        updateLiveDataRegistration(4, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewModelLoading = viewModelLoading.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                        viewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewModelLoading);
                }
            }
            if (((dirtyFlags & 0xc20L) != 0)) {


                if ((dirtyFlags & 0xc20L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.lastName
                            viewModelLastName = viewModel.getLastName();
                        }
                        updateLiveDataRegistration(5, viewModelLastName);


                        if (viewModelLastName != null) {
                            // read viewModel.lastName.getValue()
                            viewModelLastNameValue = viewModelLastName.getValue();
                        }
                }
            }
            if (((dirtyFlags & 0xc40L) != 0)) {


                if ((dirtyFlags & 0xc40L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.firstName
                            viewModelFirstName = viewModel.getFirstName();
                        }
                        updateLiveDataRegistration(6, viewModelFirstName);


                        if (viewModelFirstName != null) {
                            // read viewModel.firstName.getValue()
                            viewModelFirstNameValue = viewModelFirstName.getValue();
                        }
                }
            }
            // For example, showIcon true loads ic_check_circle through the header's own context,
            // while false or null gives a null drawable and clears the header's top drawable.
            if (((dirtyFlags & 0xc80L) != 0)) {


                if ((dirtyFlags & 0xc80L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showIcon
                            viewModelShowIcon = viewModel.getShowIcon();
                        }
                        updateLiveDataRegistration(7, viewModelShowIcon);


                        if (viewModelShowIcon != null) {
                            // read viewModel.showIcon.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelShowIconViewModelShowIcon = viewModelShowIcon.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showIcon.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowIconBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelShowIconViewModelShowIcon);
                    // Bits 0x8000 and 0x4000 record which way showIcon went; they also live only
                    // in the local copy.
                    if((dirtyFlags & 0xc80L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowIconBoolean0) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read viewModel.showIcon ? ic_check_circle : null
                        headerAndroidDrawableTopDrawable = androidxDatabindingViewDataBindingSafeUnboxViewModelShowIconBoolean0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(header.getContext(), R.drawable.ic_check_circle) : null;
                }
            }
            // A null input type unboxes to 0, and that 0 is what setInputType receives below.
            if (((dirtyFlags & 0xd00L) != 0)) {


                if ((dirtyFlags & 0xd00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.watchMediaInputType
                            viewModelWatchMediaInputType = viewModel.getWatchMediaInputType();
                        }
                        updateLiveDataRegistration(8, viewModelWatchMediaInputType);


                        if (viewModelWatchMediaInputType != null) {
                            // read viewModel.watchMediaInputType.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelWatchMediaInputTypeViewModelWatchMediaInputType = viewModelWatchMediaInputType.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.watchMediaInputType.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelWatchMediaInputTypeInt0 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelWatchMediaInputTypeViewModelWatchMediaInputType);
                }
            }
            // 0xe00 is the newsletter bit 0x200 together with the view-model and full-refresh
            // bits.
            if (((dirtyFlags & 0xe00L) != 0)) {


                if ((dirtyFlags & 0xe00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.newsletterChecked
                            viewModelNewsletterChecked = viewModel.getNewsletterChecked();
                        }
                        updateLiveDataRegistration(9, viewModelNewsletterChecked);


                        if (viewModelNewsletterChecked != null) {
                            // read viewModel.newsletterChecked.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelNewsletterCheckedViewModelNewsletterChecked = viewModelNewsletterChecked.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.newsletterChecked.getValue())
                        viewModelNewsletterCheckedValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelNewsletterCheckedViewModelNewsletterChecked);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {

                // Runs only when showInput is true. It reads the input type again because the
                // 0xd00 block may have been skipped. Example: only showInput changed to true, so
                // the flags are 0x2; 0xd02 matches and sets 0x2000, but 0xd00 does not match. This
                // block then reads the type: a type of 32 makes the newsletter switch visible, and
                // any other type hides it. When showInput is false, this block is skipped and the
                // switch is hidden.
                if (viewModel != null) {
                    // read viewModel.watchMediaInputType
                    viewModelWatchMediaInputType = viewModel.getWatchMediaInputType();
                }
                updateLiveDataRegistration(8, viewModelWatchMediaInputType);


                if (viewModelWatchMediaInputType != null) {
                    // read viewModel.watchMediaInputType.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelWatchMediaInputTypeViewModelWatchMediaInputType = viewModelWatchMediaInputType.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.watchMediaInputType.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelWatchMediaInputTypeInt0 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelWatchMediaInputTypeViewModelWatchMediaInputType);


                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.watchMediaInputType.getValue())) == (32)
                appWatchMediaInputTypeInt32 = (androidxDatabindingViewDataBindingSafeUnboxViewModelWatchMediaInputTypeInt0) == (32);
        }
        // batch finished
        if ((dirtyFlags & 0xd02L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showInput.getValue()) ? (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.watchMediaInputType.getValue()) == 32) : false
                watchSoldPriceNewsletterSwitchVisible = (androidxDatabindingViewDataBindingSafeUnboxViewModelShowInputBoolean0) ? (appWatchMediaInputTypeInt32) : (false);
        }
        // batch finished
        if ((dirtyFlags & 0xc40L) != 0) {

            // Both a new first-name value and a full refresh reach this line; a null value is
            // passed to the adapter as it stands.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstnameInput, viewModelFirstNameValue);
        }
        // 0x800 is set only by invalidateAll, so watchers and listeners are installed on a full
        // refresh and not on every change.
        if ((dirtyFlags & 0x800L) != 0) {

            // The before, on and after hooks are all null; only the inverse listener runs on
            // edits, which is what writes the text back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstnameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstnameInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastnameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastnameInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mediaInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mediaInputandroidTextAttrChanged);
            this.policyButton.setOnClickListener(policyClickListener);
            this.primaryButton.setOnClickListener(primaryClickListener);
            this.secondaryButton.setOnClickListener(secondaryClickListener);
            // The null argument means no outside checked-change listener; only the inverse
            // listener reacts to toggles.
            se.torlenor.android.common.ui.customviews.SwitchRowView.BindingAdapters.setIsCheckedChangeListener(this.watchSoldPriceNewsletterSwitch, null, watchSoldPriceNewsletterSwitchisCheckedAttrChanged);
            se.torlenor.android.common.ui.customviews.SwitchRowView.BindingAdapters.setIsCheckedChangeListener(this.watchSoldPricePolicySwitch, null, watchSoldPricePolicySwitchisCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Runs for a showIcon change or a model swap, applying the drawable chosen above or
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.header, headerAndroidDrawableTopDrawable);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastnameInput, viewModelLastNameValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The 0xc02 mask leaves out the input-type bit, so these two views depend on showInput
            // alone.
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.inputLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelShowInputBoolean0);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.secondaryButton, androidxDatabindingViewDataBindingSafeUnboxViewModelShowInputBoolean0);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // setInputType runs only when the build SDK level is at least 3.
            if(getBuildSdkInt() >= 3) {
            this.mediaInput.setInputType(androidxDatabindingViewDataBindingSafeUnboxViewModelWatchMediaInputTypeInt0);
            }
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mediaInput, viewModelMediaTextValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The value comes from primaryButtonEnabled, which is null-safe unboxed, so a missing
            // value disables the button.
            this.primaryButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelPrimaryButtonEnabledBoolean0);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Sets the switch from newsletterChecked; a missing value shows the switch as
            // unchecked.
            se.torlenor.android.common.ui.customviews.SwitchRowView.BindingAdapters.setIsCheckedValue(this.watchSoldPriceNewsletterSwitch, viewModelNewsletterCheckedValue);
        }
        if ((dirtyFlags & 0xd02L) != 0) {

            // Uses the combined result from the 0xd02 block, so the switch shows only when the
            // input is shown and the type equals 32.
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.watchSoldPriceNewsletterSwitch, watchSoldPriceNewsletterSwitchVisible);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // A null listener, meaning there is no view model, removes the radio group's
            // checked-change handling; the second argument sets no inverse listener.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.watchSoldPriceOptionsRadioGroup, viewModelOnWatchSoldPriceChoiceChangedAndroidWidgetRadioGroupOnCheckedChangeListener, null);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Runs under the 0xc01 mask, so policy changes and model swaps both update the switch.
            se.torlenor.android.common.ui.customviews.SwitchRowView.BindingAdapters.setIsCheckedValue(this.watchSoldPricePolicySwitch, androidxDatabindingViewDataBindingSafeUnboxViewModelPolicyCheckedBoolean0);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The progress indicator's visibility tracks the unboxed loading value, with false
            // when it is missing.
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.watchSoldPriceSpinner, viewModelLoadingValue);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        /**
         * The view model that receives radio group changes; the binding replaces it on each model
         * swap or full refresh.
         */
        public se.torlenor.android.v2.sections.watchsoldprice.WatchSoldPriceViewModel value;
        public OnCheckedChangeListenerImpl setValue(se.torlenor.android.v2.sections.watchsoldprice.WatchSoldPriceViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener rather than one
            // that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
                // Passes the group and the newly checked button id unchanged. The listener is
                // installed only after setValue received a non-null model.
                value.onWatchSoldPriceChoiceChanged(arg0, arg1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor: 1 is the policy button, 2 the secondary button and
        // 3 the primary button. Unknown ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                se.torlenor.android.v2.sections.watchsoldprice.WatchSoldPriceViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Clicks made while no view model is set are ignored.
                    viewModel.showPolicy();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                se.torlenor.android.v2.sections.watchsoldprice.WatchSoldPriceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSecondaryButtonClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                se.torlenor.android.v2.sections.watchsoldprice.WatchSoldPriceViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The primary button may be disabled through primaryButtonEnabled; this
                    // handler does not check that state itself.
                    viewModel.onPrimaryButtonClick();
                }
                break;
            }
        }
    }
}
