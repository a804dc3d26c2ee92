/*
 * Holds typed references to the settings screen's views: section headers, login and create-account
 * buttons, preference rows, the notification switch, link texts, version text and the scroll and
 * constraint containers. It also holds a bindable SettingsViewModel. The included seller login
 * layout is kept as its own SellersPageLoginBinding rather than as a view. The inflate overloads
 * use R.layout.fragment_settings through inflateInternal, the bind overloads wrap a view that is
 * already inflated, and those without a component argument use DataBindingUtil's default
 * component.
 */
package se.torlenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.torlenor.android.R;
import se.torlenor.android.common.ui.customviews.PreferenceView;
import se.torlenor.android.common.ui.customviews.SwitchRowView;
import se.torlenor.android.settings.SettingsViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountHeader;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton createAccount;

  @NonNull
  public final TextView debug;

  @NonNull
  public final TextView help;

  @NonNull
  public final TextView helpHeader;

  @NonNull
  public final TextView licenses;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final PreferenceView logout;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final PreferenceView mapMode;

  @NonNull
  public final PreferenceView mapSymbol;

  @NonNull
  public final TextView notificationsHeader;

  @NonNull
  public final TextView notificationsSystemDisabledWarning;

  @NonNull
  public final TextView policies;

  @NonNull
  public final TextView rateInGooglePlay;

  @NonNull
  public final ScrollView scrollViewSettings;

  /**
   * This is the included layout's own binding; reach its views through it.
   */
  @NonNull
  public final SellersPageLoginBinding sellersPageLogin;

  @NonNull
  public final TextView showConsentDialog;

  @NonNull
  public final SwitchRowView toggleNotifications;

  @NonNull
  public final TextView version;

  @Bindable
  public SettingsViewModel mViewModel;

  /**
   * Only stores the references passed in; all of them are final.
   */
  public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountHeader, Barrier barrier, MaterialButton createAccount, TextView debug,
      TextView help, TextView helpHeader, TextView licenses, MaterialButton login,
      PreferenceView logout, ConstraintLayout mainContainer, PreferenceView mapMode,
      PreferenceView mapSymbol, TextView notificationsHeader,
      TextView notificationsSystemDisabledWarning, TextView policies, TextView rateInGooglePlay,
      ScrollView scrollViewSettings, SellersPageLoginBinding sellersPageLogin,
      TextView showConsentDialog, SwitchRowView toggleNotifications, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountHeader = accountHeader;
    this.barrier = barrier;
    this.createAccount = createAccount;
    this.debug = debug;
    this.help = help;
    this.helpHeader = helpHeader;
    this.licenses = licenses;
    this.login = login;
    this.logout = logout;
    this.mainContainer = mainContainer;
    this.mapMode = mapMode;
    this.mapSymbol = mapSymbol;
    this.notificationsHeader = notificationsHeader;
    this.notificationsSystemDisabledWarning = notificationsSystemDisabledWarning;
    this.policies = policies;
    this.rateInGooglePlay = rateInGooglePlay;
    this.scrollViewSettings = scrollViewSettings;
    this.sellersPageLogin = sellersPageLogin;
    this.showConsentDialog = showConsentDialog;
    this.toggleNotifications = toggleNotifications;
    this.version = version;
  }

  @Nullable
  public SettingsViewModel getViewModel() {
    // Null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates fragment_settings detached, with a null parent.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated settings layout is added to root.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_settings.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }

  /**
   * An implementation must store the value in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel ViewModelVal);
}
