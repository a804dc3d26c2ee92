/*
 * Holds the single navigation argument authOrigin of the account onboarding fragment, stored under
 * the key "authOrigin" in a HashMap. fromBundle reads it from a Bundle and rejects a missing or
 * null value; toBundle writes it back. Builder creates an instance or copies one, with the same
 * non-null check. equals, hashCode and toString look only at authOrigin and whether its key is
 * present.
 */
package se.torlenor.android.onboarding.pages.account;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OnboardingAccountFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public OnboardingAccountFragmentArgs() {
  }

  public OnboardingAccountFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so changes made later through the Builder that supplied the map
    // do not reach an instance already built.
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OnboardingAccountFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OnboardingAccountFragmentArgs __result = new OnboardingAccountFragmentArgs();
    bundle.setClassLoader(OnboardingAccountFragmentArgs.class.getClassLoader());
    // A missing key and a null value both throw IllegalArgumentException, so an instance returned
    // from here always holds a non-null authOrigin.
    if (bundle.containsKey("authOrigin")) {
      String authOrigin;
      authOrigin = bundle.getString("authOrigin");
      if (authOrigin == null) {
        throw new IllegalArgumentException("Argument \"authOrigin\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("authOrigin", authOrigin);
    } else {
      throw new IllegalArgumentException("Required argument \"authOrigin\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAuthOrigin() {
    // An instance made with the no-argument constructor has no entry, so this returns null there.
    return (String) arguments.get("authOrigin");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // With no key the Bundle stays empty rather than holding a null string; fromBundle would then
    // report the argument as missing.
    if (arguments.containsKey("authOrigin")) {
      String authOrigin = (String) arguments.get("authOrigin");
      __result.putString("authOrigin", authOrigin);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OnboardingAccountFragmentArgs that = (OnboardingAccountFragmentArgs) object;
    if (arguments.containsKey("authOrigin") != that.arguments.containsKey("authOrigin")) {
      return false;
    }
    if (getAuthOrigin() != null ? !getAuthOrigin().equals(that.getAuthOrigin()) : that.getAuthOrigin() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with authOrigin "x" the result is 31 * 1 + 120 = 151; with no value it is 31,
    // matching equals, which treats two absent values as equal.
    result = 31 * result + (getAuthOrigin() != null ? getAuthOrigin().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OnboardingAccountFragmentArgs{"
        + "authOrigin=" + getAuthOrigin()
        + "}";
  }

  public static class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(OnboardingAccountFragmentArgs original) {
      // Copies the original's entries, so setters on the builder leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String authOrigin) {
      if (authOrigin == null) {
        throw new IllegalArgumentException("Argument \"authOrigin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authOrigin", authOrigin);
    }

    @NonNull
    public OnboardingAccountFragmentArgs build() {
      OnboardingAccountFragmentArgs result = new OnboardingAccountFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public String getAuthOrigin() {
      return (String) arguments.get("authOrigin");
    }

    @NonNull
    public Builder setAuthOrigin(@NonNull String authOrigin) {
      if (authOrigin == null) {
        throw new IllegalArgumentException("Argument \"authOrigin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authOrigin", authOrigin);
      return this;
    }
  }
}
