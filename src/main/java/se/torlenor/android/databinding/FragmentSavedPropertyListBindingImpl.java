/*
 * Connects the saved-property list screen's views to a SavedPropertyListViewModel. Setting the
 * view model, or a change in one of its observed LiveData values, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes a snapshot of those bits, clears them, and writes
 * only the view properties whose bits were set. The loading state becomes a set of booleans that
 * choose which of the empty-result panel, error view, initial loader, page loader and
 * swipe-refresh list are shown. Clicks and swipe-to-refresh arrive as callbacks tagged with a
 * source id and are forwarded to the current view model, if there is one.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import se.torlenor.android.R;
import se.torlenor.android.common.bindingadapters.SwipeRefreshLayoutBindingAdaptersKt;
import se.torlenor.android.common.property.list.PropertyListItemDecorationKt;
import se.torlenor.android.common.property.list.PropertyListLayoutManagerKt;
import se.torlenor.android.common.ui.bindingadapters.RecyclerViewBindingAdaptersKt;
import se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt;
import se.torlenor.android.common.ui.databinding.ErrorViewBinding;
import se.torlenor.android.generated.callback.OnClickListener;
import se.torlenor.android.generated.callback.OnRefreshListener;
import se.torlenor.android.savedproperty.SavedPropertyListAdapter;
import se.torlenor.android.savedproperty.list.SavedPropertyListViewModel;

/**
 * Implements both callback listener interfaces, so a single instance receives the sort click, the
 * map click and the refresh gesture, told apart by the source id passed to each callback.
 */
public class FragmentSavedPropertyListBindingImpl extends FragmentSavedPropertyListBinding implements OnClickListener.Listener, OnRefreshListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots. Slot 0, the root, includes page_loader into slot 7 and
        // error_view into slot 8, so mapBindings stores those as child bindings rather than plain
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"page_loader", "error_view"},
            new int[] {7, 8},
            new int[] {R.layout.page_loader,
                R.layout.error_view});
        // Views that have ids but no bound expressions are mapped to slots 9 to 13, so mapBindings
        // fills them and the superclass receives them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contextual_toolbar, 9);
        sViewsWithIds.put(R.id.empty_result_illustration, 10);
        sViewsWithIds.put(R.id.empty_result_header, 11);
        sViewsWithIds.put(R.id.empty_result_text1, 12);
        sViewsWithIds.put(R.id.empty_result_text2, 13);
    }
    // views
    @NonNull
    public final ConstraintLayout mRootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mChangeToMapClickListener;
    @Nullable
    public final View.OnClickListener mSortClickListener;
    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener mRefreshListener;

    /**
     * mapBindings walks the view tree under root once and fills a 14-element array, placing each
     * view at the slot index declared in sIncludes and sViewsWithIds.
     */
    public FragmentSavedPropertyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The casts depend on the slot order fixed by the static tables; changing the layout without
     * matching indexes gives a ClassCastException or the wrong view. The 4 is the number of
     * observed local fields, matching cases 0 to 3 in onFieldChange.
     */
    public FragmentSavedPropertyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[11]
            , (ImageView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (ErrorViewBinding) bindings[8]
            , (ProgressBar) bindings[5]
            , (PageLoaderBinding) bindings[7]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, so the tag values do not stay
        // on the views after binding.
        this.buttonChangeToMap.setTag(null);
        this.buttonSort.setTag(null);
        this.emptyResult.setTag(null);
        // Registers the included error view as a child binding, so its invalidation and pending
        // work are handled together with this binding.
        setContainedBinding(this.errorView);
        this.loader.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setContainedBinding(this.pageLoader);
        this.savedPropertyList.setTag(null);
        this.swipeRefreshContainer.setTag(null);
        setRootTag(root);
        // listeners
        mChangeToMapClickListener = new OnClickListener(this, 2);
        mRefreshListener = new OnRefreshListener(this, 3);
        mSortClickListener = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings installs the listeners and the list
        // setup even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, because 0x20 alone reaches every section of
                // executeBindings. For example, 0x20 & 0x39, 0x20 & 0x31, 0x20 & 0x38 and 0x20 &
                // 0x30 are all non-zero.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the included bindings as well, so hasPendingBindings and the next pass cover
        // them.
        pageLoader.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits under the lock first, then asks each included binding in turn.
            // Any pending work anywhere returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pageLoader.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 95 is accepted. Any other id returns false, so the caller learns this layout has
        // no such variable.
        boolean variableSet = true;
        // 95 is the id of the viewModel variable
        if (95 == variableId) {
            setViewModel((SavedPropertyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SavedPropertyListViewModel ViewModel) {
        // Flag 0x10 is part of the 0x30, 0x31 and 0x38 masks, so the next pass re-reads the
        // adapter, listeners, state and sorting label from the new model, or clears them if it is
        // null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included bindings, so LiveData they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        pageLoader.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an object was registered under: 0 and 3 through
        // updateLiveDataRegistration, 1 and 2 as included bindings. It returns true only when a
        // dirty bit was set; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeState((LiveData<SavedPropertyListViewModel.LoadingState>) object, fieldId);
            case 1 :
                return onChangePageLoader((PageLoaderBinding) object, fieldId);
            case 2 :
                return onChangeErrorView((ErrorViewBinding) object, fieldId);
            case 3 :
                return onChangeSortingButtonLabel((LiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeState(LiveData<SavedPropertyListViewModel.LoadingState> State, int fieldId) {
        // Only field id 0 counts as a change of the whole state. Any other field id leaves the
        // flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePageLoader(PageLoaderBinding PageLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorView(ErrorViewBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSortingButtonLabel(LiveData<String> SortingButtonLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock. A change arriving during the writes
        // below sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String sortingButtonLabelGetValue = null;
        LiveData<String> sortingButtonLabel = null;
        View.OnClickListener viewModelErrorViewButtonListener = null;
        boolean viewModelStateLoadingStateEMPTY_RESULT = false;
        boolean viewModelStateLoadingStateLOADING_FAILED = false;
        boolean viewModelStateLoadingStateLOADING_INITIAL = false;
        boolean viewModelStateLoadingStateLOADING_NEXT_PAGE = false;
        LiveData<SavedPropertyListViewModel.LoadingState> viewModelState = null;
        SavedPropertyListViewModel viewModel = mViewModel;
        RecyclerView.OnScrollListener viewModelScrollListener = null;
        boolean viewModelStateLoadingStateREFRESHING = false;
        boolean viewModelStateLoadingStateHAS_RESULT = false;
        SavedPropertyListAdapter viewModelAdapter = null;
        SavedPropertyListViewModel.LoadingState stateGetValue = null;
        boolean viewModelStateHasResultOrRefreshing = false;
        boolean swipeRefreshContainerVisible = false;

        // 0x39 covers the state, the sorting label, the view model and the full-invalidation flag.
        // Changes only inside the included bindings (0x2, 0x4) skip reading the view model.
        if ((dirtyFlags & 0x39L) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {

                    // With no view model, the error-button listener, scroll listener and adapter
                    // stay null, and the list and error view are given null below.
                    if (viewModel != null) {
                        // read viewModel.errorViewButtonListener
                        viewModelErrorViewButtonListener = viewModel.getErrorViewButtonListener();
                        // read viewModel.scrollListener
                        viewModelScrollListener = viewModel.getScrollListener();
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                // Points observation slot 0 at the current state LiveData, so a later value change
                // reaches onChangeState through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    stateGetValue = viewModelState.getValue();
                }


                // A null state, from a missing view model, LiveData or value, makes every
                // comparison false: all panels are hidden and refreshing is off. At most one of
                // these booleans can be true for any one state value.
                viewModelStateLoadingStateEMPTY_RESULT = (stateGetValue) == (SavedPropertyListViewModel.LoadingState.EMPTY_RESULT);
                viewModelStateLoadingStateLOADING_FAILED = (stateGetValue) == (SavedPropertyListViewModel.LoadingState.LOADING_FAILED);
                viewModelStateLoadingStateLOADING_INITIAL = (stateGetValue) == (SavedPropertyListViewModel.LoadingState.LOADING_INITIAL);
                viewModelStateLoadingStateLOADING_NEXT_PAGE = (stateGetValue) == (SavedPropertyListViewModel.LoadingState.LOADING_NEXT_PAGE);
                viewModelStateLoadingStateREFRESHING = (stateGetValue) == (SavedPropertyListViewModel.LoadingState.REFRESHING);
                viewModelStateLoadingStateHAS_RESULT = (stateGetValue) == (SavedPropertyListViewModel.LoadingState.HAS_RESULT);
                // Records in the local copy which HAS_RESULT branch holds, matching flags 6 and 7
                // of the flag mapping.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelStateLoadingStateHAS_RESULT) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sortingButtonLabel
                        sortingButtonLabel = viewModel.getSortingButtonLabel();
                    }
                // Observes the sorting label in slot 3, so a new label reaches
                // onChangeSortingButtonLabel and sets 0x8.
                updateLiveDataRegistration(3, sortingButtonLabel);


                if (sortingButtonLabel != null) {
                    // read viewModel.sortingButtonLabel.getValue()
                    sortingButtonLabelGetValue = sortingButtonLabel.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // read viewModel.state == HAS_RESULT ? true : viewModel.state == REFRESHING
                viewModelStateHasResultOrRefreshing = ((viewModelStateLoadingStateHAS_RESULT) ? (true) : (viewModelStateLoadingStateREFRESHING));
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelStateHasResultOrRefreshing) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        // For example, EMPTY_RESULT gives false here and false for LOADING_NEXT_PAGE, so the list
        // is hidden while the empty panel shows. LOADING_NEXT_PAGE gives true, so the list stays
        // up under the page loader.
        if ((dirtyFlags & 0x31L) != 0) {

                // the list stays visible while it has results, refreshes or loads its next page
                swipeRefreshContainerVisible = ((viewModelStateHasResultOrRefreshing) ? (true) : (viewModelStateLoadingStateLOADING_NEXT_PAGE));
        }
        // Only invalidateAll sets 0x20. The click and refresh listeners, item decoration and
        // layout manager are therefore installed on a full invalidation, not on each view-model
        // change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.buttonChangeToMap.setOnClickListener(mChangeToMapClickListener);
            this.buttonSort.setOnClickListener(mSortClickListener);
            // The padding comes from a dimension resource in pixels, and the column count from an
            // integer resource, read through the list's own Resources.
            PropertyListItemDecorationKt.setPropertyListItemDecoration(this.savedPropertyList, this.savedPropertyList.getResources().getDimension(R.dimen.list_item_padding));
            PropertyListLayoutManagerKt.setPropertyListLayoutManager(this.savedPropertyList, this.savedPropertyList.getResources().getInteger(R.integer.property_list_tablet_columns));
            this.swipeRefreshContainer.setOnRefreshListener(mRefreshListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Receives null when there is no view model or the label has no value yet.
            TextViewBindingAdapter.setText(this.buttonSort, sortingButtonLabelGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ViewBindingAdaptersKt.setVisible(this.emptyResult, viewModelStateLoadingStateEMPTY_RESULT);
            // The error view is switched through setHasError on the included binding, not through
            // setVisible on a view.
            this.errorView.setHasError(viewModelStateLoadingStateLOADING_FAILED);
            ViewBindingAdaptersKt.setVisible(this.loader, viewModelStateLoadingStateLOADING_INITIAL);
            ViewBindingAdaptersKt.setVisible(this.pageLoader.getRoot(), viewModelStateLoadingStateLOADING_NEXT_PAGE);
            SwipeRefreshLayoutBindingAdaptersKt.setRefreshing(this.swipeRefreshContainer, viewModelStateLoadingStateREFRESHING);
            ViewBindingAdaptersKt.setVisible(this.swipeRefreshContainer, swipeRefreshContainerVisible);
        }
        // Runs when the view model is set or everything is invalidated, so a new model's adapter
        // and listeners replace the old ones on the list and the error view.
        if ((dirtyFlags & 0x30L) != 0) {

            this.errorView.setListener(viewModelErrorViewButtonListener);
            RecyclerViewBindingAdaptersKt.setRecyclerAdapter(this.savedPropertyList, viewModelAdapter);
            RecyclerViewBindingAdaptersKt.setScrollListener(this.savedPropertyList, viewModelScrollListener);
        }
        // Included bindings run their own pending work after this binding's writes, including
        // changes that only they flagged.
        executeBindingsOn(pageLoader);
        executeBindingsOn(errorView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        SavedPropertyListViewModel viewModel = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only ids 1 and 2 act, and each does nothing when no view model is set. The refresh id 3
        // arrives through the other callback.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showSortingOptions();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.changeToMap();
                }
                break;
            }
        }
    }
    /**
     * Only the swipe-refresh container uses this callback, so sourceId is not examined. A missing
     * view model makes the gesture a no-op.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel
        SavedPropertyListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.refresh();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): pageLoader
        flag 2 (0x4L): errorView
        flag 3 (0x8L): viewModel.sortingButtonLabel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.state != HAS_RESULT
        flag 7 (0x80L): viewModel.state == HAS_RESULT
        flag 8 (0x100L): viewModel.state is neither HAS_RESULT nor REFRESHING
        flag 9 (0x200L): viewModel.state is HAS_RESULT or REFRESHING
    flag mapping end*/
}
