/*
 * Last-interaction identifier whose validate returns false for every context it is given, whatever
 * that context holds.
 */
package unnamed

import com.datadog.android.rum.metric.interactiontonextview.LastInteractionIdentifier
import com.datadog.android.rum.metric.interactiontonextview.PreviousViewLastInteractionContext

class NoOpInteractionIdentifier : LastInteractionIdentifier {

    override fun validate(context: PreviousViewLastInteractionContext): Boolean {
        return false
    }
}
