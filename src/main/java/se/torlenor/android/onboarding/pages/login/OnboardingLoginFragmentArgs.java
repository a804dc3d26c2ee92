/*
 * Carries the login screen's one required String argument, authOrigin, in a raw HashMap keyed by
 * that name. fromBundle, Builder(String) and setAuthOrigin each reject null with
 * IllegalArgumentException. toBundle writes the value back with putString, and equals, hashCode
 * and toString read it through getAuthOrigin. The Builder keeps a separate map that build copies
 * into a new args object.
 */
package se.torlenor.android.onboarding.pages.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OnboardingLoginFragmentArgs implements NavArgs {
	/**
	 * Maps authOrigin to its String; presence is tested with containsKey in toBundle and equals.
	 */
	public final HashMap arguments = new HashMap();

	public OnboardingLoginFragmentArgs() {
	}

	public OnboardingLoginFragmentArgs(HashMap argumentsMap) {
		this.arguments.putAll(argumentsMap);
	}

	@NonNull
	public static OnboardingLoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
		OnboardingLoginFragmentArgs __result = new OnboardingLoginFragmentArgs();
		// Set before the first lookup so that values unparcelled from the Bundle resolve against
		// this app's classes.
		bundle.setClassLoader(OnboardingLoginFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("authOrigin")) {
			String authOrigin;
			authOrigin = bundle.getString("authOrigin");
			// A key that is present with a null value is refused like a missing one, but with its
			// own message.
			if (authOrigin == null) {
				throw new IllegalArgumentException("Argument \"authOrigin\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("authOrigin", authOrigin);
		} else {
			throw new IllegalArgumentException("Required argument \"authOrigin\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	/**
	 * Returns null rather than throwing when the key was never set, because casting null to String
	 * succeeds. The NonNull promise holds only for instances filled through the checked paths.
	 */
	@SuppressWarnings("unchecked")
	@NonNull
	public String getAuthOrigin() {
		return (String) arguments.get("authOrigin");
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public Bundle toBundle() {
		Bundle __result = new Bundle();
		// Writes the key only when present; an unset args object yields an empty Bundle.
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
		OnboardingLoginFragmentArgs that = (OnboardingLoginFragmentArgs) object;
		// Objects differ when only one of them holds the key.
		if (arguments.containsKey("authOrigin") != that.arguments.containsKey("authOrigin")) {
			return false;
		}
		// Null-safe comparison: two nulls are equal, and otherwise String.equals decides. For
		// example, "ab" against "ab" is equal, but "ab" against null is not.
		if (getAuthOrigin() != null ? !getAuthOrigin().equals(that.getAuthOrigin()) : that.getAuthOrigin() != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Example: "ab" has String hashCode 97*31+98 = 3105, giving 31*1+3105 = 3136. A missing
		// value counts as 0, giving 31.
		result = 31 * result + (getAuthOrigin() != null ? getAuthOrigin().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "OnboardingLoginFragmentArgs{"
				+ "authOrigin=" + getAuthOrigin()
				+ "}";
	}

	/**
	 * The Builder's map is copied by the args constructor, so setAuthOrigin after build leaves the
	 * built args unchanged.
	 */
	public static class Builder {
		public final HashMap arguments = new HashMap();

		public Builder(OnboardingLoginFragmentArgs original) {
			this.arguments.putAll(original.arguments);
		}

		/**
		 * Seeds the Builder with the required value, checked for null just as fromBundle checks
		 * it.
		 */
		public Builder(@NonNull String authOrigin) {
			if (authOrigin == null) {
				throw new IllegalArgumentException("Argument \"authOrigin\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("authOrigin", authOrigin);
		}

		@NonNull
		public OnboardingLoginFragmentArgs build() {
			OnboardingLoginFragmentArgs result = new OnboardingLoginFragmentArgs(arguments);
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
			arguments.put("authOrigin", authOrigin);
			return this;
		}
	}
}
