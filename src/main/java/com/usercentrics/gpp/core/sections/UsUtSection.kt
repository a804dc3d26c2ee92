/*
 * Defines the Utah section as id 11, named usut, through twelve ordered field definitions. It is
 * built and decoded the same way as the Florida and Virginia sections. It adds a
 * SensitiveDataProcessingOptOutNotice field and keeps KnownChildSensitiveDataConsents as a single
 * INT rather than an array.
 */
package com.usercentrics.gpp.core.sections

import unnamed.BrokerFieldTypes
import unnamed.FieldDefinition
import unnamed.GppSection

/**
 * US Utah Section - SectionId 11
 */
class UsUtSection : GppSection() {
    companion object {
        fun decodeSection(encodedString: String): UsUtSection {
            val section = UsUtSection()
            // The instance already carries the defaults from init when decodeWithGpc is called.
            section.decodeWithGpc(encodedString)
            return section
        }
    }

    override val sectionId: Int = 11
    override val sectionName: String = "usut"

    /**
     * Every field defaults to 0 except Version, which defaults to 1. SensitiveDataProcessing is an
     * eight-element list of zeros, and fixedSizeArraySize = 8 fixes its size.
     */
    override val coreFieldDefinitions = listOf(
        FieldDefinition("Version", BrokerFieldTypes.INT, 6, defaultValue = 1),
        FieldDefinition("SharingNotice", BrokerFieldTypes.INT, 2, defaultValue = 0),
        FieldDefinition("SaleOptOutNotice", BrokerFieldTypes.INT, 2, defaultValue = 0),
        FieldDefinition("TargetedAdvertisingOptOutNotice", BrokerFieldTypes.INT, 2, defaultValue = 0),
        FieldDefinition("SensitiveDataProcessingOptOutNotice", BrokerFieldTypes.INT, 2, defaultValue = 0),
        FieldDefinition("SaleOptOut", BrokerFieldTypes.INT, 2, defaultValue = 0),
        FieldDefinition("TargetedAdvertisingOptOut", BrokerFieldTypes.INT, 2, defaultValue = 0),
        FieldDefinition("SensitiveDataProcessing", BrokerFieldTypes.INT_ARRAY, 2, fixedSizeArraySize = 8, defaultValue = List(8) { 0 }),
        FieldDefinition("KnownChildSensitiveDataConsents", BrokerFieldTypes.INT, 2, defaultValue = 0),
        FieldDefinition("MspaCoveredTransaction", BrokerFieldTypes.INT, 2, defaultValue = 0),
        FieldDefinition("MspaOptOutOptionMode", BrokerFieldTypes.INT, 2, defaultValue = 0),
        FieldDefinition("MspaServiceProviderMode", BrokerFieldTypes.INT, 2, defaultValue = 0),
    )

    /**
     * This runs after the field list is assigned, so initializeDefaults sees the complete
     * definitions.
     */
    init {
        initializeDefaults()
    }
}
