/*
 * Contract for a legacy consent component: boot and tear down, expose user decisions, and look up
 * groups for a card or a service id.
 */
package unnamed

import com.usercentrics.sdk.models.settings.PredefinedUICardUI

interface LegacyConsentManager {

    val userDecisions: List<PredefinedUIDecision>

    fun bootLegacy()

    fun tearDown()

    fun getGroupLegacy(cardUI: PredefinedUICardUI): MainGroup?

    fun getServiceGroupLegacy(id: String, switchSettings: ConsentSwitchSettings): MainGroup?
}
