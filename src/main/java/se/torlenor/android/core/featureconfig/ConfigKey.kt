package se.torlenor.android.core.featureconfig

import kotlin.reflect.KClass

/**
 * Typed identity for a feature-config entry; [T] ties the key to the config type it is read as.
 */
public class ConfigKey<T : FeatureConfig>(
    public val key: String,
    public val type: KClass<T>,
) {
    /**
     * Left empty so keys can be declared as extensions on ConfigKey.Companion.
     */
    public companion object
}
