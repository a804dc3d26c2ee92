/*
 * Connects a fragment layout's views to a PropertyOssPackagesViewModel by wiring click handling on
 * three views. The constructor maps the layout into a 14-slot array and hands it to the
 * superclass. It then creates three OnClickListener wrappers and requests a full rebind, and
 * executeBindings attaches the wrappers whenever a full rebind is pending. A click reaches
 * _internalCallbackOnClick with the wrapper's source id and goes to whatever view model mViewModel
 * holds at that moment, so setViewModel only stores the model and raises a flag. mDirtyFlags is
 * the shared state, and every access to it is guarded by synchronized blocks.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;
import se.torlenor.android.generated.callback.OnClickListener;

public class FragmentPropertyOssPackagesBindingImpl extends FragmentPropertyOssPackagesBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id, not by tag. Each id gets a fixed slot from 4 to 13
        // in the array that mapBindings fills, and the constructor reads those slots by the same
        // numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 4);
        sViewsWithIds.put(R.id.end_guideline, 5);
        sViewsWithIds.put(R.id.oss_package_promotion_container, 6);
        sViewsWithIds.put(R.id.promotion_package_headline, 7);
        sViewsWithIds.put(R.id.plus_pill, 8);
        sViewsWithIds.put(R.id.plus_sale_text, 9);
        sViewsWithIds.put(R.id.plus_compare, 10);
        sViewsWithIds.put(R.id.premium_pill, 11);
        sViewsWithIds.put(R.id.premium_sale_text, 12);
        sViewsWithIds.put(R.id.premium_compare, 13);
    }
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public FragmentPropertyOssPackagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 to 13: the ten id-mapped views above plus slots 0 to 3.
        // The constructor casts slots 0 to 3 to a ConstraintLayout, two CardViews and a
        // MaterialButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentPropertyOssPackagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        // Tags on the four views this binding writes to are reset to null after mapping has read
        // them. The root instead gets this binding as its tag through setRootTag.
        this.comparePackages.setTag(null);
        this.container.setTag(null);
        this.plusPackage.setTag(null);
        this.premiumPackage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new se.torlenor.android.generated.callback.OnClickListener(this, 3);
        // Source ids do not follow field order. mCallback1 carries id 3 and goes on
        // comparePackages, mCallback2 carries id 1 for plusPackage, and mCallback3 carries id 2
        // for premiumPackage; _internalCallbackOnClick dispatches on these ids.
        mCallback2 = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        mCallback3 = new se.torlenor.android.generated.callback.OnClickListener(this, 2);
        // Runs after the field initializer has set every flag bit. It replaces them with only the
        // full-rebind bit 0x2, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setViewModel, even though
            // executeBindings acts only on 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 95 is accepted and routed to setViewModel; a null passes the cast,
        // while an object of another type throws ClassCastException. Any other id changes nothing
        // and reports false.
        if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.sections.oss.PropertyOssPackagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.sections.oss.PropertyOssPackagesViewModel ViewModel) {
        // The field is written outside the lock. Bit 0x1 and notifyPropertyChanged(95) then report
        // the change, and requestRebind schedules executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under one lock means a flag raised by another thread
        // after this snapshot survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind re-attaches the listeners. A view model change alone (0x1) needs no
        // work here because the callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.comparePackages.setOnClickListener(mCallback1);
            this.plusPackage.setOnClickListener(mCallback2);
            this.premiumPackage.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel to a local first and skips the call when it is null, so
        // clicks before a model is set, or after it is set to null, do nothing. Example: a tap on
        // premiumPackage arrives with sourceId 2 and calls onOSSPremiumConversionButtonClicked.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                se.torlenor.android.v2.sections.oss.PropertyOssPackagesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOSSPlusConversionButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                se.torlenor.android.v2.sections.oss.PropertyOssPackagesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOSSPremiumConversionButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                se.torlenor.android.v2.sections.oss.PropertyOssPackagesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOSSConversionButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L viewModel, 0x2L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
