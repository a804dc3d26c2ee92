/*
 * Abstract binding for the recommendations section layout. It holds final references to its eight
 * views and the bindable title and subtitle, and leaves the setters to a subclass that also
 * updates the views. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.property_recommendations_section. When the caller gives no component,
 * DataBindingUtil's default component is used.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import se.torlenor.android.R;

public abstract class PropertyRecommendationsSectionBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final TextView header;
    @NonNull
    public final ConstraintLayout propertyRecommendationsItem;
    @NonNull
    public final RecyclerView recommendationList;
    @NonNull
    public final MaterialButton showAll;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final TextView subheader;
    /**
     * Written by the subclass setter. The getter returns the last value set, which may be null.
     */
    @Nullable
    @Bindable
    public String mSubtitle;
    @Nullable
    @Bindable
    public String mTitle;

    /**
     * The view parameters arrive in the order the subclass casts them out of its bindings array,
     * and _localFieldCount goes straight to the superclass.
     */
    public PropertyRecommendationsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, Guideline endGuideline, TextView header,
        ConstraintLayout propertyRecommendationsItem,
        RecyclerView recommendationList, MaterialButton showAll, Guideline startGuideline,
        TextView subheader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.endGuideline = endGuideline;
        this.header = header;
        this.propertyRecommendationsItem = propertyRecommendationsItem;
        this.recommendationList = recommendationList;
        this.showAll = showAll;
        this.startGuideline = startGuideline;
        this.subheader = subheader;
    }

    /**
     * Implementations must store the value in mSubtitle and schedule a rebind, or the getter and
     * the views will drift apart.
     */
    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static PropertyRecommendationsSectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PropertyRecommendationsSectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<PropertyRecommendationsSectionBinding>inflateInternal(inflater, R.layout.property_recommendations_section, root, attachToRoot, component);
    }

    @NonNull
    public static PropertyRecommendationsSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PropertyRecommendationsSectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container and
        // is not attached.
        return ViewDataBinding.<PropertyRecommendationsSectionBinding>inflateInternal(inflater, R.layout.property_recommendations_section, null, false, component);
    }

    public static PropertyRecommendationsSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PropertyRecommendationsSectionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds an already inflated view of this layout and casts the resulting binding to this
        // type.
        return (PropertyRecommendationsSectionBinding)bind(component, view, R.layout.property_recommendations_section);
    }
}
