/*
 * Binds the settings screen's views to a SettingsViewModel. It wires nine click listeners to
 * view-model actions, shows or hides rows by login state, and keeps a notifications switch synced
 * both ways with an ObservableBoolean. Setters and observed-field callbacks only OR bits into
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose inputs changed. The included sellers-page login layout gets the
 * same view model, lifecycle owner and invalidation, and its own pass runs at the end of every
 * pass here.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the listener interface so each of the nine click listeners built in the constructor
 * can call back into _internalCallbackOnClick with its own source id.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout is mapped into 21 binding slots; the slot indices used here must match the
        // casts in the three-argument constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The view in slot 1 (mainContainer) hosts an included sellers_page_login layout whose
        // binding lands in slot 14, which the constructor casts to SellersPageLoginBinding.
        sIncludes.setIncludes(1, 
            new String[] {"sellers_page_login"},
            new int[] {14},
            new int[] {se.torlenor.android.R.layout.sellers_page_login});
        // Views located by id are put in slots 15 to 20; for example account_header goes to slot
        // 19, which the constructor passes as its first TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(se.torlenor.android.R.id.account_header, 19);
        sViewsWithIds.put(se.torlenor.android.R.id.map_symbol, 16);
        sViewsWithIds.put(se.torlenor.android.R.id.map_mode, 15);
        sViewsWithIds.put(se.torlenor.android.R.id.notifications_system_disabled_warning, 17);
        sViewsWithIds.put(se.torlenor.android.R.id.help_header, 18);
        sViewsWithIds.put(se.torlenor.android.R.id.barrier, 20);
    }
    // click callbacks, one per clickable view
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    // listeners
    public androidx.databinding.InverseBindingListener notificationsCheckedListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the switch reports a user change; it is attached only in the full-rebind pass
        // of executeBindings through setIsCheckedChangeListener.
        @Override
        public void onChange() {
            // Push the switch state back into viewModel.notificationsChecked
            boolean callbackArg_0 = se.torlenor.android.common.ui.customviews.SwitchRowView.BindingAdapters.getIsCheckedValue(toggleNotifications);
            // localize variables for thread safety
            // viewModel.getNotificationsChecked() != null
            boolean viewModelNotificationsCheckedGetJavaLangObjectNull = false;
            // viewModel
            se.torlenor.android.settings.SettingsViewModel viewModel = mViewModel;
            // viewModel.getNotificationsChecked()
            androidx.databinding.ObservableBoolean viewModelNotificationsChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // If the view model or its notificationsChecked field is null, the switch value is
            // dropped and nothing is written back.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNotificationsChecked = viewModel.getNotificationsChecked();

                viewModelNotificationsCheckedGetJavaLangObjectNull = (viewModelNotificationsChecked) != (null);
                if (viewModelNotificationsCheckedGetJavaLangObjectNull) {



                    // Setting the ObservableBoolean can fire its change callback, which reaches
                    // onChangeViewModelNotificationsChecked and schedules a pass that writes the
                    // value back to the switch.
                    viewModelNotificationsChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sellersPageLogin
        flag 1 (0x2L): viewModel.notificationsChecked
        flag 2 (0x4L): viewModel.isLoggedIn
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): full rebind
    flag mapping end*/

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into 21 slots using the include and id tables above, then
        // hands the array to the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: slot 0 is the included binding, slot 1
        // notificationsChecked, slot 2 isLoggedIn, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (se.torlenor.android.common.ui.customviews.PreferenceView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (se.torlenor.android.common.ui.customviews.PreferenceView) bindings[15]
            , (se.torlenor.android.common.ui.customviews.PreferenceView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ScrollView) bindings[0]
            , (se.torlenor.android.databinding.SellersPageLoginBinding) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (se.torlenor.android.common.ui.customviews.SwitchRowView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        // Resets each bound view's tag to null now that the view has been mapped into its slot.
        this.createAccount.setTag(null);
        this.debug.setTag(null);
        this.help.setTag(null);
        this.licenses.setTag(null);
        this.login.setTag(null);
        this.logout.setTag(null);
        this.mainContainer.setTag(null);
        this.notificationsHeader.setTag(null);
        this.policies.setTag(null);
        this.rateInGooglePlay.setTag(null);
        this.scrollViewSettings.setTag(null);
        // Registers the included binding so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.sellersPageLogin);
        this.showConsentDialog.setTag(null);
        this.toggleNotifications.setTag(null);
        this.version.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new se.torlenor.android.generated.callback.OnClickListener(this, 6);
        mCallback7 = new se.torlenor.android.generated.callback.OnClickListener(this, 7);
        mCallback3 = new se.torlenor.android.generated.callback.OnClickListener(this, 3);
        mCallback1 = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        mCallback4 = new se.torlenor.android.generated.callback.OnClickListener(this, 4);
        mCallback8 = new se.torlenor.android.generated.callback.OnClickListener(this, 8);
        mCallback2 = new se.torlenor.android.generated.callback.OnClickListener(this, 2);
        mCallback9 = new se.torlenor.android.generated.callback.OnClickListener(this, 9);
        mCallback5 = new se.torlenor.android.generated.callback.OnClickListener(this, 5);
        // Must run after the listeners exist, since the first pass (flag 0x10) attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: bit 0x10 alone selects every block in
                // executeBindings, so the other bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        // The included layout is invalidated too, so its nested pass at the end of executeBindings
        // redraws all of it.
        sellersPageLogin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use, so the check sees marks made
            // from other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings runs
        // that layout's pass.
        if (sellersPageLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 95 is accepted and routed to setViewModel; any other id returns false
        // so the caller knows the variable is not part of this layout.
        if (95 == variableId) {
            setViewModel((se.torlenor.android.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.settings.SettingsViewModel ViewModel) {
        // The field is written before the flag is set, so the pass requested below reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 selects every view-model-dependent block in executeBindings, since the 0x18,
            // 0x1a and 0x1c masks all contain it.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding with the same id that setVariable accepts.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes its own LiveData with the same lifecycle.
        sellersPageLogin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to setContainedBinding, updateRegistration or
        // updateLiveDataRegistration; any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSellersPageLogin((se.torlenor.android.databinding.SellersPageLoginBinding) object, fieldId);
            case 1 :
                return onChangeViewModelNotificationsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLoggedIn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSellersPageLogin(se.torlenor.android.databinding.SellersPageLoginBinding SellersPageLogin, int fieldId) {
        // Only fieldId 0 marks bit 0x1; returning true asks for a rebind, and the nested pass at
        // the end of executeBindings applies the included layout's changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNotificationsChecked(androidx.databinding.ObservableBoolean viewModelNotificationsChecked, int fieldId) {
        // Bit 0x2 causes only the switch value to be re-read and re-applied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoggedIn(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoggedIn, int fieldId) {
        // Bit 0x4 causes only the login-dependent visibilities to be recomputed.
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
        // Takes and clears the flags in one locked step, so a change marked during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once, so every block in this pass uses the same instance even if
        // setViewModel runs concurrently.
        se.torlenor.android.settings.SettingsViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x10L) != 0) {
                // debug menu is hidden
                dirtyFlags |= 0x200L;
        }
        java.lang.String versionResult = null;
        java.lang.String viewModelEmail = null;
        int loggedInVisibility = 0;
        boolean viewModelNotificationsCheckedGet = false;
        int loggedOutVisibility = 0;
        boolean viewModelSellersPageUrlJavaLangObjectNull = false;

        // 0x1e covers bits 0x2, 0x4, 0x8 and 0x10; when only bit 0x1 is set (included layout
        // changed), no value is recomputed here.
        if ((dirtyFlags & 0x1eL) != 0) {
                // On a view-model change or full rebind, version, email and sellers page URL are
                // read; with a null view model they stay null and the URL test yields false.
                if ((dirtyFlags & 0x18L) != 0) {
                        java.lang.String viewModelSellersPageUrl = null;
                        if (viewModel != null) {
                            // read viewModel.version()
                            versionResult = viewModel.version();
                            // read viewModel.email
                            viewModelEmail = viewModel.getEmail();
                            // read viewModel.getSellersPageUrl()
                            viewModelSellersPageUrl = viewModel.getSellersPageUrl();
                        }


                        // read viewModel.getSellersPageUrl() != null
                        viewModelSellersPageUrlJavaLangObjectNull = (viewModelSellersPageUrl) != (null);
                }
                // For example, dirty flags 0x2 pass the 0x1a mask but fail 0x18 and 0x1c, so only
                // the switch value is refreshed.
                if ((dirtyFlags & 0x1aL) != 0) {
                        androidx.databinding.ObservableBoolean viewModelNotificationsChecked = null;
                        if (viewModel != null) {
                            // read viewModel.getNotificationsChecked()
                            viewModelNotificationsChecked = viewModel.getNotificationsChecked();
                        }
                        // Observes the current view model's ObservableBoolean as local field 1, so
                        // callbacks follow a replaced view model.
                        updateRegistration(1, viewModelNotificationsChecked);


                        // A null field leaves the switch value false.
                        if (viewModelNotificationsChecked != null) {
                            // read viewModel.getNotificationsChecked().get()
                            viewModelNotificationsCheckedGet = viewModelNotificationsChecked.get();
                        }
                }
                // A null view model, null LiveData or null value all unbox to false, meaning
                // logged out: loggedOutVisibility becomes VISIBLE and loggedInVisibility GONE.
                if ((dirtyFlags & 0x1cL) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoggedIn = null;
                        if(viewModel != null) {
                            // read viewModel.isLoggedIn
                            viewModelLoggedIn = viewModel.isLoggedIn();
                        }
                        // Observes the LiveData as local field 2; its updates arrive only once a
                        // lifecycle owner has been set.
                        updateLiveDataRegistration(2, viewModelLoggedIn);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoggedIn.getValue())
                        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoggedInGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoggedIn != null ? viewModelLoggedIn.getValue() : null);


                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoggedInGetValue) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }


                        // read safeUnbox(viewModel.isLoggedIn.getValue()) ? View.VISIBLE : View.GONE
                        loggedInVisibility = androidxDatabindingViewDataBindingSafeUnboxViewModelLoggedInGetValue ? android.view.View.VISIBLE : android.view.View.GONE;

                        // read safeUnbox(viewModel.isLoggedIn.getValue()) ? View.GONE : View.VISIBLE
                        loggedOutVisibility = androidxDatabindingViewDataBindingSafeUnboxViewModelLoggedInGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
                }
        }
        // Click listeners, the debug row's visibility and the switch's change listener depend on
        // no observed value, so they are set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.createAccount.setOnClickListener(mCallback8);
            this.debug.setOnClickListener(mCallback6);
            this.debug.setVisibility(android.view.View.GONE);
            this.help.setOnClickListener(mCallback1);
            this.licenses.setOnClickListener(mCallback4);
            this.login.setOnClickListener(mCallback9);
            this.logout.setOnClickListener(mCallback7);
            this.policies.setOnClickListener(mCallback2);
            this.rateInGooglePlay.setOnClickListener(mCallback5);
            this.showConsentDialog.setOnClickListener(mCallback3);
            // Hooks notificationsCheckedListener to the switch so user toggles are written back to
            // the view model.
            se.torlenor.android.common.ui.customviews.SwitchRowView.BindingAdapters.setIsCheckedChangeListener(this.toggleNotifications, null, notificationsCheckedListener);
        }
        // Login and account creation show when logged out; logout, the notifications header and
        // the switch show when logged in.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.createAccount.setVisibility(loggedOutVisibility);
            this.login.setVisibility(loggedOutVisibility);
            this.logout.setVisibility(loggedInVisibility);
            this.notificationsHeader.setVisibility(loggedInVisibility);
            this.toggleNotifications.setVisibility(loggedInVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The email appears as the logout row's summary.
            this.logout.setSummary(viewModelEmail);
            this.sellersPageLogin.setViewModel(viewModel);
            // The included login block's visibility follows whether getSellersPageUrl returned
            // non-null.
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.sellersPageLogin.getRoot(), viewModelSellersPageUrlJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.version, versionResult);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Also runs after changes that the switch itself caused through the inverse listener.
            se.torlenor.android.common.ui.customviews.SwitchRowView.BindingAdapters.setIsCheckedValue(this.toggleNotifications, viewModelNotificationsCheckedGet);
        }
        // Runs the included binding's pass every time, which is how its own dirty bits, including
        // the change flagged as 0x1, get applied.
        executeBindingsOn(sellersPageLogin);
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once into a local and ignores the click when it is null. Ids
        // match the listeners set in executeBindings: 1 help, 2 policies, 3 consent, 4 licenses, 5
        // rate, 6 debug, 7 logout, 8 create account, 9 login.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                se.torlenor.android.settings.SettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickDebugSettings();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                se.torlenor.android.settings.SettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickLogout();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                se.torlenor.android.settings.SettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onConsentClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                se.torlenor.android.settings.SettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickHelp();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                se.torlenor.android.settings.SettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickLicenses();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                se.torlenor.android.settings.SettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickCreateAccount();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                se.torlenor.android.settings.SettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPoliciesClicked();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                se.torlenor.android.settings.SettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickLogin();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                se.torlenor.android.settings.SettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickRate();
                }
                break;
            }
        }
    }
}
