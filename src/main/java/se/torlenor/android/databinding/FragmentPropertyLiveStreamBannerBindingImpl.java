/*
 * Binds a live-stream banner layout to a PropertyLiveStreamBannerViewModel. Setting the view
 * model, or a change in one of its two LiveData values, sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings then snapshots and clears those bits and pushes only the affected values
 * into the views. Bit 0x1 tracks propertyStream, 0x2 tracks isSectionVisible, 0x4 tracks the view
 * model itself, and 0x8 marks a full pass that also attaches the click listener. Clicks on the
 * join button return through _internalCallbackOnClick, which forwards them to whatever view model
 * is set at click time.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;

public class FragmentPropertyLiveStreamBannerBindingImpl extends FragmentPropertyLiveStreamBannerBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout pulls in no nested layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry an id but no binding expression to their slots in the bindings array:
     * the container goes to slot 4 and the body text to slot 5.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.live_stream_container, 4);
        sViewsWithIds.put(R.id.live_stream_body, 5);
    }
    /**
     * Built once in the constructor with source id 1, so every click is routed to
     * _internalCallbackOnClick with that id; it is attached to the button only on a pass where bit
     * 0x8 is set.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentPropertyLiveStreamBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 6 slots (0 to 5); the slot numbers
        // must agree with the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentPropertyLiveStreamBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching ids 0 and 1 in onFieldChange;
        // slots are 0 card, 1 label, 2 title, 3 join button, 4 container, 5 body.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the marker tags that mapBindings used to find these views, leaving setTag free
        // for other use.
        this.joinLiveSteam.setTag(null);
        this.liveStreamCard.setTag(null);
        this.liveStreamLabel.setTag(null);
        this.liveStreamTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        // Makes sure the first executeBindings runs a full pass, which fills every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own triggers a full refresh because it lies inside both the 0xd and
                // 0xe masks in executeBindings, and it is the only bit that attaches the listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 95 is the id this binding treats as its viewModel variable, the same id passed to
        // notifyPropertyChanged below; any other id returns false, telling the caller the variable
        // is not part of this layout.
        if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.sections.livestream.banner.PropertyLiveStreamBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.sections.livestream.banner.PropertyLiveStreamBannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside both 0xd and 0xe, so a new view model causes both LiveData sources
            // to be re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for propertyStream and 1
        // for isSectionVisible. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPropertyStream((androidx.lifecycle.LiveData<se.torlenor.android.v2.sections.livestream.PropertyLiveSteamViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSectionVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPropertyStream(androidx.lifecycle.LiveData<se.torlenor.android.v2.sections.livestream.PropertyLiveSteamViewModel> ViewModelPropertyStream, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies only in the 0xd mask, so a new stream value refreshes the button,
                    // label and title but leaves the card's visibility untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsSectionVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSectionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies only in the 0xe mask, so only the card's visibility is recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSectionVisible = null;
        androidx.lifecycle.LiveData<se.torlenor.android.v2.sections.livestream.PropertyLiveSteamViewModel> viewModelPropertyStream = null;
        java.util.List<se.torlenor.android.common.ui.text.StringResource> viewModelPropertyStreamValueBannerTitle = null;
        boolean viewModelPropertyStreamValueIsLiveToday = false;
        boolean viewModelIsSectionVisibleGetValue = false;
        java.lang.Boolean viewModelIsSectionVisibleValue = null;
        // Reads mViewModel once so the whole pass works from one view model even if setViewModel
        // runs meanwhile.
        se.torlenor.android.v2.sections.livestream.banner.PropertyLiveStreamBannerViewModel viewModel = mViewModel;
        se.torlenor.android.v2.sections.livestream.PropertyLiveSteamViewModel viewModelPropertyStreamValue = null;
        boolean viewModelPropertyStreamValueIsLiveNow = false;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.propertyStream
                    viewModelPropertyStream = viewModel.getPropertyStream();
                }
                // Registration runs even when the LiveData is null, so slot 0 always follows the
                // current view model rather than an earlier one.
                updateLiveDataRegistration(0, viewModelPropertyStream);


                if (viewModelPropertyStream != null) {
                    // read viewModel.propertyStream.getValue()
                    viewModelPropertyStreamValue = viewModelPropertyStream.getValue();
                }


                // A null stream value keeps the defaults: both visibility flags false and a null
                // title list, which hides the button and the label.
                if (viewModelPropertyStreamValue != null) {
                    // read viewModel.propertyStream.getValue().isLiveToday()
                    viewModelPropertyStreamValueIsLiveToday = viewModelPropertyStreamValue.isLiveToday();
                    // read viewModel.propertyStream.getValue().bannerTitle
                    viewModelPropertyStreamValueBannerTitle = viewModelPropertyStreamValue.getBannerTitle();
                    // read viewModel.propertyStream.getValue().isLiveNow()
                    viewModelPropertyStreamValueIsLiveNow = viewModelPropertyStreamValue.isLiveNow();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSectionVisible()
                    viewModelIsSectionVisible = viewModel.isSectionVisible();
                }
                updateLiveDataRegistration(1, viewModelIsSectionVisible);


                // A null LiveData or a null value leaves the Boolean null, and safeUnbox turns
                // that into false, so the card is hidden.
                if (viewModelIsSectionVisible != null) {
                    // read viewModel.isSectionVisible().getValue()
                    viewModelIsSectionVisibleValue = viewModelIsSectionVisible.getValue();
                }


                // read safeUnbox(viewModel.isSectionVisible().getValue())
                viewModelIsSectionVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSectionVisibleValue);
            }
        }
        // Runs when bit 0x1, 0x4 or 0x8 is set. For example, flags 0x2 alone give 0x2 & 0xd = 0
        // and skip this block.
        if ((dirtyFlags & 0xdL) != 0) {

            // The join button shows only when the stream is live today, and the label only when it
            // is live now.
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.joinLiveSteam, viewModelPropertyStreamValueIsLiveToday);
            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.liveStreamLabel, viewModelPropertyStreamValueIsLiveNow);
            se.torlenor.android.common.ui.text.StringResourceBindingAdapterKt.setStringResources(this.liveStreamTitle, viewModelPropertyStreamValueBannerTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.liveStreamCard, viewModelIsSectionVisibleGetValue);
        }
        // The listener is attached only on a full pass; it needs no reattaching when the view
        // model changes because it reads mViewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.joinLiveSteam.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        se.torlenor.android.v2.sections.livestream.banner.PropertyLiveStreamBannerViewModel viewModel = mViewModel;



        // A click that arrives while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onOpenLiveStreamButtonClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.propertyStream
        flag 1 (0x2L): viewModel.isSectionVisible()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
