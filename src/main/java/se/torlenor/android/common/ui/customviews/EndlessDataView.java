/*
 * Data view with one extra call to dismiss a refresh.
 */
package se.torlenor.android.common.ui.customviews;

public interface EndlessDataView extends DataView {

    void dismissRefresh();
}
