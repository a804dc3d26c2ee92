/*
 * Declares the binding for the fragment_consent_selection layout: the list of expandable consents,
 * a header text view and the ConsentSelectionViewModel they show. Every inflate and bind overload
 * ends in ViewDataBinding with that layout id, and the overloads without a component pass
 * DataBindingUtil's default one. The concrete subclass supplies setViewModel and does the actual
 * view updates.
 */
package se.torlenor.android.consent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.torlenor.android.consent.ConsentSelectionViewModel;
import se.torlenor.android.consent.R;

public abstract class FragmentConsentSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView expandableConsentsRecyclerview;

  @NonNull
  public final TextView text;

  /**
   * Set only through setViewModel; getViewModel returns it, and it may be null.
   */
  @Bindable
  public ConsentSelectionViewModel mViewModel;

  /**
   * _localFieldCount is the number of LiveData fields the subclass observes.
   */
  public FragmentConsentSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView expandableConsentsRecyclerview, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableConsentsRecyclerview = expandableConsentsRecyclerview;
    this.text = text;
  }

  /**
   * Implementations must store the model and request a rebind so the views show it.
   */
  public abstract void setViewModel(@Nullable ConsentSelectionViewModel viewModel);

  @Nullable
  public ConsentSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConsentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot works as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_consent_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConsentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_consent_selection, null, false, component);
  }

  public static FragmentConsentSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsentSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_consent_selection; the cast
    // assumes that layout.
    return (FragmentConsentSelectionBinding)bind(component, view, R.layout.fragment_consent_selection);
  }
}
