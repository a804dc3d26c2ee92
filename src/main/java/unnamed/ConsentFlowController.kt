/*
 * Contract for a consent flow: its variant, a suspending boot, choosing the initial CcpaView and
 * loading consents.
 */
package unnamed

interface ConsentFlowController {
    val variant: ConsentVariant

    suspend fun boot(
        isFirstInitialization: Boolean,
        controllerId: String?
    )

    fun resolveInitialView(): CcpaView

    fun loadConsents(
        isFirstInitialization: Boolean,
        controllerId: String?,
    )
}
