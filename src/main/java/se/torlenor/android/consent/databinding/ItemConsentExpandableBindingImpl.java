/*
 * Binds a ConsentExpandable model to an expandable consent row. mapBindings collects the row's
 * views, the constructor wires two click callbacks and schedules a first pass, and setModel marks
 * the binding dirty. executeBindings then reads the model once, derives texts, visibility and
 * background colour, and pushes them into the views. Clicks come back through
 * _internalCallbackOnClick, which forwards them to the current model. mDirtyFlags is the shared
 * state: every setter ORs bits in under the instance lock, and executeBindings takes and clears
 * them in one step.
 */
package se.torlenor.android.consent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt;
import se.torlenor.android.consent.BR;
import se.torlenor.android.consent.R;

public class ItemConsentExpandableBindingImpl extends ItemConsentExpandableBinding implements se.torlenor.android.consent.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with only an id fill slots 5 to 9 of the bindings array; the other slots are
        // filled from binding tags, with slot 0 being the root.
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.consent_view, 6);
        sViewsWithIds.put(R.id.consent_choices, 7);
        sViewsWithIds.put(R.id.consent_yes, 8);
        sViewsWithIds.put(R.id.consent_no, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemConsentExpandableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 10 slots, using
        // sIncludes and sViewsWithIds to place each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemConsentExpandableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.view.View) bindings[5]
            );
        // Clearing these tags, which were used to find the views, leaves each view's tag free for
        // other use.
        this.consentDescription.setTag(null);
        this.consentExpandToggle.setTag(null);
        this.consentLink.setTag(null);
        this.consentTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new se.torlenor.android.consent.generated.callback.OnClickListener(this, 2);
        mCallback1 = new se.torlenor.android.consent.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: only the full-rebind bit remains. 0x2 also
                // matches the 0x3 mask, so model-derived values are recomputed as well.
                mDirtyFlags = 0x2L;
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
        // Only BR.model is accepted. Any other id returns false without touching state, and a
        // value of the wrong type fails in the cast.
        if (BR.model == variableId) {
            setModel((se.torlenor.android.consent.model.ConsentExpandable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable se.torlenor.android.consent.model.ConsentExpandable Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any pending 0x2, so a full rebind requested earlier is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding before scheduling the rebind that applies the new
        // model.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the model appear only after setModel
        // is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setModel during this pass sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.torlenor.android.consent.model.ConsentItem modelConsent = null;
        java.lang.String expandToggleText = null;
        boolean consentIsPrimary = false;
        int boxedColor = 0;
        boolean expandToggleVisible = false;
        java.lang.String consentTitle = null;
        boolean consentIsExpanded = false;
        se.torlenor.android.consent.model.ConsentLink consentLink = null;
        se.torlenor.android.consent.model.ConsentExpandable model = mModel;
        java.lang.String consentLinkLabel = null;
        java.lang.String modelConsentTitle = null;
        java.lang.String consentDescription = null;
        boolean consentIsPrimaryBackground = false;
        boolean consentLinkVisible = false;

        // 0x3 covers a model change (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model every value keeps its default: not expanded, not primary, null
            // texts, hidden link and grey background.
            if (model != null) {
                // read model.consent
                modelConsent = model.getConsent();
                // read model.isExpanded()
                consentIsExpanded = model.isExpanded();
            }
            if (modelConsent != null) {
                // read model.consent.getTitle()
                modelConsentTitle = modelConsent.getTitle();
                // read model.consent.isPrimary()
                consentIsPrimary = modelConsent.isPrimary();
                // read model.consent.isPrimary() for the background colour
                consentIsPrimaryBackground = modelConsent.isPrimary();
                // read model.consent.getDescription()
                consentDescription = modelConsent.getDescription();
                // read model.consent.getLink()
                consentLink = modelConsent.getLink();
            }
            // The string is read from the toggle's own resources. Example: an expanded model shows
            // the hide-choices text, a collapsed one the show-choices text.
            if (consentIsExpanded) {
                dirtyFlags |= 0x20L;
                expandToggleText = consentExpandToggle.getResources().getString(R.string.consent_hide_choices);
            }
            else {
                dirtyFlags |= 0x10L;
                expandToggleText = consentExpandToggle.getResources().getString(R.string.consent_show_choices);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (consentIsPrimaryBackground) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if (consentLink != null) {
                // read model.consent.link.label
                consentLinkLabel = consentLink.getLabel();
            }


            // the expand toggle is shown for primary consents only
            expandToggleVisible = (consentIsPrimary) ? true : false;
            // primary consents get a transparent background
            boxedColor = getColorFromResource(mboundView0, (consentIsPrimaryBackground) ? R.color.transparent : R.color.grey_50);
            // read model.consent.getTitle()
            consentTitle = modelConsentTitle;
            // read model.consent.getLink().label != null
            consentLinkVisible = (consentLinkLabel) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consentDescription, consentDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consentExpandToggle, expandToggleText);
            ViewBindingAdaptersKt.setVisible(this.consentExpandToggle, expandToggleVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consentLink, consentLinkLabel);
            ViewBindingAdaptersKt.setVisible(this.consentLink, consentLinkVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consentTitle, consentTitle);
            // The colour int is wrapped as a drawable before being set as the row background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(boxedColor));
        }
        // Listeners are attached only on a full rebind. This is enough because they read mModel at
        // click time, not at attach time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.consentExpandToggle.setOnClickListener(mCallback2);
            this.consentLink.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids match the constructor: 2 is the expand toggle's listener and 1 is the link's. Any
        // other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                se.torlenor.android.consent.model.ConsentExpandable model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // A toggle click with no model bound is ignored.
                    model.onConsentExpandToggleButtonClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                se.torlenor.android.consent.model.ConsentExpandable model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // A link click with no model bound is ignored in the same way.
                    model.onConsentLinkButtonClick();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 model changed, 0x2 full rebind including listeners
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
