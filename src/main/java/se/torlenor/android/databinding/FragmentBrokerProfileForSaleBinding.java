/*
 * Abstract binding for the broker profile for-sale section layout. It exposes the header text,
 * show-all button, recycler view and start guideline, plus a bindable
 * BrokerProfileForSaleViewModel. The setter is abstract, so a subclass decides which views
 * refresh. The helpers without a component argument supply DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those overloads inflate or bind
 * R.layout.fragment_broker_profile_for_sale through the library.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import se.torlenor.android.R;
import se.torlenor.android.v2.brokerprofile.sections.forsale.BrokerProfileForSaleViewModel;

public abstract class FragmentBrokerProfileForSaleBinding extends ViewDataBinding {
    @NonNull
    public final TextView forSaleHeader;

    @NonNull
    public final MaterialButton forSaleShowAll;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Guideline startGuideline;

    @Bindable
    public BrokerProfileForSaleViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed slots the base class reserves; the subclass
     * passes 4, one per LiveData it watches.
     */
    public FragmentBrokerProfileForSaleBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView forSaleHeader, MaterialButton forSaleShowAll,
        RecyclerView recyclerView, Guideline startGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forSaleHeader = forSaleHeader;
        this.forSaleShowAll = forSaleShowAll;
        this.recyclerView = recyclerView;
        this.startGuideline = startGuideline;
    }

    public abstract void setViewModel(@Nullable BrokerProfileForSaleViewModel viewModel);

    @Nullable
    public BrokerProfileForSaleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBrokerProfileForSaleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBrokerProfileForSaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBrokerProfileForSaleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBrokerProfileForSaleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into the optional parent and returns the binding
        // instance mapped to that layout id.
        return ViewDataBinding.<FragmentBrokerProfileForSaleBinding>inflateInternal(inflater, R.layout.fragment_broker_profile_for_sale, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentBrokerProfileForSaleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Without a parent the layout is inflated unattached, and the caller places the root view
        // itself.
        return ViewDataBinding.<FragmentBrokerProfileForSaleBinding>inflateInternal(inflater, R.layout.fragment_broker_profile_for_sale, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentBrokerProfileForSaleBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on fragment_broker_profile_for_sale mapping to a subclass of this type.
        return (FragmentBrokerProfileForSaleBinding)bind(component, view, R.layout.fragment_broker_profile_for_sale);
    }
}
