/*
 * Decides whether one property may override another by whether each has a getter. For two
 * PropertyMember descriptors with the same name, both lacking a getter gives OVERRIDABLE and
 * exactly one lacking it gives INCOMPATIBLE. Different names, non-property descriptors and two
 * present getters all give UNKNOWN.
 */
package unnamed

class ContractChecker : OverridabilityCondition {
    override fun getContract(): OverridabilityCondition.Contract = OverridabilityCondition.Contract.BOTH

    override fun isOverridable(
        superDescriptor: OverridableDescriptor,
        subDescriptor: OverridableDescriptor,
        subClassDescriptor: OwnerClassDescriptor?,
    ): OverridabilityCondition.Result {
        val superDescriptorVariant =
            superDescriptor as? PropertyMember
        val subDescriptorVariant =
            subDescriptor as? PropertyMember

        // A descriptor that is not a PropertyMember casts to null, so the check falls through to
        // UNKNOWN.
        if (subDescriptorVariant != null && superDescriptorVariant != null) {
            if (subDescriptorVariant.name != superDescriptorVariant.name) return OverridabilityCondition.Result.UNKNOWN

            val hasNoPropertySubGetter = subDescriptorVariant.hasNoGetter()
            val hasNoPropertySuperGetter = superDescriptorVariant.hasNoGetter()
            if (hasNoPropertySuperGetter && hasNoPropertySubGetter) return OverridabilityCondition.Result.OVERRIDABLE
            // At this point exactly one side lacks a getter, since both lacking one returned just
            // above.
            if (hasNoPropertySuperGetter || hasNoPropertySubGetter) return OverridabilityCondition.Result.INCOMPATIBLE
        }
        return OverridabilityCondition.Result.UNKNOWN
    }
}
