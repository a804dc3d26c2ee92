/*
 * Binds the hero image layout to an image URL and a ProjectHeroImageViewModel. The URL is loaded
 * into the image view, the view model's hero-image LiveData supplies the title and subtitle text,
 * and taps on the image are forwarded to the view model. Setters and the LiveData callback only
 * set dirty bits and request a rebind; executeBindings snapshots and clears the bits, then updates
 * only the views whose bits are set. The click listener is attached on full invalidation and reads
 * the current view model at click time, so a new view model needs no re-attachment.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;

public class FragmentProjectHeroImageBindingImpl extends FragmentProjectHeroImageBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the gradient view is found by ID, in slot 4; the image, title and subtitle take
        // slots 1 to 3 and the root takes slot 0.
        sViewsWithIds.put(R.id.gradient_view, 4);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentProjectHeroImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentProjectHeroImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the hero-image LiveData.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.playerContainer.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        // The callback is created before invalidateAll so that the 0x8 pass in executeBindings
        // attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings (0x8, 0xa, 0xd), so a full
                // invalidation sets the listener, loads the image and sets both texts.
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
        // 22 selects the image URL and 95 the view model; any other id returns false.
        if (22 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.sections.heroimage.ProjectHeroImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xa, so a new URL reloads the image without touching the
            // title or subtitle.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setViewModel(@Nullable se.torlenor.android.v2.sections.heroimage.ProjectHeroImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in mask 0xd, so a new view model re-registers the LiveData observer and
            // resets both texts but does not reload the image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered LiveData, so any other slot reports no change.
                return onProjectHeroImageChanged((androidx.lifecycle.LiveData<se.torlenor.android.v2.model.ProjectHeroImage>) object, fieldId);
        }
        return false;
    }
    public final boolean onProjectHeroImageChanged(androidx.lifecycle.LiveData<se.torlenor.android.v2.model.ProjectHeroImage> ViewModelProjectHeroImage, int fieldId) {
        // Only the whole-value change, field id 0, sets bit 0x1 and returns true so that a rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock lets changes that arrive during
            // binding schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelProjectHeroImageGetValueSubTitle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelProjectHeroImageGetValueTitle = null;
        java.lang.String imageUrl = mImageUrl;
        se.torlenor.android.v2.model.ProjectHeroImage ViewModelProjectHeroImageGetValue = null;
        androidx.lifecycle.LiveData<se.torlenor.android.v2.model.ProjectHeroImage> ViewModelProjectHeroImage = null;
        se.torlenor.android.v2.sections.heroimage.ProjectHeroImageViewModel viewModel = mViewModel;

        // 0xd combines full refresh 0x8, view model 0x4 and hero image 0x1.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read se.torlenor.android.v2.model.ProjectHeroImage
                    ViewModelProjectHeroImage = viewModel.getProjectHeroImage();
                }
                // A null view model passes null here, removing any observer left from an earlier
                // view model.
                updateLiveDataRegistration(0, ViewModelProjectHeroImage);


                if (ViewModelProjectHeroImage != null) {
                    // read se.torlenor.android.v2.model.ProjectHeroImage.getValue()
                    ViewModelProjectHeroImageGetValue = ViewModelProjectHeroImage.getValue();
                }


                // If the view model, the LiveData or its value is missing, the title and subtitle
                // stay null and both TextViews are given null.
                if (ViewModelProjectHeroImageGetValue != null) {
                    // read se.torlenor.android.v2.model.ProjectHeroImage.getValue().subTitle
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProjectHeroImageGetValueSubTitle = ViewModelProjectHeroImageGetValue.getSubTitle();
                    // read se.torlenor.android.v2.model.ProjectHeroImage.getValue().title
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProjectHeroImageGetValueTitle = ViewModelProjectHeroImageGetValue.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // This is set only on full invalidation; the listener never needs replacing because it
            // reads mViewModel on each click.
            this.imageView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs when bit 0x2 or 0x8 is set; imageUrl may be null if no URL was set.
            se.torlenor.android.common.bindingadapters.ImageViewBindingAdaptersKt.loadImage(this.imageView, imageUrl);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, androidxDatabindingViewDataBindingSafeUnboxViewModelProjectHeroImageGetValueSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, androidxDatabindingViewDataBindingSafeUnboxViewModelProjectHeroImageGetValueTitle);
        }
    }
    /**
     * sourceId is not checked because 1 is the only id this class creates a callback with, so
     * every click from mCallback1 ends here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        se.torlenor.android.v2.sections.heroimage.ProjectHeroImageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The check uses the local copy of mViewModel, so a concurrent setViewModel cannot make it
        // null between the check and the call; with no view model the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.heroImageClicked();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): se.torlenor.android.v2.model.ProjectHeroImage
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
