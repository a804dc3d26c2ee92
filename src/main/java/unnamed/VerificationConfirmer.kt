/*
 * Forwards an array of FeedbackAction2 values and a clear flag to one shared mockk verification
 * acknowledger, created with this object.
 */
package unnamed

import io.mockk.impl.verify.FunctionScopedVerificationAcknowledger

internal object VerificationConfirmer {

    private val verificationAcknowledger = FunctionScopedVerificationAcknowledger()

    fun confirmFunctions(
        functions: Array<out FeedbackAction2<*>>,
        clear: Boolean
    ) {
        verificationAcknowledger.confirmVerified(functions, clear)
    }
}
