/*
 * Hooks called while descriptors are matched for overriding: binding by default just assigns the
 * overridden collection, and subclasses decide how to react to inheritance, conflicts and late
 * overrides.
 */
package unnamed

internal abstract class OverrideStrategy {

    open fun bindOverriddenDescriptors(
        descriptor: OverridableDescriptor, overriddenDescriptors: Collection<OverridableDescriptor>
    ) {
        descriptor.overriddenDescriptors = overriddenDescriptors
    }

    abstract fun onInherited(descriptor: OverridableDescriptor)
    abstract fun onConflict(existingDescriptor: OverridableDescriptor, addedDescriptor: OverridableDescriptor)
    abstract fun onOverride(previouslyInherited: OverridableDescriptor, inheritedLater: OverridableDescriptor)
}
