/*
 * Drives the read-more panel from a PropertyReadMoreViewModel. The broker LiveData sets the button
 * text and the logo, the sectionVisible LiveData shows or hides the sticky layout, and a button
 * click calls the view model's openBrokerWebsite. Changes only set bits in mDirtyFlags under the
 * object's lock. executeBindings takes and clears those bits at once and recomputes just the
 * groups they touch. Both LiveData objects are registered again on each pass that reads them,
 * which routes later updates through onFieldChange.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;
import se.torlenor.android.generated.callback.OnClickListener;

public class FragmentProjectReadMoreBindingImpl extends FragmentProjectReadMoreBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the shadow view by its id into slot 4. Unlike the other views, its tag is not
        // cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sticky_read_more_shadow, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    public long mDirtyFlags = -1L;

    public FragmentProjectReadMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root layout, 1 sticky layout, 2 logo, 3 button, 4 shadow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentProjectReadMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields, 0 for propertyBroker and 1 for sectionVisible, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.showResultsButton.setTag(null);
        this.stickyReadMoreLayout.setTag(null);
        this.tenantLogo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // The click listener above is built with source id 1 before the first invalidation, so the
        // first pass, which carries bit 0x8, has it ready to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It lies in both masks 0xd and 0xe, so every view is
                // rewritten and the click listener is attached.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 95 is accepted. Any other id returns false and changes nothing.
        if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.sections.readmore.PropertyReadMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.sections.readmore.PropertyReadMoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model causes both LiveData objects
            // to be read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onPropertyBrokerChanged((androidx.lifecycle.LiveData<se.torlenor.android.v2.model.PropertyBroker>) object, fieldId);
            case 1 :
                return onSectionVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onPropertyBrokerChanged(androidx.lifecycle.LiveData<se.torlenor.android.v2.model.PropertyBroker> PropertyBroker, int fieldId) {
        // Only field id 0, a change of the whole LiveData value, counts. Any other id returns
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x1 reruns only the broker group (mask 0xd).
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    public final boolean onSectionVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> sectionVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x2 reruns only the visibility group (mask 0xe).
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a change during this pass schedule
            // its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.torlenor.android.v2.sections.readmore.PropertyReadMoreViewModel viewModel = mViewModel;
        boolean viewModelSectionVisibleBoolean = false;
        java.lang.String showResultsButtonText = null;
        java.lang.String viewModelPropertyBrokerFirmLogoUrl = null;

        // 0xf covers all four bits. The inner masks are 0xd for broker, view model or full
        // refresh, and 0xe for visibility, view model or full refresh.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.LiveData<se.torlenor.android.v2.model.PropertyBroker> viewModelPropertyBroker = null;
                if (viewModel != null) {
                    // read viewModel.propertyBroker
                    viewModelPropertyBroker = viewModel.getPropertyBroker();
                }
                // Points slot 0 at the current view model's broker LiveData, or drops the
                // registration when the view model or the LiveData is null.
                updateLiveDataRegistration(0, viewModelPropertyBroker);

                se.torlenor.android.v2.model.PropertyBroker viewModelPropertyBrokerValue = null;
                if (viewModelPropertyBroker != null) {
                    // read viewModel.propertyBroker.getValue()
                    viewModelPropertyBrokerValue = viewModelPropertyBroker.getValue();
                }

                java.lang.Boolean viewModelPropertyBrokerIsProject = null;
                se.torlenor.android.domain.dtos.BrokerAgency viewModelPropertyBrokerBrokerAgency = null;
                if (viewModelPropertyBrokerValue != null) {
                    viewModelPropertyBrokerIsProject = viewModelPropertyBrokerValue.isProject();
                    viewModelPropertyBrokerBrokerAgency = viewModelPropertyBrokerValue.getBrokerAgency();
                }

                // safeUnbox turns a null Boolean into false. A missing broker value or a null
                // isProject therefore picks R.string.read_more, and only true picks
                // project_read_more.
                boolean viewModelPropertyBrokerIsProjectBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPropertyBrokerIsProject);
                viewModelPropertyBrokerFirmLogoUrl = se.torlenor.android.common.extensions.dtos.BrokerAgencyExtensionsKt.getFirmLogoUrl(viewModelPropertyBrokerBrokerAgency);

                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelPropertyBrokerIsProjectBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                showResultsButtonText = showResultsButton.getResources().getString(viewModelPropertyBrokerIsProjectBoolean ? R.string.project_read_more : R.string.read_more);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSectionVisible = null;
                if (viewModel != null) {
                    // read viewModel.sectionVisible
                    viewModelSectionVisible = viewModel.getSectionVisible();
                }
                updateLiveDataRegistration(1, viewModelSectionVisible);

                // A null LiveData or a null value unboxes to false, which is passed to setVisible
                // for the sticky layout.
                viewModelSectionVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSectionVisible != null ? viewModelSectionVisible.getValue() : null);
            }
        }
        // The listener is attached only on bit 0x8, so it is set once per full invalidation and
        // stays in place across data changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.showResultsButton.setOnClickListener(mCallback2);
        }
        // Writes the text and the logo only when they were recomputed above.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showResultsButton, showResultsButtonText);
            se.torlenor.android.common.bindingadapters.ImageViewBindingAdaptersKt.loadLogo(this.tenantLogo, viewModelPropertyBrokerFirmLogoUrl);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.stickyReadMoreLayout, viewModelSectionVisibleBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        se.torlenor.android.v2.sections.readmore.PropertyReadMoreViewModel viewModel = mViewModel;

        // The view model is copied to a local before the null check, so a click with no view model
        // does nothing. sourceId is not checked because only one listener, with id 1, is created.
        if (viewModel != null) {
                viewModel.openBrokerWebsite();
        }
    }
}
