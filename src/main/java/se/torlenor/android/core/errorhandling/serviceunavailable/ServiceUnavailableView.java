/*
 * Contract for the service-unavailable prompt view, adding a callback that reports the prompt's
 * closing.
 */
package se.torlenor.android.core.errorhandling.serviceunavailable;

import se.torlenor.android.common.ui.customviews.StandardView;

public interface ServiceUnavailableView extends StandardView {
    interface PromptClosedListener {
        void promptClosed();
    }
}
