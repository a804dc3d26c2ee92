/*
 * Defines the four navigation actions leaving the account onboarding fragment, each a
 * NavDirections pairing an R.id action id with an argument Bundle. The two actions without
 * arguments use ActionOnlyNavDirections. The confirmation action carries a boolean hasShowMessage,
 * and the login action carries a non-null authOrigin string. Each keeps its argument in a HashMap,
 * which getArguments copies into a new Bundle. The nested classes compare, hash and print by
 * argument value and action id.
 */
package se.torlenor.android.onboarding.pages.account;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import se.torlenor.android.R;

public class OnboardingAccountFragmentDirections {
  @NonNull
  public static ActionAccountFragmentToOnboardingConfirmationFragment actionAccountFragmentToOnboardingConfirmationFragment(
      boolean hasShowMessage) {
    return new ActionAccountFragmentToOnboardingConfirmationFragment(hasShowMessage);
  }

  @NonNull
  public static ActionAccountFragmentToLoginFragment actionAccountFragmentToLoginFragment(
      @NonNull String authOrigin) {
    return new ActionAccountFragmentToLoginFragment(authOrigin);
  }

  @NonNull
  public static NavDirections actionAccountFragmentToBulletListFragment() {
    // ActionOnlyNavDirections supplies an empty argument Bundle, so this destination receives no
    // arguments from this action.
    return new ActionOnlyNavDirections(R.id.action_accountFragment_to_bulletListFragment);
  }

  @NonNull
  public static NavDirections actionAccountFragmentToSaveSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_accountFragment_to_saveSearchFragment);
  }

  public static class ActionAccountFragmentToOnboardingConfirmationFragment implements NavDirections {
    /**
     * The constructor stores hasShowMessage as a boxed Boolean; getArguments and getHasShowMessage
     * unbox it.
     */
    public final HashMap arguments = new HashMap();

    public ActionAccountFragmentToOnboardingConfirmationFragment(boolean hasShowMessage) {
      this.arguments.put("hasShowMessage", hasShowMessage);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAccountFragmentToOnboardingConfirmationFragment setHasShowMessage(
        boolean hasShowMessage) {
      this.arguments.put("hasShowMessage", hasShowMessage);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("hasShowMessage")) {
        // getHasShowMessage has no presence check like this one, so it relies on the constructor
        // having stored the key.
        boolean hasShowMessage = (Boolean) arguments.get("hasShowMessage");
        __result.putBoolean("hasShowMessage", hasShowMessage);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id is fixed for this class, yet equals and hashCode still include it.
      return R.id.action_accountFragment_to_onboardingConfirmationFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getHasShowMessage() {
      return (boolean) arguments.get("hasShowMessage");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAccountFragmentToOnboardingConfirmationFragment that = (ActionAccountFragmentToOnboardingConfirmationFragment) object;
      if (arguments.containsKey("hasShowMessage") != that.arguments.containsKey("hasShowMessage")) {
        return false;
      }
      if (getHasShowMessage() != that.getHasShowMessage()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: the result is 31 * (31 + b) + actionId, so true gives 992 + actionId and
      // false gives 961 + actionId.
      result = 31 * result + (getHasShowMessage() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAccountFragmentToOnboardingConfirmationFragment(actionId=" + getActionId() + "){"
          + "hasShowMessage=" + getHasShowMessage()
          + "}";
    }
  }

  public static class ActionAccountFragmentToLoginFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * The constructor and setAuthOrigin both reject null with IllegalArgumentException, so only
     * non-null strings are stored under authOrigin.
     */
    public ActionAccountFragmentToLoginFragment(@NonNull String authOrigin) {
      if (authOrigin == null) {
        throw new IllegalArgumentException("Argument \"authOrigin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authOrigin", authOrigin);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAccountFragmentToLoginFragment setAuthOrigin(@NonNull String authOrigin) {
      if (authOrigin == null) {
        throw new IllegalArgumentException("Argument \"authOrigin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authOrigin", authOrigin);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("authOrigin")) {
        String authOrigin = (String) arguments.get("authOrigin");
        __result.putString("authOrigin", authOrigin);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_accountFragment_to_loginFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAuthOrigin() {
      return (String) arguments.get("authOrigin");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAccountFragmentToLoginFragment that = (ActionAccountFragmentToLoginFragment) object;
      if (arguments.containsKey("authOrigin") != that.arguments.containsKey("authOrigin")) {
        return false;
      }
      // Null-safe string comparison; the containsKey check above already separates an absent key
      // from a present one.
      if (getAuthOrigin() != null ? !getAuthOrigin().equals(that.getAuthOrigin()) : that.getAuthOrigin() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with authOrigin "x" this gives 31 * (31 + 120) + actionId = 4681 + actionId.
      result = 31 * result + (getAuthOrigin() != null ? getAuthOrigin().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAccountFragmentToLoginFragment(actionId=" + getActionId() + "){"
          + "authOrigin=" + getAuthOrigin()
          + "}";
    }
  }
}
