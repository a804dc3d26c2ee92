/*
 * Declares the binding for the logged-out notifications screen: seven view references fixed at
 * construction and one bindable presenter, with a subclass supplying setHandlers and the rebinding
 * logic. Every inflate and bind helper ends in ViewDataBinding's factory methods with the
 * notifications_logged_out layout. They use DataBindingUtil's default component unless one is
 * passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.torlenor.android.R;
import se.torlenor.android.notifications.NotificationEmptyStatePresenter;

public abstract class NotificationsLoggedOutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCreateAccount;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final ImageView illuNotifications;

  @NonNull
  public final ConstraintLayout notificationsContent;

  @NonNull
  public final TextView notificationsDescription;

  @NonNull
  public final TextView notificationsLoginQuestion;

  @NonNull
  public final TextView notificationsTitle;

  /**
   * Written through setHandlers and read at click time, so it stays null until a presenter is set.
   */
  @Bindable
  public NotificationEmptyStatePresenter mHandlers;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the Impl passes 0.
   */
  public NotificationsLoggedOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCreateAccount, MaterialButton btnLogin, ImageView illuNotifications,
      ConstraintLayout notificationsContent, TextView notificationsDescription,
      TextView notificationsLoginQuestion, TextView notificationsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateAccount = btnCreateAccount;
    this.btnLogin = btnLogin;
    this.illuNotifications = illuNotifications;
    this.notificationsContent = notificationsContent;
    this.notificationsDescription = notificationsDescription;
    this.notificationsLoginQuestion = notificationsLoginQuestion;
    this.notificationsTitle = notificationsTitle;
  }

  /**
   * Abstract, so the subclass decides how a new presenter is stored and flagged for rebinding.
   */
  public abstract void setHandlers(@Nullable NotificationEmptyStatePresenter handlers);

  @Nullable
  public NotificationEmptyStatePresenter getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static NotificationsLoggedOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates detached, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationsLoggedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationsLoggedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; the type
    // argument must match that layout's binding class.
    return ViewDataBinding.<NotificationsLoggedOutBinding>inflateInternal(inflater, R.layout.notifications_logged_out, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NotificationsLoggedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationsLoggedOutBinding>inflateInternal(inflater, R.layout.notifications_logged_out, null, false, component);
  }

  public static NotificationsLoggedOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationsLoggedOutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only for a view from the
    // notifications_logged_out layout.
    return (NotificationsLoggedOutBinding)bind(component, view, R.layout.notifications_logged_out);
  }
}
