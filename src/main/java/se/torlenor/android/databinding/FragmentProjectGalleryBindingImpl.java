/*
 * Concrete gallery binding that maps the five layout views into the superclass fields and accepts
 * a ProjectGallery under variable id 67. It registers no observable fields. Storing the gallery
 * marks nothing dirty and requests no rebind. executeBindings only clears the dirty flags, so no
 * value from this class is written to the views.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;

public class FragmentProjectGalleryBindingImpl extends FragmentProjectGalleryBinding {

    /**
     * The four non-root views are found by ID into slots 1 to 4; slot 0 is the root container.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 1);
        sViewsWithIds.put(R.id.end_guideline, 2);
        sViewsWithIds.put(R.id.gallery, 3);
        sViewsWithIds.put(R.id.gallery_page_indicator, 4);
    }

    public FragmentProjectGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: the root plus the four ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentProjectGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (se.torlenor.android.common.customviews.viewpagerindicator.ViewPagerIndicator) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        this.playerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag, and setting it replaces the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings stay pending only until the next executeBindings, which zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 67 returns false and leaves the gallery unchanged.
        if (67 == variableId) {
            setProjectgallery((se.torlenor.android.v2.model.ProjectGallery) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProjectgallery(@Nullable se.torlenor.android.v2.model.ProjectGallery Projectgallery) {
        // Only the field changes; no dirty bit, notification or rebind follows.
        this.mProjectgallery = Projectgallery;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is read or applied here; clearing the flags is what makes hasPendingBindings
            // report false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
