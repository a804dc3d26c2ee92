/*
 * Shows the title and subtitle of a SearchRecommendationItem's recommendation and forwards clicks
 * on the card to the item's onClick. Dirty bit 0x1 marks a new view model and bit 0x2 marks a full
 * invalidate. executeBindings writes the texts for either bit, but it attaches the click listener
 * only for 0x2, which the constructor's invalidateAll sets for the first pass. A single listener
 * is created once and calls back into _internalCallbackOnClick. That method reads mViewModel when
 * the click happens, so swapping view models needs no new listener.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;

public class SearchRecommendationItemBindingImpl extends SearchRecommendationItemBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The icon has a plain view id rather than a binding tag, so this map tells mapBindings to
        // put it at index 3. Tags place the card, title and subtitle at indices 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
    }
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public SearchRecommendationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 the card root, 1 the title, 2 the subtitle and 3 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SearchRecommendationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Only the views that mapBindings found by binding tag have their tags cleared; the icon,
        // found by id, is left alone.
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener exists before any binding pass attaches
        // it; the 1 comes back as sourceId on each click.
        mCallback1 = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes both the 0x3 mask for the texts and the 0x2 mask for the listener, so
                // the first pass sets up everything.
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
        // Only the id that setViewModel reports in notifyPropertyChanged is handled; any other id
        // returns false.
        if (95 == variableId) {
            setViewModel((se.torlenor.android.recommendations.list.search.SearchRecommendationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.torlenor.android.recommendations.list.search.SearchRecommendationItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1, so a new view model updates the texts but leaves the attached
            // listener in place.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.torlenor.android.recommendations.list.search.SearchRecommendationItem viewModel = mViewModel;
        java.lang.String viewModelRecommendationSubtitle = null;
        se.torlenor.android.core.network.dtos.Recommendation viewModelRecommendation = null;
        java.lang.String viewModelRecommendationTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.recommendation
                    viewModelRecommendation = viewModel.getRecommendation();
                }


                // Both a null view model and a null recommendation leave the two strings null, so
                // both TextViews are cleared.
                if (viewModelRecommendation != null) {
                    // read viewModel.recommendation.subtitle
                    viewModelRecommendationSubtitle = viewModelRecommendation.getSubtitle();
                    // read viewModel.recommendation.title
                    viewModelRecommendationTitle = viewModelRecommendation.getTitle();
                }
        }
        // Only a full invalidate attaches the listener, because the listener object never changes
        // after construction.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelRecommendationSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelRecommendationTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field at click time. For example, after setViewModel(b), a click calls
        // b.onClick() with no new listener.
        se.torlenor.android.recommendations.list.search.SearchRecommendationItem viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click while no view model is bound is ignored, so no NullPointerException is thrown.
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
