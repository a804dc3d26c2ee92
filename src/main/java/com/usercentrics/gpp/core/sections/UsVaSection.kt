/*
 * Defines the Virginia section as id 9, named usva. Its field list matches Utah's without
 * SensitiveDataProcessingOptOutNotice, leaving eleven definitions. decodeSection creates an
 * instance with the defaults set by init, then decodes the string into it.
 */
package com.usercentrics.gpp.core.sections

import unnamed.BrokerFieldTypes
import unnamed.FieldDefinition
import unnamed.GppSection

/**
 * US Virginia Section - SectionId 9
 */
class UsVaSection : GppSection() {
    companion object {
        fun decodeSection(encodedString: String): UsVaSection {
            val section = UsVaSection()
            section.decodeWithGpc(encodedString)
            // The returned section holds the decoded values laid over the defaults.
            return section
        }
    }

    override val sectionId: Int = 9
    override val sectionName: String = "usva"

    /**
     * Version defaults to 1 and all other fields to 0, with SensitiveDataProcessing as a list of
     * eight zeros.
     */
    override val coreFieldDefinitions = listOf(
        FieldDefinition("Version", BrokerFieldTypes.INT, 6, defaultValue = 1),
        FieldDefinition("SharingNotice", BrokerFieldTypes.INT, 2, defaultValue = 0),
        FieldDefinition("SaleOptOutNotice", BrokerFieldTypes.INT, 2, defaultValue = 0),
        FieldDefinition("TargetedAdvertisingOptOutNotice", BrokerFieldTypes.INT, 2, defaultValue = 0),
        FieldDefinition("SaleOptOut", BrokerFieldTypes.INT, 2, defaultValue = 0),
        FieldDefinition("TargetedAdvertisingOptOut", BrokerFieldTypes.INT, 2, defaultValue = 0),
        FieldDefinition("SensitiveDataProcessing", BrokerFieldTypes.INT_ARRAY, 2, fixedSizeArraySize = 8, defaultValue = List(8) { 0 }),
        FieldDefinition("KnownChildSensitiveDataConsents", BrokerFieldTypes.INT, 2, defaultValue = 0),
        FieldDefinition("MspaCoveredTransaction", BrokerFieldTypes.INT, 2, defaultValue = 0),
        FieldDefinition("MspaOptOutOptionMode", BrokerFieldTypes.INT, 2, defaultValue = 0),
        FieldDefinition("MspaServiceProviderMode", BrokerFieldTypes.INT, 2, defaultValue = 0),
    )

    /**
     * This block must follow the property declarations, which Kotlin initializes in source order,
     * so the definitions exist when initializeDefaults runs.
     */
    init {
        initializeDefaults()
    }
}
