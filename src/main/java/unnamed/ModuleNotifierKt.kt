/*
 * Reports a module descriptor as invalidated through the notifier capability registered under a
 * fixed key.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleCapability

internal val moduleNotifierKey = CapabilityKey<ModuleCapability>("InvalidModuleNotifier")

internal inline fun ModuleDescriptor.notifyModule() {
    // Throws InvalidModuleException when the descriptor has no capability under that key.
    getCapability(moduleNotifierKey)?.notifyModuleInvalidated(this)
        ?: throw InvalidModuleException("Accessing invalid module descriptor $this")
}
