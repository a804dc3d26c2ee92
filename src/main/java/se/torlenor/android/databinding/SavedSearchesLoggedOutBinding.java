/*
 * Declares typed fields for the logged-out saved-searches screen and one bindable presenter that
 * handles its buttons. It also provides static factories that inflate or bind the
 * saved_searches_logged_out layout. Factories without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads, which call the library's inflateInternal or bind
 * with the layout id. setHandlers is abstract; the implementing subclass stores the presenter and
 * schedules a rebind, and getHandlers returns the stored field.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.torlenor.android.R;
import se.torlenor.android.savedsearch.list.SavedSearchesEmptyStatePresenter;

public abstract class SavedSearchesLoggedOutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCreateAccount;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final ImageView illuEmptySavedsearch;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ConstraintLayout savedSearchContent;

  @NonNull
  public final TextView savedSearchDescription;

  @NonNull
  public final TextView savedSearchTitle;

  @NonNull
  public final TextView savedSearchesLogin;

  /**
   * Receives the create-account and login clicks; while it is null, those clicks are ignored.
   */
  @Bindable
  public SavedSearchesEmptyStatePresenter mHandlers;

  /**
   * Stores the eight views in parameter order; the implementation fills these parameters from
   * binding slots in a different order.
   */
  public SavedSearchesLoggedOutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCreateAccount, MaterialButton btnLogin,
      ImageView illuEmptySavedsearch, ProgressBar loader, ConstraintLayout savedSearchContent,
      TextView savedSearchDescription, TextView savedSearchTitle, TextView savedSearchesLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateAccount = btnCreateAccount;
    this.btnLogin = btnLogin;
    this.illuEmptySavedsearch = illuEmptySavedsearch;
    this.loader = loader;
    this.savedSearchContent = savedSearchContent;
    this.savedSearchDescription = savedSearchDescription;
    this.savedSearchTitle = savedSearchTitle;
    this.savedSearchesLogin = savedSearchesLogin;
  }

  /**
   * Implementations must store the presenter in mHandlers, because click handling reads that
   * field.
   */
  public abstract void setHandlers(@Nullable SavedSearchesEmptyStatePresenter handlers);

  @Nullable
  public SavedSearchesEmptyStatePresenter getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static SavedSearchesLoggedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedSearchesLoggedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here or in the detached variant below, always with the
    // saved_searches_logged_out layout id.
    return ViewDataBinding.<SavedSearchesLoggedOutBinding>inflateInternal(inflater, R.layout.saved_searches_logged_out, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SavedSearchesLoggedOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedSearchesLoggedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the returned view is detached, and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<SavedSearchesLoggedOutBinding>inflateInternal(inflater, R.layout.saved_searches_logged_out, null, false, bindingComponent);
  }

  public static SavedSearchesLoggedOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedSearchesLoggedOutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from saved_searches_logged_out.
    return (SavedSearchesLoggedOutBinding)bind(bindingComponent, view, R.layout.saved_searches_logged_out);
  }
}
