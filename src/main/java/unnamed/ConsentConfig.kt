/*
 * Configures which consent field keys belong to each segment type. The core segment lists nineteen
 * field keys, the publisher TC segment five, and the vendors-disclosed and vendors-allowed
 * segments one each.
 */
package unnamed

internal class ConsentConfig : FieldLayout() {
    /**
     * mapOf and listOf both keep insertion order, so any code that iterates this filter sees the
     * segments and their keys in the order written here. A key is placed under a segment only by
     * appearing in that segment's list, so adding a field to a segment means adding its key to the
     * matching list.
     */
    override var consentConfig: FilterValue = FilterValue.MapFilter(
        mapOf(
            SegmentType.CORE to listOf(
                ConsentField.version.key,
                ConsentField.created.key,
                ConsentField.lastUpdated.key,
                ConsentField.cmpId.key,
                ConsentField.cmpVersion.key,
                ConsentField.consentScreen.key,
                ConsentField.consentLanguage.key,
                ConsentField.vendorListVersion.key,
                ConsentField.policyVersion.key,
                ConsentField.isServiceSpecific.key,
                ConsentField.useNonStandardStacks.key,
                ConsentField.specialFeatureOptins.key,
                ConsentField.purposeConsents.key,
                ConsentField.purposeLegitimateInterests.key,
                ConsentField.purposeOneTreatment.key,
                ConsentField.publisherCountryCode.key,
                ConsentField.vendorConsents.key,
                ConsentField.vendorLegitimateInterests.key,
                ConsentField.publisherRestrictions.key,
            ),
            SegmentType.VENDORS_DISCLOSED to listOf(ConsentField.vendorsDisclosed.key),
            SegmentType.PUBLISHER_TC to listOf(
                ConsentField.publisherConsents.key,
                ConsentField.publisherLegitimateInterests.key,
                ConsentField.numCustomPurposes.key,
                ConsentField.publisherCustomConsents.key,
                ConsentField.publisherCustomLegitimateInterests.key,
            ),
            SegmentType.VENDORS_ALLOWED to listOf(ConsentField.vendorsAllowed.key),
        ),
    )
}
