/*
 * Declares a suspending lookup that turns selected and consented ids into ad-tech providers.
 */
package unnamed

import com.usercentrics.sdk.AdTechProvider

internal interface AdTechProviderLoader {

    suspend fun loadAdTechProviderList(
        selectedIds: List<Int>,
        consentedIds: List<Int>
    ): List<AdTechProvider>

}
