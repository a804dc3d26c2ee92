/*
 * Builds Jetpack Navigation directions for the two actions that leave the save-search onboarding
 * page. One action goes to the create-user destination and carries a required string argument,
 * "authOrigin". The other goes to the bullet-list destination and carries no arguments. A
 * NavController reads getActionId and getArguments from the returned object. The argument-carrying
 * action keeps its value in a map keyed by the argument name and copies it into a new Bundle on
 * each getArguments call.
 */
package se.torlenor.android.onboarding.pages.savesearch;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import se.torlenor.android.R;

public class OnboardingSaveSearchFragmentDirections {

    /**
     * Passes authOrigin to the constructor, which rejects null, so the returned directions always
     * start with the key set.
     */
    @NonNull
    public static ActionSaveSearchFragmentToCreateUserFragment actionSaveSearchFragmentToCreateUserFragment(@NonNull String authOrigin) {
        return new ActionSaveSearchFragmentToCreateUserFragment(authOrigin);
    }

    @NonNull
    public static NavDirections actionSaveSearchFragmentToBulletListFragment() {
        // ActionOnlyNavDirections supplies an empty argument Bundle, so the destination gets no
        // values from this action.
        return new ActionOnlyNavDirections(R.id.action_saveSearchFragment_to_bulletListFragment);
    }

    public static class ActionSaveSearchFragmentToCreateUserFragment implements NavDirections {
        /**
         * Maps each argument name to its value; both writes in this class reject null before
         * storing.
         */
        public final HashMap arguments = new HashMap();

        public ActionSaveSearchFragmentToCreateUserFragment(@NonNull String authOrigin) {
            // @NonNull is only an annotation and does not stop a null at runtime, so the check is
            // done explicitly.
            if (authOrigin == null) {
                throw new IllegalArgumentException("Argument \"authOrigin\" is marked as non-null but was passed a null value.");
            }
            arguments.put("authOrigin", authOrigin);
        }

        @NonNull
        public ActionSaveSearchFragmentToCreateUserFragment setAuthOrigin(@NonNull String authOrigin) {
            if (authOrigin == null) {
                throw new IllegalArgumentException("Argument \"authOrigin\" is marked as non-null but was passed a null value.");
            }
            arguments.put("authOrigin", authOrigin);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Copies only keys that are present; the Bundle is new on each call, so changing it
            // leaves this object unchanged.
            if (arguments.containsKey("authOrigin")) {
                String authOrigin = (String) arguments.get("authOrigin");
                __result.putString("authOrigin", authOrigin);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_saveSearchFragment_to_createUserFragment;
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
            ActionSaveSearchFragmentToCreateUserFragment that = (ActionSaveSearchFragmentToCreateUserFragment) object;
            // Two instances are equal only when both hold or both lack the key, the strings match
            // (null matches null) and the action ids match.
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
            int result = 1;
            // With authOrigin hash h and action id a, the result is 31 * (31 + h) + a = 961 + 31h
            // + a, wrapping on int overflow; it uses the same two values as equals, so equal
            // objects hash alike.
            result = 31 * result + (getAuthOrigin() != null ? getAuthOrigin().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Produces text such as
            // ActionSaveSearchFragmentToCreateUserFragment(actionId=<id>){authOrigin=<value>}.
            return "ActionSaveSearchFragmentToCreateUserFragment(actionId=" + getActionId() + "){"
                    + "authOrigin=" + getAuthOrigin()
                    + "}";
        }
    }
}
