/*
 * Declares the binding for the fragment_property_deactivated_image layout. It exposes its two
 * images, button, title, two guidelines and overlay as final fields, plus a bindable view model
 * field. Static inflate and bind factories delegate to ViewDataBinding with the default component.
 * A concrete subclass implements setViewModel and performs the binding.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.torlenor.android.R;
import se.torlenor.android.v2.sections.gallery.deactivated.PropertyDeactivatedImageViewModel;

public abstract class FragmentPropertyDeactivatedImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView brokerAgencyImage;
    @NonNull
    public final MaterialButton btnDeactivated;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final TextView tvDeactivatedTitle;
    @NonNull
    public final ConstraintLayout vFadeOverlay;
    /**
     * Set only by the subclass's setViewModel and returned by getViewModel. It remains null until
     * assigned.
     */
    @Bindable
    public PropertyDeactivatedImageViewModel mViewModel;

    /**
     * The parameter order fixes how a subclass must pass views out of its bindings array, and
     * _localFieldCount sizes its observer slots.
     */
    public FragmentPropertyDeactivatedImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView brokerAgencyImage, MaterialButton btnDeactivated, Guideline endGuideline, ImageView imageView,
        Guideline startGuideline, TextView tvDeactivatedTitle, ConstraintLayout vFadeOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brokerAgencyImage = brokerAgencyImage;
        this.btnDeactivated = btnDeactivated;
        this.endGuideline = endGuideline;
        this.imageView = imageView;
        this.startGuideline = startGuideline;
        this.tvDeactivatedTitle = tvDeactivatedTitle;
        this.vFadeOverlay = vFadeOverlay;
    }

    public abstract void setViewModel(
        @Nullable
        PropertyDeactivatedImageViewModel viewModel);

    @Nullable
    public PropertyDeactivatedImageViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * This overload fills in DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentPropertyDeactivatedImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPropertyDeactivatedImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPropertyDeactivatedImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the returned tree is unattached and its layout
        // params are not taken from a parent.
        return ViewDataBinding.<FragmentPropertyDeactivatedImageBinding>inflateInternal(inflater, R.layout.fragment_property_deactivated_image, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentPropertyDeactivatedImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation with a parent is routed through inflateInternal using this layout's id.
        return ViewDataBinding.<FragmentPropertyDeactivatedImageBinding>inflateInternal(inflater, R.layout.fragment_property_deactivated_image, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static FragmentPropertyDeactivatedImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPropertyDeactivatedImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is given this layout's id and returns a general binding, which is then
        // cast to this type.
        return (FragmentPropertyDeactivatedImageBinding)bind(component, view, R.layout.fragment_property_deactivated_image);
    }
}
