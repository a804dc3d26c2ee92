package unnamed

import com.usercentrics.sdk.core.settings.SettingsOrchestrator

/**
 * Forwards every settings id published by the settings orchestrator to the billing service.
 */
class SettingsObserverAction(
    val billingService: BillingService,
    val settingsOrchestrator: SettingsOrchestrator,
) : () -> Unit {

    override fun invoke() {
        subscribeToSettings()
    }

    /**
     * The subscription is not kept, so nothing here can cancel it.
     */
    fun subscribeToSettings() {
        settingsOrchestrator.settingsIdObservable.subscribe { billingService.updateSettingsId(it) }
    }
}
