/*
 * Binds the project articles layout to a PropertyArticlesViewModel: one LiveData supplies the
 * article list for the RecyclerView, another decides whether the root container is shown, and item
 * spacing is set once. setViewModel, the LiveData callbacks and invalidateAll record work as bits
 * in mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits and updates
 * only the affected views. Here observer slot 0 holds the list and slot 1 the visibility, the
 * reverse of the ads binding, so the masks 0xd and 0xe pair with the opposite views.
 */
package se.torlenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import se.torlenor.android.R;
import se.torlenor.android.common.ui.bindingadapters.RecyclerViewBindingAdaptersKt;
import se.torlenor.android.common.ui.bindingadapters.ViewBindingAdaptersKt;
import se.torlenor.android.common.ui.itemdecoration.HorizontalListItemDecorationKt;
import se.torlenor.android.domain.dtos.Article;
import se.torlenor.android.v2.model.ProjectArticles;
import se.torlenor.android.v2.sections.articles.PropertyArticlesViewModel;

public class FragmentProjectArticlesBindingImpl extends FragmentProjectArticlesBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Views with no bound expression get fixed slots 2 to 5; slot 0 (the root) and slot 1 (the
    // RecyclerView) are left for mapBindings to fill from the layout's tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.start_guideline, 2);
    sViewsWithIds.put(R.id.end_guideline, 3);
    sViewsWithIds.put(R.id.top_divider, 4);
    sViewsWithIds.put(R.id.articles_header, 5);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public FragmentProjectArticlesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 sizes the bindings array for slots 0 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public FragmentProjectArticlesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two LiveData observer slots are reserved: 0 for projectArticles and 1 for sectionVisible.
    super(bindingComponent, root, 2
        , (TextView) bindings[5]
        , (RecyclerView) bindings[1]
        , (Guideline) bindings[3]
        , (Guideline) bindings[2]
        , (View) bindings[4]
        );
    this.articlesRecyclerview.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every view field is set, because it schedules the first executeBindings
    // pass that touches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the all-ones starting value with 0x8, which is part of every mask in
      // executeBindings, so the first pass runs all three updates.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // This is the same variable id 95 that setViewModel reports through notifyPropertyChanged;
    // other ids are refused with false.
    if (95 == variableId) {
      setViewModel((PropertyArticlesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PropertyArticlesViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps a changed observer slot to its dirty bit through the handler methods; a slot other than
    // 0 or 1 returns false.
    switch (localFieldId) {
      case 0 :
        return onArticlesChanged((LiveData<ProjectArticles>) object, fieldId);
      case 1 :
        return onSectionVisibleChanged((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  public final boolean onArticlesChanged(LiveData<ProjectArticles> Articles, int fieldId) {
    // A non-zero fieldId is ignored and leaves the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onSectionVisibleChanged(LiveData<Boolean> SectionVisible, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    List<Article> articlesGetArticles = null;
    Boolean sectionVisibleGet = null;
    PropertyArticlesViewModel viewModel = mViewModel;
    ProjectArticles articlesGet = null;
    LiveData<ProjectArticles> viewModelProjectArticles = null;
    LiveData<Boolean> viewModelIsSectionVisible = null;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd is 0x1|0x4|0x8. For example, after setViewModel alone dirtyFlags is 0x4, so both this
      // block and the 0xe block run and observe the new view model's LiveData.
      if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          // read viewModel.getProjectArticles()
          viewModelProjectArticles = viewModel.getProjectArticles();
        }
        // Passing null when the view model or its LiveData is null removes the old observer in
        // slot 0.
        updateLiveDataRegistration(0, viewModelProjectArticles);


        if (viewModelProjectArticles != null) {
          // read viewModel.getProjectArticles().getValue()
          articlesGet = viewModelProjectArticles.getValue();
        }


        // A missing view model, LiveData or value leaves articlesGetArticles null, and that null
        // is passed to setListAdapterItems.
        if (articlesGet != null) {
          // read viewModel.getProjectArticles().getValue().getArticles()
          articlesGetArticles = articlesGet.getArticles();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {
        if (viewModel != null) {
          // read viewModel.isSectionVisible()
          viewModelIsSectionVisible = viewModel.isSectionVisible();
        }
        updateLiveDataRegistration(1, viewModelIsSectionVisible);


        if (viewModelIsSectionVisible != null) {
          // read viewModel.isSectionVisible().getValue()
          sectionVisibleGet = viewModelIsSectionVisible.getValue();
        }
      }
    }
    // Reached only after invalidateAll, so setViewModel and data changes never add the decoration
    // again.
    if ((dirtyFlags & 0x8L) != 0) {

      HorizontalListItemDecorationKt.setHorizontalListItemDecoration(this.articlesRecyclerview, articlesRecyclerview.getResources().getDimension(R.dimen.space_normal));
    }
    if ((dirtyFlags & 0xdL) != 0) {

      RecyclerViewBindingAdaptersKt.setListAdapterItems(this.articlesRecyclerview, articlesGetArticles);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // safeUnbox maps a null Boolean to false, so the section stays hidden until sectionVisible
      // emits true.
      ViewBindingAdaptersKt.setVisible(this.mboundView0, ViewDataBinding.safeUnbox(sectionVisibleGet));
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.projectArticles
      flag 1 (0x2L): viewModel.sectionVisible
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
