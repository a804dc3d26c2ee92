/*
 * Defines the Florida section as id 13, named usfl, by giving the GppSection base class an ordered
 * list of twelve field definitions. decodeSection builds an instance, whose init block fills in
 * the defaults, and then decodes the string into it. Unlike the Utah and Virginia sections, this
 * one has a ProcessingNotice field and an AdditionalDataProcessingConsent field, and its
 * KnownChildSensitiveDataConsents field is a three-element array.
 */
package com.usercentrics.gpp.core.sections

import unnamed.BrokerFieldTypes
import unnamed.FieldDefinition
import unnamed.GppSection

/**
 * US Florida Section - SectionId 13
 */
class UsFlSection : GppSection() {
    companion object {
        fun decodeSection(encodedString: String): UsFlSection {
            val section = UsFlSection()
            // This runs after init, so decoding starts from a section that already holds every
            // default.
            section.decodeWithGpc(encodedString)
            return section
        }
    }

    override val sectionId: Int = 13
    override val sectionName: String = "usfl"

    /**
     * Version defaults to 1 and every other field defaults to 0. The two array fields default to
     * lists of 8 and 3 zeros, which match their fixedSizeArraySize.
     */
    override val coreFieldDefinitions = listOf(
        FieldDefinition("Version", BrokerFieldTypes.INT, 6, defaultValue = 1),
        FieldDefinition("ProcessingNotice", BrokerFieldTypes.INT, 2, defaultValue = 0),
        FieldDefinition("SaleOptOutNotice", BrokerFieldTypes.INT, 2, defaultValue = 0),
        FieldDefinition("TargetedAdvertisingOptOutNotice", BrokerFieldTypes.INT, 2, defaultValue = 0),
        FieldDefinition("SaleOptOut", BrokerFieldTypes.INT, 2, defaultValue = 0),
        FieldDefinition("TargetedAdvertisingOptOut", BrokerFieldTypes.INT, 2, defaultValue = 0),
        FieldDefinition("SensitiveDataProcessing", BrokerFieldTypes.INT_ARRAY, 2, fixedSizeArraySize = 8, defaultValue = List(8) { 0 }),
        FieldDefinition("KnownChildSensitiveDataConsents", BrokerFieldTypes.INT_ARRAY, 2, fixedSizeArraySize = 3, defaultValue = List(3) { 0 }),
        FieldDefinition("AdditionalDataProcessingConsent", BrokerFieldTypes.INT, 2, defaultValue = 0),
        FieldDefinition("MspaCoveredTransaction", BrokerFieldTypes.INT, 2, defaultValue = 0),
        FieldDefinition("MspaOptOutOptionMode", BrokerFieldTypes.INT, 2, defaultValue = 0),
        FieldDefinition("MspaServiceProviderMode", BrokerFieldTypes.INT, 2, defaultValue = 0),
    )

    /**
     * This block must stay below the property declarations. Kotlin sets those properties in source
     * order after the base constructor, so the definitions are ready only from this point on.
     */
    init {
        initializeDefaults()
    }
}
