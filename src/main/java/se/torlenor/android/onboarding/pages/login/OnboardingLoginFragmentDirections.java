/*
 * Builds the navigation actions that leave the login screen, each a NavDirections pairing an
 * action id from R with a Bundle of arguments. One static factory creates the user-creation
 * action, which takes a required non-null authOrigin String; the other creates the confirmation
 * action, which takes a hasShowMessage boolean. Each action keeps its argument in a raw HashMap,
 * offers a chainable setter and builds a fresh Bundle in getArguments. Its hasShowMessage key
 * matches the one OnboardingConfirmationFragmentArgs.fromBundle requires. equals and hashCode
 * cover both the argument and the action id.
 */
package se.torlenor.android.onboarding.pages.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import se.torlenor.android.R;

public class OnboardingLoginFragmentDirections {
	/**
	 * A null authOrigin fails with IllegalArgumentException inside the action's constructor.
	 */
	@NonNull
	public static ActionLoginFragmentToCreateUserFragment actionLoginFragmentToCreateUserFragment(
			@NonNull String authOrigin) {
		return new ActionLoginFragmentToCreateUserFragment(authOrigin);
	}

	/**
	 * A primitive boolean has no null case, so every call yields a complete argument set.
	 */
	@NonNull
	public static ActionLoginFragmentToOnboardingConfirmationFragment actionLoginFragmentToOnboardingConfirmationFragment(
			boolean hasShowMessage) {
		return new ActionLoginFragmentToOnboardingConfirmationFragment(hasShowMessage);
	}

	public static class ActionLoginFragmentToCreateUserFragment implements NavDirections {
		/**
		 * The constructor always fills authOrigin, and the setter replaces it only with a non-null
		 * value, so the key is never absent.
		 */
		public final HashMap arguments = new HashMap();

		@SuppressWarnings("unchecked")
		public ActionLoginFragmentToCreateUserFragment(@NonNull String authOrigin) {
			if (authOrigin == null) {
				throw new IllegalArgumentException("Argument \"authOrigin\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("authOrigin", authOrigin);
		}

		/**
		 * Chainable: replaces the value and returns this, under the same null rule as the
		 * constructor.
		 */
		@SuppressWarnings("unchecked")
		@NonNull
		public ActionLoginFragmentToCreateUserFragment setAuthOrigin(@NonNull String authOrigin) {
			if (authOrigin == null) {
				throw new IllegalArgumentException("Argument \"authOrigin\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("authOrigin", authOrigin);
			return this;
		}

		/**
		 * Builds a new Bundle on every call, so a caller that changes the returned Bundle does not
		 * alter this action.
		 */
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

		/**
		 * Identifies the route for the navigation controller; it also takes part in equals and
		 * hashCode.
		 */
		@Override
		public int getActionId() {
			return R.id.action_loginFragment_to_createUserFragment;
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
			ActionLoginFragmentToCreateUserFragment that = (ActionLoginFragmentToCreateUserFragment) object;
			// Objects differ when only one of them holds the key.
			if (arguments.containsKey("authOrigin") != that.arguments.containsKey("authOrigin")) {
				return false;
			}
			// Null-safe string comparison: two nulls count as equal, and otherwise String.equals
			// decides.
			if (getAuthOrigin() != null ? !getAuthOrigin().equals(that.getAuthOrigin()) : that.getAuthOrigin() != null) {
				return false;
			}
			// A matching argument is not enough; the action id must match as well.
			if (getActionId() != that.getActionId()) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			int result = 1;
			// Example: "ab" (hashCode 3105) gives 31+3105 = 3136, then 31*3136 = 97216 plus the
			// action id.
			result = 31 * result + (getAuthOrigin() != null ? getAuthOrigin().hashCode() : 0);
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public String toString() {
			return "ActionLoginFragmentToCreateUserFragment(actionId=" + getActionId() + "){"
					+ "authOrigin=" + getAuthOrigin()
					+ "}";
		}
	}

	/**
	 * The confirmation action: its boolean goes into the Bundle under the hasShowMessage key that
	 * the confirmation screen's args read.
	 */
	public static class ActionLoginFragmentToOnboardingConfirmationFragment implements NavDirections {
		public final HashMap arguments = new HashMap();

		@SuppressWarnings("unchecked")
		public ActionLoginFragmentToOnboardingConfirmationFragment(boolean hasShowMessage) {
			// Autoboxed into the map, so the key is present from construction on and
			// getHasShowMessage always finds a value.
			this.arguments.put("hasShowMessage", hasShowMessage);
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public ActionLoginFragmentToOnboardingConfirmationFragment setHasShowMessage(
				boolean hasShowMessage) {
			this.arguments.put("hasShowMessage", hasShowMessage);
			return this;
		}

		@Override
		@SuppressWarnings("unchecked")
		@NonNull
		public Bundle getArguments() {
			Bundle __result = new Bundle();
			// Always true here, because the constructor sets the key; the boolean is written back
			// with putBoolean.
			if (arguments.containsKey("hasShowMessage")) {
				boolean hasShowMessage = (boolean) arguments.get("hasShowMessage");
				__result.putBoolean("hasShowMessage", hasShowMessage);
			}
			return __result;
		}

		@Override
		public int getActionId() {
			return R.id.action_loginFragment_to_onboardingConfirmationFragment;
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
			ActionLoginFragmentToOnboardingConfirmationFragment that = (ActionLoginFragmentToOnboardingConfirmationFragment) object;
			// Objects differ when only one of them holds the key; after that the booleans and then
			// the action ids must match.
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
			// Example: true gives 31*1+1 = 32, so the hash is 31*32 = 992 plus the action id;
			// false gives 961 plus the id.
			result = 31 * result + (getHasShowMessage() ? 1 : 0);
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public String toString() {
			return "ActionLoginFragmentToOnboardingConfirmationFragment(actionId=" + getActionId() + "){"
					+ "hasShowMessage=" + getHasShowMessage()
					+ "}";
		}
	}
}
