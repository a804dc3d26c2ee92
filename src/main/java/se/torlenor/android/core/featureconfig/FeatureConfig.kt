/*
 * Defines the closed set of serializable config shapes a feature can carry; each is a data class,
 * so equality compares field values.
 */
package se.torlenor.android.core.featureconfig

import kotlinx.serialization.Serializable

/** Typed configs that a feature can carry. */
@Serializable
public sealed class FeatureConfig {

    /**
     * Payload defaults to null, so Toggle() alone is valid.
     */
    @Serializable
    public data class Toggle(val payload: String? = null) : FeatureConfig()

    /**
     * Unlike Toggle, payload has no default and must be passed, even as null.
     */
    @Serializable
    public data class Experiment(
        val value: String,
        val payload: String?,
    ) : FeatureConfig()

    @Serializable
    public data class Number(val value: Double) : FeatureConfig()

    @Serializable
    public data class Text(val value: String) : FeatureConfig()

    @Serializable
    public data class StringMap(val map: Map<String, String>) : FeatureConfig()
}
