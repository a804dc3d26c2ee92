/*
 * Standard view used as a tab, with screen tracking and a selected state.
 */
package se.torlenor.android.common.ui.customviews;

public interface TabView extends StandardView {

    void trackScreenView();

    void setTabSelected(boolean selected);
}
