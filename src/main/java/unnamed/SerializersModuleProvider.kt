/*
 * Exposes one kotlinx.serialization SerializersModule for callers to configure serialization with.
 */
package unnamed
import kotlinx.serialization.modules.SerializersModule

interface SerializersModuleProvider {
    val serializersModule: SerializersModule
}
