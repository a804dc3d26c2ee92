/*
 * Connects the general consent screen to a ConsentGeneralViewModel by watching five of its
 * LiveData values and pushing them into the link texts, body texts, visibility and the consents
 * list. All state is one long of dirty bits: setViewModel, invalidateAll and the change callbacks
 * set bits under the object lock and ask for a rebind. executeBindings later takes and clears the
 * bits in one step and refreshes only the views whose groups are marked. Bits 0x1 to 0x10 match
 * local fields 0 to 4, 0x20 marks a new view model and 0x40 a full refresh. Clicks on the two
 * links come back through callback objects keyed 1 and 2.
 */
package se.torlenor.android.consent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.consent.BR;
import se.torlenor.android.consent.R;

/**
 * Implements the click Listener so that both link callbacks call back into
 * _internalCallbackOnClick on this binding.
 */
public class FragmentConsentGeneralBindingImpl extends FragmentConsentGeneralBinding implements se.torlenor.android.consent.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id.content and R.id.title to slots 8 and 9, so mapBindings places those views at the
     * indexes that the constructor casts.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.title, 9);
    }
    /**
     * Starts as -1, with every bit set, so every group counts as pending until the constructor's
     * invalidateAll sets the defined value 0x40.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentConsentGeneralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots (0 to 9) cover the eight tagged views, the root and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentConsentGeneralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 is the number of observed LiveData fields, local ids 0 to 4 in
        // onFieldChange. Each bindings index must line up with the superclass parameter it is cast
        // for.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find each view, so the views do not keep them.
        this.consentsRecyclerview.setTag(null);
        this.cookieLink.setTag(null);
        this.finalText.setTag(null);
        this.header.setTag(null);
        this.headerReadMore.setTag(null);
        this.mainText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.policyLink.setTag(null);
        // Records this binding on the root view, so that a later bind call on the same view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback2 = new se.torlenor.android.consent.generated.callback.OnClickListener(this, 2);
        mCallback1 = new se.torlenor.android.consent.generated.callback.OnClickListener(this, 1);
        // Comes last so that the first bind sees every view field and both callbacks already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x40, yet it is enough for a full refresh, because 0x40 is part of
                // every mask in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70) and alone gates the
                // click listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, meaning a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id leaves the binding alone and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((se.torlenor.android.consent.ConsentGeneralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.consent.ConsentGeneralViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every field mask (0x61 to 0x70), so a new view model makes every LiveData
            // be read and registered again. It is not in the 0x40 check, so the click listeners
            // are not attached again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; an unknown slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCookieLinkAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePolicyLinkAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStepOne((androidx.lifecycle.LiveData<se.torlenor.android.consent.model.ConsentStep>) object, fieldId);
            case 3 :
                return onChangeConsentsAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeConsents((androidx.lifecycle.LiveData<java.util.List<se.torlenor.android.consent.model.ConsentItem>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCookieLinkAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCookieLinkAvailable, int fieldId) {
        // Only BR._all, meaning the whole LiveData value changed, marks the field dirty; any other
        // id returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePolicyLinkAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPolicyLinkAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStepOne(androidx.lifecycle.LiveData<se.torlenor.android.consent.model.ConsentStep> ViewModelStepOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeConsentsAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelConsentsAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeConsents(androidx.lifecycle.LiveData<java.util.List<se.torlenor.android.consent.model.ConsentItem>> ViewModelConsents, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // updated sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.torlenor.android.consent.ConsentGeneralViewModel viewModel = mViewModel;
        java.lang.String viewModelStepOneHeaderReadMoreLinksCookiePolicyLabelCookieLinkText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCookieLinkAvailable = null;
        boolean viewModelCookieLinkAvailableGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPolicyLinkAvailable = null;
        boolean viewModelPolicyLinkAvailableGetValue = false;
        androidx.lifecycle.LiveData<se.torlenor.android.consent.model.ConsentStep> viewModelStepOne = null;
        se.torlenor.android.consent.model.ConsentStep viewModelStepOneGetValue = null;
        se.torlenor.android.consent.model.ConsentHeader viewModelStepOneHeader = null;
        java.lang.String viewModelStepOneFinalText = null;
        java.lang.String viewModelStepOneMainText = null;
        boolean viewModelStepOneHeaderJavaLangObjectNull = false;
        boolean viewModelStepOneFinalTextJavaLangObjectNull = false;
        boolean viewModelStepOneMainTextJavaLangObjectNull = false;
        java.lang.String viewModelStepOneHeaderText = null;
        se.torlenor.android.consent.model.ConsentHeader.ReadMore viewModelStepOneHeaderReadMore = null;
        boolean viewModelStepOneHeaderReadMoreJavaLangObjectNull = false;
        java.util.List<se.torlenor.android.consent.model.ConsentLink> viewModelStepOneHeaderReadMoreLinks = null;
        java.lang.String viewModelStepOneHeaderReadMoreText = null;
        se.torlenor.android.consent.model.ConsentLink viewModelStepOneHeaderReadMoreLinksCookiePolicy = null;
        se.torlenor.android.consent.model.ConsentLink viewModelStepOneHeaderReadMoreLinksPrivacyPolicy = null;
        java.lang.String viewModelStepOneHeaderReadMoreLinksCookiePolicyLabel = null;
        java.lang.String viewModelStepOnePolicyLinkLabel = null;
        java.lang.String viewModelStepOneHeaderReadMoreLinksPrivacyPolicyLabelPolicyLinkText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelConsentsAvailable = null;
        boolean viewModelConsentsAvailableGetValue = false;
        androidx.lifecycle.LiveData<java.util.List<se.torlenor.android.consent.model.ConsentItem>> viewModelConsents = null;
        java.util.List<se.torlenor.android.consent.model.ConsentItem> viewModelConsentsGetValue = null;

        // 0x7f covers all seven bits; with no bit set, nothing is read and no view changes.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is 0x40, 0x20 and 0x1: a full refresh, a new view model, or a change to
            // cookieLinkAvailable. For example, flags 0x20 pass here because 0x20 & 0x61 = 0x20.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cookieLinkAvailable
                    viewModelCookieLinkAvailable = viewModel.getCookieLinkAvailable();
                }
                // Called even when the LiveData is null, so slot 0 stops observing the previous
                // view model's LiveData.
                updateLiveDataRegistration(0, viewModelCookieLinkAvailable);

                if (viewModelCookieLinkAvailable != null) {
                    // read viewModel.cookieLinkAvailable.getValue()
                    viewModelCookieLinkAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCookieLinkAvailable.getValue());
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.policyLinkAvailable
                    viewModelPolicyLinkAvailable = viewModel.getPolicyLinkAvailable();
                }
                updateLiveDataRegistration(1, viewModelPolicyLinkAvailable);

                if (viewModelPolicyLinkAvailable != null) {
                    // read viewModel.policyLinkAvailable.getValue()
                    viewModelPolicyLinkAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPolicyLinkAvailable.getValue());
                }
            }
            // 0x64 covers stepOne; one ConsentStep value feeds the header, read-more, main, final
            // and both link texts.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.stepOne
                    viewModelStepOne = viewModel.getStepOne();
                }
                updateLiveDataRegistration(2, viewModelStepOne);

                if (viewModelStepOne != null) {
                    // read viewModel.stepOne.getValue()
                    viewModelStepOneGetValue = viewModelStepOne.getValue();
                }

                if (viewModelStepOneGetValue != null) {
                    // read viewModel.stepOne.header
                    viewModelStepOneHeader = viewModelStepOneGetValue.getHeader();
                    // read viewModel.stepOne.finalText
                    viewModelStepOneFinalText = viewModelStepOneGetValue.getFinalText();
                    // read viewModel.stepOne.mainText
                    viewModelStepOneMainText = viewModelStepOneGetValue.getMainText();
                }

                // Each flag is true when its text or object is non-null; each then drives the
                // matching view's visibility.
                viewModelStepOneHeaderJavaLangObjectNull = (viewModelStepOneHeader) != (null);
                viewModelStepOneFinalTextJavaLangObjectNull = (viewModelStepOneFinalText) != (null);
                viewModelStepOneMainTextJavaLangObjectNull = (viewModelStepOneMainText) != (null);
                if (viewModelStepOneHeader != null) {
                    // read viewModel.stepOne.header.readMore
                    viewModelStepOneHeaderReadMore = viewModelStepOneHeader.getReadMore();
                    // read viewModel.stepOne.header.text
                    viewModelStepOneHeaderText = viewModelStepOneHeader.getText();
                }

                // Stays null when the header or its readMore is null, so the read-more text and
                // links stay null as well.
                if (viewModelStepOneHeaderReadMore != null) {
                    // read viewModel.stepOne.header.readMore.links
                    viewModelStepOneHeaderReadMoreLinks = viewModelStepOneHeaderReadMore.getLinks();
                    // read viewModel.stepOne.header.readMore.text
                    viewModelStepOneHeaderReadMoreText = viewModelStepOneHeaderReadMore.getText();
                }
                viewModelStepOneHeaderReadMoreJavaLangObjectNull = (viewModelStepOneHeaderReadMore) != (null);

                // In a non-null links list, index 0 feeds the cookie link and index 1 the policy
                // link. A missing entry leaves that link null.
                if (viewModelStepOneHeaderReadMoreLinks != null) {
                    // read viewModel.stepOne.header.readMore.links.get(0)
                    viewModelStepOneHeaderReadMoreLinksCookiePolicy = viewModelStepOneHeaderReadMoreLinks.size() > 0 ? viewModelStepOneHeaderReadMoreLinks.get(0) : null;
                    // read viewModel.stepOne.header.readMore.links.get(1)
                    viewModelStepOneHeaderReadMoreLinksPrivacyPolicy = viewModelStepOneHeaderReadMoreLinks.size() > 1 ? viewModelStepOneHeaderReadMoreLinks.get(1) : null;
                }

                if (viewModelStepOneHeaderReadMoreLinksCookiePolicy != null) {
                    // read viewModel.stepOne.header.readMore.links.get(0).label
                    viewModelStepOneHeaderReadMoreLinksCookiePolicyLabel = viewModelStepOneHeaderReadMoreLinksCookiePolicy.getLabel();
                }
                if (viewModelStepOneHeaderReadMoreLinksPrivacyPolicy != null) {
                    // read viewModel.stepOne.header.readMore.links.get(1).label
                    viewModelStepOnePolicyLinkLabel = viewModelStepOneHeaderReadMoreLinksPrivacyPolicy.getLabel();
                }

                // read (@string/bullet_character + viewModel.stepOne.header.readMore.links.get(0).label)
                viewModelStepOneHeaderReadMoreLinksCookiePolicyLabelCookieLinkText = cookieLink.getResources().getString(R.string.bullet_character) + viewModelStepOneHeaderReadMoreLinksCookiePolicyLabel;
                // read (@string/bullet_character + viewModel.stepOne.header.readMore.links.get(1).label)
                viewModelStepOneHeaderReadMoreLinksPrivacyPolicyLabelPolicyLinkText = policyLink.getResources().getString(R.string.bullet_character) + viewModelStepOnePolicyLinkLabel;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.consentsAvailable
                    viewModelConsentsAvailable = viewModel.getConsentsAvailable();
                }
                updateLiveDataRegistration(3, viewModelConsentsAvailable);

                if (viewModelConsentsAvailable != null) {
                    // read viewModel.consentsAvailable.getValue()
                    viewModelConsentsAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConsentsAvailable.getValue());
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.consents
                    viewModelConsents = viewModel.getConsents();
                }
                updateLiveDataRegistration(4, viewModelConsents);

                if (viewModelConsents != null) {
                    // read viewModel.consents.getValue()
                    viewModelConsentsGetValue = viewModelConsents.getValue();
                }
            }
        }
        // Views are written only after every read is done, each group under the same mask that
        // produced its values.
        if ((dirtyFlags & 0x70L) != 0) {

            se.torlenor.android.common.ui.bindingadapters.RecyclerViewBindingAdaptersKt.setListAdapterItems(this.consentsRecyclerview, viewModelConsentsGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The list view's visibility follows consentsAvailable (0x8), not whether the list is
            // empty.
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.consentsRecyclerview, viewModelConsentsAvailableGetValue);
        }
        // The listeners are attached only when 0x40 is set, which happens only through
        // invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.cookieLink.setOnClickListener(mCallback1);
            this.policyLink.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cookieLink, viewModelStepOneHeaderReadMoreLinksCookiePolicyLabelCookieLinkText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finalText, viewModelStepOneFinalText);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.finalText, viewModelStepOneFinalTextJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, viewModelStepOneHeaderText);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.header, viewModelStepOneHeaderJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerReadMore, viewModelStepOneHeaderReadMoreText);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.headerReadMore, viewModelStepOneHeaderReadMoreJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainText, viewModelStepOneMainText);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.mainText, viewModelStepOneMainTextJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.policyLink, viewModelStepOneHeaderReadMoreLinksPrivacyPolicyLabelPolicyLinkText);
        }
        // The cookie link's text comes from stepOne (0x64) while its visibility comes from
        // cookieLinkAvailable (0x61), so each refreshes on its own.
        if ((dirtyFlags & 0x61L) != 0) {

            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.cookieLink, viewModelCookieLinkAvailableGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.policyLink, viewModelPolicyLinkAvailableGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the view model at click time; if none is set, the click does nothing.
        se.torlenor.android.consent.ConsentGeneralViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source id 1 is the cookie link and 2 the policy link; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCookiePolicyButtonClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPrivacyPolicyButtonClick();
                }
                break;
            }
        }
    }
}
