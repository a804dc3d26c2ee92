/*
 * Serializable debug settings in which every field has a default, so an empty JSON object decodes
 * to both flags off and no overrides.
 */
package se.torlenor.android.core.featureconfig

import kotlinx.serialization.Serializable

@Serializable
data class DebugConfig(
    val debugOverrideDefaultsApplied: Boolean = false,
    val overrideFeatureConfigs: Map<String, FeatureConfig> = emptyMap(),
    val overridesOnly: Boolean = false,
) {
    companion object
}
