/*
 * Declares the typed binding for the floor-plan layout. It holds the error view, pager and tab
 * indicator, bindable slots for a gallery adapter, page transformer, tab listener and
 * FloorPlanViewModel, and static bind and inflate entry points. The plain bind and inflate
 * overloads pass DataBindingUtil's default component to the deprecated ones. Those cast the result
 * of ViewDataBinding.bind or inflateInternal for R.layout.activity_floorplan.
 * ActivityFloorplanBindingImpl supplies the setters.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import se.torlenor.android.R;
import se.torlenor.android.common.ui.databinding.ErrorViewBinding;
import se.torlenor.android.imagegallery.gallery.pager.ImageGalleryAdapter;
import se.torlenor.android.v2.sections.floorplan.FloorPlanViewModel;

public abstract class ActivityFloorplanBinding extends ViewDataBinding {
    @Bindable
    public ImageGalleryAdapter mAdapter;
    @Bindable
    public ViewPager2.PageTransformer mPageTransformer;
    @Bindable
    public TabLayout.OnTabSelectedListener mPagerListener;
    @Bindable
    public FloorPlanViewModel mViewModel;
    @NonNull
    public final ErrorViewBinding errorView;
    @NonNull
    public final ViewPager2 pager;
    /**
     * Tab layout for the pager.
     */
    @NonNull
    public final TabLayout pagerIndicator;

    /**
     * localFieldCount sizes the table of observed fields. The three view references arrive already
     * resolved from the subclass constructor.
     */
    public ActivityFloorplanBinding(Object bindingComponent, View root, int localFieldCount, ErrorViewBinding errorView,
            ViewPager2 pager, TabLayout pagerIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.errorView = errorView;
        this.pager = pager;
        this.pagerIndicator = pagerIndicator;
    }

    public static ActivityFloorplanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFloorplanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when it is true, the inflated layout is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ImageGalleryAdapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public ViewPager2.PageTransformer getPageTransformer() {
        return mPageTransformer;
    }

    @Nullable
    public TabLayout.OnTabSelectedListener getPagerListener() {
        return mPagerListener;
    }

    @Nullable
    public FloorPlanViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Binds a view that is already inflated from activity_floorplan and casts the result to this
     * type. component may be null.
     */
    @Deprecated
    public static ActivityFloorplanBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFloorplanBinding) ViewDataBinding.bind(component, view, R.layout.activity_floorplan);
    }

    @Deprecated
    @NonNull
    public static ActivityFloorplanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityFloorplanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_floorplan, root,
                attachToRoot, component);
    }

    @NonNull
    public static ActivityFloorplanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFloorplanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is not attached to any view group.
        return (ActivityFloorplanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_floorplan, null,
                false, component);
    }

    /**
     * The subclass stores each value, sets its dirty bit and requests a rebind.
     */
    public abstract void setAdapter(@Nullable ImageGalleryAdapter adapter);

    public abstract void setPageTransformer(@Nullable ViewPager2.PageTransformer pageTransformer);

    public abstract void setPagerListener(@Nullable TabLayout.OnTabSelectedListener pagerListener);

    public abstract void setViewModel(@Nullable FloorPlanViewModel viewModel);
}
