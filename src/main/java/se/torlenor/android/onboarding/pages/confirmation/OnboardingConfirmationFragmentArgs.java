/*
 * Carries the confirmation screen's one boolean navigation argument, hasShowMessage, in a raw
 * HashMap keyed by that name. fromBundle fills the map from an incoming Bundle and refuses a
 * Bundle that lacks the key. toBundle writes the value back out. The Builder seeds or copies its
 * own map before build passes it to the copying constructor. equals, hashCode and toString look
 * only at this one key, reading it through getHasShowMessage.
 */
package se.torlenor.android.onboarding.pages.confirmation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OnboardingConfirmationFragmentArgs implements NavArgs {
	/**
	 * The value is a boxed Boolean. Keeping it in a map lets toBundle and equals test presence
	 * with containsKey, so an unset argument is told apart from false.
	 */
	public final HashMap arguments = new HashMap();

	public OnboardingConfirmationFragmentArgs() {
	}

	public OnboardingConfirmationFragmentArgs(HashMap argumentsMap) {
		this.arguments.putAll(argumentsMap);
	}

	@NonNull
	public static OnboardingConfirmationFragmentArgs fromBundle(@NonNull Bundle bundle) {
		OnboardingConfirmationFragmentArgs __result = new OnboardingConfirmationFragmentArgs();
		// Set before the first lookup so that values unparcelled from the Bundle resolve against
		// this app's classes.
		bundle.setClassLoader(OnboardingConfirmationFragmentArgs.class.getClassLoader());
		// The argument has no default, so a missing key ends in IllegalArgumentException; only a
		// Bundle that carries the key yields an args object.
		if (bundle.containsKey("hasShowMessage")) {
			boolean hasShowMessage;
			hasShowMessage = bundle.getBoolean("hasShowMessage");
			__result.arguments.put("hasShowMessage", hasShowMessage);
		} else {
			throw new IllegalArgumentException("Required argument \"hasShowMessage\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	/**
	 * Precondition: the key is set, as it is after fromBundle or Builder(boolean). On an instance
	 * from the no-arg constructor the map returns null and the unboxing cast throws
	 * NullPointerException.
	 */
	public boolean getHasShowMessage() {
		return (boolean) arguments.get("hasShowMessage");
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public Bundle toBundle() {
		Bundle __result = new Bundle();
		// Writes the key only when present, so args without it give an empty Bundle that
		// fromBundle would refuse.
		if (arguments.containsKey("hasShowMessage")) {
			boolean hasShowMessage = (boolean) arguments.get("hasShowMessage");
			__result.putBoolean("hasShowMessage", hasShowMessage);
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
		OnboardingConfirmationFragmentArgs that = (OnboardingConfirmationFragmentArgs) object;
		// Objects differ when only one of them holds the key; the values are compared only after
		// presence matches.
		if (arguments.containsKey("hasShowMessage") != that.arguments.containsKey("hasShowMessage")) {
			return false;
		}
		return getHasShowMessage() == that.getHasShowMessage();
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Example: true gives 31*1+1 = 32 and false gives 31, so equal args hash equally.
		result = 31 * result + (getHasShowMessage() ? 1 : 0);
		return result;
	}

	@Override
	public String toString() {
		return "OnboardingConfirmationFragmentArgs{"
				+ "hasShowMessage=" + getHasShowMessage()
				+ "}";
	}

	/**
	 * The Builder owns its own map, and build copies it with putAll, so setter calls after build
	 * leave the built args unchanged.
	 */
	public static class Builder {
		public final HashMap arguments = new HashMap();

		public Builder(OnboardingConfirmationFragmentArgs original) {
			this.arguments.putAll(original.arguments);
		}

		public Builder(boolean hasShowMessage) {
			this.arguments.put("hasShowMessage", hasShowMessage);
		}

		@NonNull
		public OnboardingConfirmationFragmentArgs build() {
			OnboardingConfirmationFragmentArgs result = new OnboardingConfirmationFragmentArgs(arguments);
			return result;
		}

		public boolean getHasShowMessage() {
			return (boolean) arguments.get("hasShowMessage");
		}

		@NonNull
		public Builder setHasShowMessage(boolean hasShowMessage) {
			arguments.put("hasShowMessage", hasShowMessage);
			return this;
		}
	}
}
