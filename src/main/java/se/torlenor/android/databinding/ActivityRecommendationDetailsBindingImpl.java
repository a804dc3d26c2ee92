/*
 * Connects the recommendation details layout to its view model. It feeds the view model's adapter,
 * scroll listener and retry listener, plus three LiveData Boolean states, into the list, swipe
 * container, loader and included error view, and turns swipe gestures into view model refresh
 * calls. Changes arrive through setViewModel or through LiveData observers in five local slots,
 * and each sets a bit in mDirtyFlags. executeBindings snapshots those bits and reapplies only the
 * dependent views. invalidateAll sets a bit that forces every update, including one-time list
 * setup, and also invalidates the two included bindings, which run at the end of each pass.
 */
package se.torlenor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityRecommendationDetailsBindingImpl extends ActivityRecommendationDetailsBinding implements se.torlenor.android.generated.callback.OnRefreshListener.Listener {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Six binding slots. The two included layouts hang under root slot 0 and land at slots 4 and
    // 5, which the constructor casts to PageLoaderBinding and PropertySearchFailedBinding.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"page_loader", "property_search_failed"},
        new int[] {4, 5},
        new int[] {se.torlenor.android.R.layout.page_loader,
        se.torlenor.android.R.layout.property_search_failed});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

  public ActivityRecommendationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ActivityRecommendationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 reserves observer slots 0 to 4, the same indexes that onFieldChange switches on.
    super(bindingComponent, root, 5
        , (se.torlenor.android.databinding.PropertySearchFailedBinding) bindings[5]
        , (android.widget.ProgressBar) bindings[3]
        , (se.torlenor.android.databinding.PageLoaderBinding) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
    // Links the included error binding to this one, so its rebind requests go through this parent.
    setContainedBinding(this.errorView);
    this.loader.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.pageLoader);
    this.recommendationRecyclerview.setTag(null);
    this.swipeRefreshContainer.setTag(null);
    setRootTag(root);
    // Created once here, but installed on the swipe container only in a pass carrying the 0x40
    // bit. From then on, swipes reach _internalCallbackOnRefresh.
    mCallback1 = new se.torlenor.android.generated.callback.OnRefreshListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 alone is enough, because every mask in executeBindings includes it. The next pass
        // therefore recomputes everything and reruns the one-time list setup.
        mDirtyFlags = 0x40L;
    }
    // Included bindings keep their own dirty state, so they must be invalidated separately for the
    // forced pass to reach them.
    pageLoader.invalidateAll();
    errorView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included binding also counts, since executeBindings runs them through
    // this parent.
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
    boolean variableSet = true;
    // 95 is the only variable id accepted here. Any other id returns false and leaves the state
    // untouched.
    if (95 == variableId) {
      setViewModel((se.torlenor.android.recommendations.details.RecommendationDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable se.torlenor.android.recommendations.details.RecommendationDetailsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 is in every mask except the bare 0x40 one. A new model therefore reloads all its
      // values and LiveData registrations, but not the decoration or layout manager.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }

  /**
   * LiveData registrations deliver changes only once an owner is set. The owner is also passed to
   * both included bindings so they follow the same lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    pageLoader.setLifecycleOwner(lifecycleOwner);
    errorView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case maps a local slot to its dirty bit: slot 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8
    // and 4 to 0x10. Unknown slots return false, so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onLoadingInitialResultChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onPageLoaderChanged((se.torlenor.android.databinding.PageLoaderBinding) object, fieldId);
      case 2 :
        return onInitialSearchFailedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onErrorViewChanged((se.torlenor.android.databinding.PropertySearchFailedBinding) object, fieldId);
      case 4 :
        return onRefreshingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onLoadingInitialResultChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MutableLiveData, int fieldId) {
    // Only fieldId 0 marks the loader state dirty; any other id returns false without touching the
    // flags.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x2 is tested by no mask in executeBindings, so it only marks the binding pending. The
   * included page loader is run at the end of every pass anyway.
   */
  public final boolean onPageLoaderChanged(se.torlenor.android.databinding.PageLoaderBinding pageLoader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onInitialSearchFailedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MutableLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Likewise, 0x8 makes hasPendingBindings true but drives no view update in this class.
   */
  public final boolean onErrorViewChanged(se.torlenor.android.databinding.PropertySearchFailedBinding errorView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onRefreshingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MutableLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are read and cleared under one lock. A change arriving mid-pass then sets fresh bits
    // and triggers another rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener viewModelOnRetryClickListener = null;
    java.lang.Boolean viewModelInitialSearchFailedGetValue = null;
    se.torlenor.android.recommendations.details.RecommendationDetailsViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelInitialSearchFailed = null;
    boolean viewModelIsLoadingInitialResultGetValue = false;
    boolean viewModelIsRefreshingGetValue = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadingInitialResult = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRefreshing = null;
    boolean viewModelInitialSearchFailedBoolean = false;
    se.torlenor.android.recommendations.details.RecommendationDetailsAdapter viewModelRecommendationDetailsAdapter = null;
    se.torlenor.android.common.customviews.viewadapters.PaginatedScrollListener viewModelRecommendationDetailsScrollListener = null;

    // 0x75 is the union of the four value masks below: 0x61 for loader state, 0x60 for model
    // getters, 0x64 for search-failed state and 0x70 for refresh state.
    if ((dirtyFlags & 0x75L) != 0) {


      // For example, if only isLoadingInitialResult changed, dirtyFlags is 0x1. Then 0x1 & 0x61 is
      // nonzero while 0x60, 0x64 and 0x70 all miss, so only the loader visibility is recomputed
      // and applied.
      if ((dirtyFlags & 0x61L) != 0) {

        if (viewModel != null) {
          // read viewModel.isLoadingInitialResult
          viewModelIsLoadingInitialResult = viewModel.isLoadingInitialResult();
        }
        // Registers the current LiveData in slot 0, replacing the previous one. A null model
        // passes null, which drops the old observer.
        updateLiveDataRegistration(0, viewModelIsLoadingInitialResult);


        // safeUnbox turns a null value into false, so an unset LiveData hides the loader.
        if (viewModelIsLoadingInitialResult != null) {
          // read viewModel.isLoadingInitialResult.getValue()
          viewModelIsLoadingInitialResultGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingInitialResult.getValue());
        }
      }
      // These getters are not observed, so they are reread only when the model itself changes or
      // on a full invalidation.
      if ((dirtyFlags & 0x60L) != 0) {

        if (viewModel != null) {
          // read viewModel.recommendationDetailsAdapter
          viewModelRecommendationDetailsAdapter = viewModel.getRecommendationDetailsAdapter();
          // read viewModel.onRetryClickListener
          viewModelOnRetryClickListener = viewModel.getOnRetryClickListener();
          // read viewModel.recommendationDetailsScrollListener
          viewModelRecommendationDetailsScrollListener = viewModel.getRecommendationDetailsScrollListener();
        }
      }
      // The raw value and its negation both come from here. A null value gives setIsVisible null
      // and the swipe container true, because safeUnbox(null) is false.
      if ((dirtyFlags & 0x64L) != 0) {

        if (viewModel != null) {
          // read viewModel.initialSearchFailed
          viewModelInitialSearchFailed = viewModel.getInitialSearchFailed();
        }
        updateLiveDataRegistration(2, viewModelInitialSearchFailed);


        if (viewModelInitialSearchFailed != null) {
          // read viewModel.initialSearchFailed.getValue()
          viewModelInitialSearchFailedGetValue = viewModelInitialSearchFailed.getValue();
        }


        // read !viewModel.initialSearchFailed.getValue()
        viewModelInitialSearchFailedBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelInitialSearchFailedGetValue);
      }
      if ((dirtyFlags & 0x70L) != 0) {

        if (viewModel != null) {
          // read viewModel.isRefreshing
          viewModelIsRefreshing = viewModel.isRefreshing();
        }
        // Slot 4 holds the refresh LiveData, whose changes set 0x10 through onRefreshingChanged.
        updateLiveDataRegistration(4, viewModelIsRefreshing);


        if (viewModelIsRefreshing != null) {
          // read viewModel.isRefreshing.getValue()
          viewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshing.getValue());
        }
      }
    }
    // Both views are driven by one value: the swipe container is visible exactly when
    // initialSearchFailed is not true.
    if ((dirtyFlags & 0x64L) != 0) {

      this.errorView.setIsVisible(viewModelInitialSearchFailedGetValue);
      se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.swipeRefreshContainer, viewModelInitialSearchFailedBoolean);
    }
    // With a null model, the retry listener, adapter and scroll listener are all passed as null.
    if ((dirtyFlags & 0x60L) != 0) {

      this.errorView.setOnRetryClickListener(viewModelOnRetryClickListener);
      se.torlenor.android.common.ui.bindingadapters.RecyclerViewBindingAdaptersKt.setRecyclerAdapter(this.recommendationRecyclerview, viewModelRecommendationDetailsAdapter);
      se.torlenor.android.common.ui.bindingadapters.RecyclerViewBindingAdaptersKt.setScrollListener(this.recommendationRecyclerview, viewModelRecommendationDetailsScrollListener);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt.setVisible(this.loader, viewModelIsLoadingInitialResultGetValue);
    }
    // Runs only after invalidateAll. It reads the padding dimension and the tablet column count
    // from resources for the decoration and layout manager, then installs the refresh listener.
    if ((dirtyFlags & 0x40L) != 0) {

      se.torlenor.android.common.property.list.PropertyListItemDecorationKt.setPropertyListItemDecoration(this.recommendationRecyclerview, this.recommendationRecyclerview.getResources().getDimension(se.torlenor.android.R.dimen.list_item_padding));
      se.torlenor.android.common.property.list.PropertyListLayoutManagerKt.setPropertyListLayoutManager(this.recommendationRecyclerview, this.recommendationRecyclerview.getResources().getInteger(se.torlenor.android.R.integer.property_list_tablet_columns));
      this.swipeRefreshContainer.setOnRefreshListener(this.mCallback1);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      se.torlenor.android.common.bindingadapters.SwipeRefreshLayoutBindingAdaptersKt.setRefreshing(this.swipeRefreshContainer, viewModelIsRefreshingGetValue);
    }
    // Included bindings run last, after this pass has set their variables, so they see the new
    // visibility and retry listener.
    executeBindingsOn(pageLoader);
    executeBindingsOn(errorView);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnRefresh(int sourceId) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    se.torlenor.android.recommendations.details.RecommendationDetailsViewModel viewModel = mViewModel;



    // mViewModel is read at swipe time, so the current model receives the call. With none bound,
    // nothing is called, and sourceId is never consulted.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.onRefresh();
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isLoadingInitialResult
      flag 1 (0x2L): pageLoader
      flag 2 (0x4L): viewModel.initialSearchFailed
      flag 3 (0x8L): errorView
      flag 4 (0x10L): viewModel.isRefreshing
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
