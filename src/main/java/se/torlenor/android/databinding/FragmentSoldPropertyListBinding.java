/*
 * Declares the typed fields for every view of the fragment_sold_property_list layout, together
 * with the static inflate and bind entry points that build a binding for it. Each entry point
 * hands the layout id to ViewDataBinding, which creates the concrete binding, so callers only see
 * this abstract type. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import se.torlenor.android.R;
import se.torlenor.android.common.ui.databinding.ErrorViewBinding;

/**
 * Holds no variables or setters; the concrete binding decides what is applied to these views.
 */
public abstract class FragmentSoldPropertyListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton changeSearchButton;

  @NonNull
  public final ConstraintLayout emptyResult;

  @NonNull
  public final TextView emptyResultBody;

  @NonNull
  public final TextView emptyResultHeader;

  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final PageLoaderBinding pageLoader;

  @NonNull
  public final RecyclerView soldProperties;

  @NonNull
  public final ConstraintLayout soldPropertiesContent;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

 /**
  * _localFieldCount is the number of observable slots the subclass uses; each view reference is
  * stored once and is final.
  */
 public FragmentSoldPropertyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
     MaterialButton changeSearchButton, ConstraintLayout emptyResult, TextView emptyResultBody,
     TextView emptyResultHeader, ErrorViewBinding errorView, ProgressBar loader,
     PageLoaderBinding pageLoader, RecyclerView soldProperties,
     ConstraintLayout soldPropertiesContent, SwipeRefreshLayout swipeRefreshContainer) {
  super(_bindingComponent, _root, _localFieldCount);
  this.changeSearchButton = changeSearchButton;
  this.emptyResult = emptyResult;
  this.emptyResultBody = emptyResultBody;
  this.emptyResultHeader = emptyResultHeader;
  this.errorView = errorView;
  this.loader = loader;
  this.pageLoader = pageLoader;
  this.soldProperties = soldProperties;
  this.soldPropertiesContent = soldPropertiesContent;
  this.swipeRefreshContainer = swipeRefreshContainer;
 }
 @NonNull
 public static FragmentSoldPropertyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }
 @Deprecated
 @NonNull
 public static FragmentSoldPropertyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    return (FragmentSoldPropertyListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sold_property_list, null, false, _bindingComponent);
 }
 @NonNull
 public static FragmentSoldPropertyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }
 @Deprecated
 @NonNull
 public static FragmentSoldPropertyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (FragmentSoldPropertyListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sold_property_list, root, attachToRoot, _bindingComponent);
 }
 /**
  * Binds to a view already inflated from fragment_sold_property_list instead of inflating a new
  * one.
  */
 public static FragmentSoldPropertyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
 }
 @Deprecated
 public static FragmentSoldPropertyListBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The lookup is keyed on this layout id, and the cast assumes the result is a
    // FragmentSoldPropertyListBinding.
    return (FragmentSoldPropertyListBinding)bind(_bindingComponent, view, se.torlenor.android.R.layout.fragment_sold_property_list);
 }
}
