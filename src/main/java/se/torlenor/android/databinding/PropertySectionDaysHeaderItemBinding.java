/*
 * Abstract binding for the days header item layout. It holds its root ConstraintLayout and a
 * bindable title, and leaves setTitle to a subclass. Its inflate and bind overloads resolve to
 * R.layout.property_section_days_header_item, using DataBindingUtil's default component when none
 * is passed.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.torlenor.android.R;

public abstract class PropertySectionDaysHeaderItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout propertySectionDaysHeaderItem;
    /**
     * Written by the subclass setter and returned by getTitle, and may be null.
     */
    @Nullable
    @Bindable
    public String mTitle;

    /**
     * Only one view is kept: the root container, passed on from the subclass's bindings array.
     */
    public PropertySectionDaysHeaderItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout propertySectionDaysHeaderItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.propertySectionDaysHeaderItem = propertySectionDaysHeaderItem;
    }

    /**
     * Implementations must store the value in mTitle and schedule a rebind, so the getter and the
     * view stay in step.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static PropertySectionDaysHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PropertySectionDaysHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // view itself.
        return ViewDataBinding.<PropertySectionDaysHeaderItemBinding>inflateInternal(inflater, R.layout.property_section_days_header_item, root, attachToRoot, component);
    }

    @NonNull
    public static PropertySectionDaysHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PropertySectionDaysHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the inflated root is not attached and gets no layout parameters
        // from a container.
        return ViewDataBinding.<PropertySectionDaysHeaderItemBinding>inflateInternal(inflater, R.layout.property_section_days_header_item, null, false, component);
    }

    public static PropertySectionDaysHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PropertySectionDaysHeaderItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (PropertySectionDaysHeaderItemBinding)bind(component, view, R.layout.property_section_days_header_item);
    }
}
