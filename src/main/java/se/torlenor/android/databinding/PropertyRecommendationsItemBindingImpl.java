/*
 * Binds one recommendations row to six bindable values: the show-all flag, scroll listener, title,
 * adapter, click listener and subtitle. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits and pushes only the
 * changed values into the views. The 0x40L bit, set by invalidateAll, means a full refresh and
 * also covers one-time setup: the item decoration and the click listener on showAll. Taps on
 * showAll go through mCallback1 into _internalCallbackOnClick, which forwards them to the listener
 * held at that moment.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.torlenor.android.R;

public class PropertyRecommendationsItemBindingImpl extends PropertyRecommendationsItemBinding implements se.torlenor.android.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has no binding expression, so it is found by id and stored at index 5, which
        // the constructor passes as the first view.
        sViewsWithIds.put(R.id.divider, 5);
    }
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public PropertyRecommendationsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, match the highest index the other constructor casts from the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PropertyRecommendationsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find these views, so the views' tags are free again.
        this.header.setTag(null);
        this.propertyRecommendationsItem.setTag(null);
        this.recommendationList.setTag(null);
        this.showAll.setTag(null);
        this.subheader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new se.torlenor.android.generated.callback.OnClickListener(this, 1);
        // Must come last, because the first executeBindings attaches mCallback1 and reads the view
        // fields set above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask in executeBindings includes 0x40L:
                // for example, 0x44L refreshes the header on either the title bit or a full
                // refresh.
                mDirtyFlags = 0x40L;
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
        // Returns false for an id this layout does not use, so the caller can tell the variable
        // was not applied. A value of the wrong type throws ClassCastException at the cast.
        if (79 == variableId) {
            setShowAllRecommendations((java.lang.Boolean) variable);
        }
        else if (73 == variableId) {
            setRecommendationsScrollListener((androidx.recyclerview.widget.RecyclerView.OnScrollListener) variable);
        }
        else if (92 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setAdapter((se.torlenor.android.recommendations.list.RecommendationAdapter) variable);
        }
        else if (70 == variableId) {
            setPropertyRecommendationsListener((se.torlenor.android.recommendations.list.property.PropertyRecommendationsItem.PropertyRecommendationsListener) variable);
        }
        else if (88 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowAllRecommendations(@Nullable java.lang.Boolean ShowAllRecommendations) {
        this.mShowAllRecommendations = ShowAllRecommendations;
        synchronized(this) {
            // Setters only mark bits and request a rebind, so several setters called in a row are
            // applied together in one later executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setRecommendationsScrollListener(@Nullable androidx.recyclerview.widget.RecyclerView.OnScrollListener RecommendationsScrollListener) {
        this.mRecommendationsScrollListener = RecommendationsScrollListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable se.torlenor.android.recommendations.list.RecommendationAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPropertyRecommendationsListener(@Nullable se.torlenor.android.recommendations.list.property.PropertyRecommendationsItem.PropertyRecommendationsListener PropertyRecommendationsListener) {
        // No block in executeBindings tests 0x10L, because the listener is read only when a click
        // happens.
        this.mPropertyRecommendationsListener = PropertyRecommendationsListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed fields exist and nothing ever triggers a
        // rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so the whole pass works from one consistent set of values.
        java.lang.Boolean showAllRecommendations = mShowAllRecommendations;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener recommendationsScrollListener = mRecommendationsScrollListener;
        java.lang.String title = mTitle;
        se.torlenor.android.recommendations.list.RecommendationAdapter adapter = mAdapter;
        java.lang.String subtitle = mSubtitle;
        int showAllBoolean = 0;
        boolean safeUnboxShowAllRecommendations = false;

        // 0x41L is the show-all bit or a full refresh. safeUnbox turns null into false, so a null
        // flag hides the button: null becomes false, which becomes View.GONE.
        if ((dirtyFlags & 0x41L) != 0) {



                // read ShowAllRecommendations
                safeUnboxShowAllRecommendations = androidx.databinding.ViewDataBinding.safeUnbox(showAllRecommendations);
            if((dirtyFlags & 0x41L) != 0) {
                if(safeUnboxShowAllRecommendations) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read ShowAllRecommendations ? View.VISIBLE : View.GONE
                showAllBoolean = ((safeUnboxShowAllRecommendations) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, title);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            se.torlenor.android.common.ui.bindingadapters.RecyclerViewBindingAdaptersKt.setRecyclerAdapter(this.recommendationList, adapter);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on a full refresh, because no setter sets 0x40L. The spacing comes from
            // list_item_padding, converted to pixels by getDimension.
            se.torlenor.android.common.ui.itemdecoration.HorizontalListItemDecorationKt.setHorizontalListItemDecoration(this.recommendationList, this.recommendationList.getResources().getDimension(R.dimen.list_item_padding));
            this.showAll.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            se.torlenor.android.common.ui.bindingadapters.RecyclerViewBindingAdaptersKt.setScrollListener(this.recommendationList, recommendationsScrollListener);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Uses the same 0x41L mask as the block above, so showAllBoolean has always been
            // computed whenever this line runs.
            this.showAll.setVisibility(showAllBoolean);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // 0x60L is the subtitle bit 0x20L or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subheader, subtitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // propertyRecommendationsListener
        se.torlenor.android.recommendations.list.property.PropertyRecommendationsItem.PropertyRecommendationsListener propertyRecommendationsListener = mPropertyRecommendationsListener;
        // propertyRecommendationsListener != null
        boolean propertyRecommendationsListenerJavaLangObjectNull = false;



        // The listener is read once into a local. If it is null, the tap is ignored instead of
        // throwing.
        propertyRecommendationsListenerJavaLangObjectNull = (propertyRecommendationsListener) != (null);
        if (propertyRecommendationsListenerJavaLangObjectNull) {




            propertyRecommendationsListener.showAllClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showAllRecommendations
        flag 1 (0x2L): recommendationsScrollListener
        flag 2 (0x4L): title
        flag 3 (0x8L): adapter
        flag 4 (0x10L): propertyRecommendationsListener
        flag 5 (0x20L): subtitle
        flag 6 (0x40L): null
        flag 7 (0x80L): showAllRecommendations ? View.VISIBLE : View.GONE
        flag 8 (0x100L): showAllRecommendations ? View.VISIBLE : View.GONE
    flag mapping end*/
}
