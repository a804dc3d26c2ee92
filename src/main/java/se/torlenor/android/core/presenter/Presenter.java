/*
 * Lifecycle contract a presenter answers to, from initialization through destruction.
 */
package se.torlenor.android.core.presenter;

public interface Presenter {
    void initialize();
    void detachView();
    void onPause();
    void onResume();
    void onDestroy();
}
