/*
 * Contract for an extension kept under an attribute key, exposing scope and default flags, and
 * built by install from an optional config block.
 */
package unnamed

import io.ktor.util.AttributeKey

public interface ClientExtension<ConfigType, ExtensionType : ConfigurableExtension<ConfigType>> {
    public val key: AttributeKey<ExtensionType>

    public fun isGlobal(): Boolean

    public fun isConfigurable(): Boolean

    public fun isEnabledByDefault(): Boolean

    public fun install(config: (ConfigType.() -> Unit)?): ExtensionType
}
