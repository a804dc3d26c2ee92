/*
 * Declares the typed view fields and the viewModel variable for the fragment_consent_general
 * layout, with static inflate and bind helpers. The layout holds a scrolling content area with a
 * header and its read-more text, a title, main and final text, cookie and policy link texts and a
 * RecyclerView of consents. FragmentConsentGeneralBindingImpl, which DataBinderMapperImpl picks
 * from the root tag, fills these fields.
 */
package se.torlenor.android.consent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.torlenor.android.consent.ConsentGeneralViewModel;
import se.torlenor.android.consent.R;

public abstract class FragmentConsentGeneralBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView consentsRecyclerview;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final TextView cookieLink;

  @NonNull
  public final TextView finalText;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView headerReadMore;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView policyLink;

  @NonNull
  public final TextView title;

  /**
   * Holds the ConsentGeneralViewModel last stored by the concrete binding; getViewModel returns it
   * and may return null.
   */
  @Bindable
  public ConsentGeneralViewModel mViewModel;

  /**
   * Views arrive already mapped from the inflated layout, in the order the subclass passes them,
   * and are stored without further checks.
   */
  public FragmentConsentGeneralBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView consentsRecyclerview, NestedScrollView content,
      TextView cookieLink, TextView finalText, TextView header, TextView headerReadMore,
      TextView mainText, TextView policyLink, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consentsRecyclerview = consentsRecyclerview;
    this.content = content;
    this.cookieLink = cookieLink;
    this.finalText = finalText;
    this.header = header;
    this.headerReadMore = headerReadMore;
    this.mainText = mainText;
    this.policyLink = policyLink;
    this.title = title;
  }

  /**
   * The concrete binding implements this; getViewModel only reads back mViewModel.
   */
  public abstract void setViewModel(@Nullable ConsentGeneralViewModel viewModel);

  @Nullable
  public ConsentGeneralViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConsentGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConsentGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsentGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_consent_general and binds it through the mapper,
    // which builds the binding when the root tag is layout/fragment_consent_general_0.
    return ViewDataBinding.<FragmentConsentGeneralBinding>inflateInternal(inflater, R.layout.fragment_consent_general, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentConsentGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConsentGeneralBinding>inflateInternal(inflater, R.layout.fragment_consent_general, null, false, component);
  }

  public static FragmentConsentGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsentGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this works on a view already inflated from fragment_consent_general; the
    // cast relies on the mapper returning the matching binding for that layout's tag.
    return (FragmentConsentGeneralBinding)bind(component, view, R.layout.fragment_consent_general);
  }
}
