/*
 * Defines the navigation actions available from the bullet-list onboarding page. The create-user
 * action carries one required string, authOrigin, kept in an untyped map and copied into a Bundle
 * by getArguments when the action is performed. The save-search action has no arguments and is
 * only its action id. equals, hashCode and toString cover both the argument and the action id, so
 * two directions with the same value compare equal.
 */
package se.torlenor.android.onboarding.pages.bulletlist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import se.torlenor.android.R;

public class OnboardingBulletListFragmentDirections {
  @NonNull
  public static ActionBulletListFragmentToCreateUserFragment actionBulletListFragmentToCreateUserFragment(
      @NonNull String authOrigin) {
    return new ActionBulletListFragmentToCreateUserFragment(authOrigin);
  }

  @NonNull
  public static NavDirections actionBulletListFragmentToSaveSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_bulletListFragment_to_saveSearchFragment);
  }

  /**
   * Keeps authOrigin in a raw HashMap under the argument's own name; the constructor always sets
   * it, so every instance has the key.
   */
  public static class ActionBulletListFragmentToCreateUserFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionBulletListFragmentToCreateUserFragment(@NonNull String authOrigin) {
      // @NonNull is only a hint to tools, so null is rejected at runtime here, as in
      // setAuthOrigin.
      if (authOrigin == null) {
        throw new IllegalArgumentException("Argument \"authOrigin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authOrigin", authOrigin);
    }

    @NonNull
    public ActionBulletListFragmentToCreateUserFragment setAuthOrigin(@NonNull String authOrigin) {
      if (authOrigin == null) {
        throw new IllegalArgumentException("Argument \"authOrigin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authOrigin", authOrigin);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only keys present in the map are copied, so the Bundle holds "authOrigin" as a string
      // under the same key.
      if (arguments.containsKey("authOrigin")) {
        String authOrigin = (String) arguments.get("authOrigin");
        __result.putString("authOrigin", authOrigin);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_bulletListFragment_to_createUserFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAuthOrigin() {
      // The cast is unchecked because the map is raw; only strings are ever stored under this key.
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
      ActionBulletListFragmentToCreateUserFragment that = (ActionBulletListFragmentToCreateUserFragment) object;
      // Key presence is compared before the value, so an instance lacking the key never equals one
      // that has it.
      if (arguments.containsKey("authOrigin") != that.arguments.containsKey("authOrigin")) {
        return false;
      }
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
      // Folds the fields with the usual 31 multiplier; for example a null authOrigin gives 31 * 1
      // + 0 = 31, then 31 * 31 + actionId = 961 + actionId.
      int result = 1;
      result = 31 * result + (getAuthOrigin() != null ? getAuthOrigin().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBulletListFragmentToCreateUserFragment(actionId=" + getActionId() + "){"
          + "authOrigin=" + getAuthOrigin()
          + "}";
    }
  }
}
