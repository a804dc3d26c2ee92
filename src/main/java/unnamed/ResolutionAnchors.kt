package unnamed
import kotlin.reflect.jvm.internal.impl.resolve.ResolutionAnchorProvider
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

/**
 * Helper to resolve resolution anchors for a given module.
 * */
object ResolutionAnchors {
    /**
     * The capability under which a module exposes its anchor provider. resolve returns null when
     * the module lacks it.
     */
    val RESOLUTION_ANCHOR_KEY = CapabilityKey<ResolutionAnchorProvider>("ResolutionAnchorProvider")


    /**
     * Returns the resolution anchor given by the module's anchor provider,
     * or null when the module has no such provider.
     */
    fun resolve(moduleDescriptor: ModuleDescriptor): ModuleDescriptor? {
        return moduleDescriptor.getCapability(RESOLUTION_ANCHOR_KEY)?.getResolutionAnchor(moduleDescriptor)
    }
}
