/*
 * Holds an additional consent string with its list of ad tech providers.
 */
package unnamed

import com.usercentrics.sdk.AdTechProvider

data class AdditionalConsentModeData(
    val acString: String,
    val adTechProviders: List<AdTechProvider>
)
