package se.torlenor.android.myhemnet.ui.changepassword;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import se.torlenor.android.R;

/**
 * Navigation directions out of the change-password screen (my_torlenor_my_account_graph): back to
 * the account screen, with no arguments.
 */
public class ChangePasswordFragmentDirections {
  private ChangePasswordFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionChangePasswordFragment2ToMyAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_changePasswordFragment2_to_myAccountFragment);
  }
}
