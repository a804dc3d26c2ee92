package se.torlenor.android.common.navigation;

/**
 * An implementation that returns false leaves the back press for the caller to handle.
 */
public interface OnBackPressed {
    /**
     * Called when the user attempts to navigate back.
     * @return true if the implementation handled the back press.
     */
    boolean onBackPressed();
}
