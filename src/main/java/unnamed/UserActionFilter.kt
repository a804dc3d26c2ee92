/*
 * Accepts an interaction context only when its action type is tap, swipe, click or back.
 */
package unnamed

import com.datadog.android.rum.model.ActionEvent

internal class UserActionFilter : ContextPredicate<InternalInteractionContext> {
    override fun matches(context: InternalInteractionContext): Boolean {
        return context.actionType in allowedActionTypes
    }

    companion object {
        /**
         * A set held in the companion, so every filter instance checks against the same four
         * action types.
         */
        private val allowedActionTypes = setOf(
            ActionEvent.ActionEventActionType.TAP,
            ActionEvent.ActionEventActionType.SWIPE,
            ActionEvent.ActionEventActionType.CLICK,
            ActionEvent.ActionEventActionType.BACK
        )
    }
}
