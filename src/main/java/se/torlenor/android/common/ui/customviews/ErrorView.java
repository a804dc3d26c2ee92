/*
 * Callbacks for a service-unavailable error or a default error message.
 */
package se.torlenor.android.common.ui.customviews;

public interface ErrorView {

    void onServiceUnavailableError();

    void onDefaultError(String message);
}
