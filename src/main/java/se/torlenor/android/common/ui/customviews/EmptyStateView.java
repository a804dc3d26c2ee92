/*
 * Tab view that can start the login or user-creation activity.
 */
package se.torlenor.android.common.ui.customviews;

public interface EmptyStateView extends TabView {
    void startLoginActivity();

    void startCreateUserActivity();
}
