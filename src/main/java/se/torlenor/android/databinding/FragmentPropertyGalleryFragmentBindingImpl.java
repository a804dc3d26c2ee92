/*
 * Binds a property gallery layout to a PropertyGalleryViewModel. The layout has a root
 * ConstraintLayout, a ViewPager2, an ImageView and a TextView. Replacing the view model, or a
 * change in either of its two observed LiveData values, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later copies and clears those bits under the object lock and pushes only
 * the affected values to the views. The image gallery value feeds the broker logo image and the
 * pager items, and the page number value feeds the text view.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPropertyGalleryFragmentBindingImpl extends FragmentPropertyGalleryFragmentBinding  {

    /**
     * Both tables stay null because the layout has no included layouts and no views looked up only
     * by id, so all four binding slots are filled from the layout's tagged views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPropertyGalleryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root, 1 the pager, 2 the broker image and 3 the page
        // number text, matching the casts in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentPropertyGalleryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Slot 0 is the image gallery LiveData and
        // slot 1 the page number LiveData, the same ids used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once the views are mapped, and the invalidateAll at the end queues the
        // first full bind.
        this.brokerAgencyImage.setTag(null);
        this.gallery.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.propertyImageNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value with the single
                // full-refresh bit 0x8, which both branch masks in executeBindings include.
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
        // Only id 95, the id setViewModel notifies with, is accepted; any other id leaves the
        // binding untouched and returns false.
        if (95 == variableId) {
            setViewModel((se.torlenor.android.v2.sections.gallery.PropertyGalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.v2.sections.gallery.PropertyGalleryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model itself as replaced, so both the gallery and page number
            // branches rerun and re-register their LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A fieldId of 0 from either
        // LiveData means its value changed, and returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onImageGalleryChanged((androidx.lifecycle.LiveData<se.torlenor.android.v2.sections.gallery.PropertyImageGallery>) object, fieldId);
            case 1 :
                return onPageNumberChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onImageGalleryChanged(androidx.lifecycle.LiveData<se.torlenor.android.v2.sections.gallery.PropertyImageGallery> ViewModelImageGallery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPageNumberChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPageNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a change arriving while the views are
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelImageGalleryBrokerLogoUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPageNumber = null;
        androidx.lifecycle.LiveData<se.torlenor.android.v2.sections.gallery.PropertyImageGallery> ViewModelImageGallery = null;
        java.lang.String viewModelPageNumberGetValue = null;
        se.torlenor.android.v2.sections.gallery.PropertyImageGallery viewModelImageGalleryGetValue = null;
        java.util.List<se.torlenor.android.domain.deprecated.core.models.Image> viewModelImageGalleryImageList = null;
        se.torlenor.android.v2.sections.gallery.PropertyGalleryViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: a gallery change, a new view model or a full refresh. A page
            // number change alone sets 0x2, and 0x2 & 0xd is 0, so the pager and logo are not
            // reset on every page turn.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageGallery
                        ViewModelImageGallery = viewModel.getImageGallery();
                    }
                    // When the view model is null, null is registered and the observer in slot 0
                    // is dropped; the logo URL and image list then stay null and are passed on to
                    // the adapters as null.
                    updateLiveDataRegistration(0, ViewModelImageGallery);


                    if (ViewModelImageGallery != null) {
                        // read viewModel.imageGallery.getValue()
                        viewModelImageGalleryGetValue = ViewModelImageGallery.getValue();
                    }


                    if (viewModelImageGalleryGetValue != null) {
                        // read viewModel.imageGallery.getValue().brokerLogoUrl
                        ViewModelImageGalleryBrokerLogoUrl = viewModelImageGalleryGetValue.getBrokerLogoUrl();
                        // read viewModel.imageGallery.getValue().imageList
                        viewModelImageGalleryImageList = viewModelImageGalleryGetValue.getImageList();
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8, so a gallery-only change (0x1) leaves the page number text
            // alone.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageNumber
                        ViewModelPageNumber = viewModel.getPageNumber();
                    }
                    updateLiveDataRegistration(1, ViewModelPageNumber);


                    if (ViewModelPageNumber != null) {
                        // read viewModel.pageNumber.getValue()
                        viewModelPageNumberGetValue = ViewModelPageNumber.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            se.torlenor.android.v2.PropertyDetailsViewBindingAdaptersKt.setBrokerAgencyImage(this.brokerAgencyImage, ViewModelImageGalleryBrokerLogoUrl);
            se.torlenor.android.common.bindingadapters.ViewPagerBindingAdaptersKt.setAdapterItems(this.gallery, viewModelImageGalleryImageList);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.propertyImageNumber, viewModelPageNumberGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageGallery
        flag 1 (0x2L): viewModel.pageNumber
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
