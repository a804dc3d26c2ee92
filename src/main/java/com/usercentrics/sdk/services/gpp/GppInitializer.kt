/*
 * Builds and maintains the GPP consent sections for a user, based on their location, the CCPA/MSPA
 * settings and the GPC signal. initialize is the entry point. Users outside the US get a cleared
 * model, and disabled signaling leaves storage untouched. Stored sections go through
 * migrateIfNeeded; otherwise one new section is created and filled. All paths fill fields through
 * the same private helpers, which switch on section id 7 or 13, and each path that writes section
 * fields ends with gppInstance.save(). handleOptOut later rewrites the opt-out fields of every
 * stored section and saves them.
 */
package com.usercentrics.sdk.services.gpp

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation
import com.usercentrics.sdk.v2.settings.data.CCPASettings
import com.usercentrics.sdk.v2.settings.data.MspaMode
import unnamed.GppException
import unnamed.GppSection
import unnamed.LocationService
import unnamed.Logger

/**
 * Handles initialization logic for GPP: creates sections with correct
 * defaults based on location, CCPA settings, and signaling config.
 */
class GppInitializer internal constructor(
    private val gppInstance: Gpp,
    private val locationService: LocationService,
    private val logger: Logger
) {

    /**
     * The order of checks matters. Location comes first, so a non-US user is cleared even when
     * signaling is disabled. The enabled flag comes next, so disabled signaling keeps stored
     * sections as they are. Stored sections are checked last, so restored values are migrated
     * instead of being overwritten by new defaults.
     */
    @Throws(GppException::class)
    fun initialize(
        ccpaSettings: CCPASettings?,
        gppEnabled: Boolean,
        gpcActive: Boolean = false
    ) {
        val location = locationService.getLocation()

        if (!location.isInUs()) {
            logger.d("GPP: User outside US (${location.countryCode}), no GPP sections")
            gppInstance.clear()
            return
        }

        if (!gppEnabled) {
            logger.d("GPP: Signaling disabled, using CCPA fallback")
            return
        }

        // A non-empty id list means a model was restored, so it goes to migrateIfNeeded instead of
        // getting a fresh section.
        val existing = gppInstance.getApplicableSections()
        if (existing.isNotEmpty()) {
            logger.d("GPP: Restored from storage with sections $existing")
            migrateIfNeeded(location, existing, ccpaSettings, gpcActive)
            return
        }

        // Order matters: the MSPA configuration writes default opt-outs, and applyGpc runs
        // afterwards so it can lower them. For example, with MSPA disabled SaleOptOut is 2, and
        // with GPC active it then becomes 1.
        val section = createSectionForLocation(location)
        applyMspaConfiguration(section, ccpaSettings)
        applyGpc(section, gpcActive)

        gppInstance.save()
        logger.d("GPP: Initialized ${section.getSectionName()} (section ${section.getSectionId()}) for ${location.regionCode}")
    }

    /**
     * Decides whether the stored section still fits the current location. A stored 13 for a
     * non-Florida user, or a stored 7 without 13 for a Florida user, is rebuilt as the section
     * createSectionForLocation picks. Otherwise the stored section keeps its notices and opt-outs,
     * and only its MSPA flags and GPC are refreshed.
     */
    @Throws(GppException::class)
    internal fun migrateIfNeeded(
        currentLocation: UsercentricsLocation,
        storedSectionIds: List<Int>,
        ccpaSettings: CCPASettings?,
        gpcActive: Boolean
    ) {
        val storedMspaService = storedSectionIds.contains(7)
        val storedMspaPartner = storedSectionIds.contains(13)
        val userIsFlorida = currentLocation.isInFlorida()

        // Repeats the US check because this internal method can be called without going through
        // initialize.
        if (!currentLocation.isInUs()) {
            gppInstance.clear()
            return
        }

        // Example: stored [7, 13] with a Florida user gives false, because 13 is present and the
        // user is in Florida, so the else branch refreshes section 13. Stored [7] with a Florida
        // user gives true, and section 7 is rebuilt.
        val needsSectionMigration =
            (storedMspaPartner && !userIsFlorida) ||
            (storedMspaService && !storedMspaPartner && userIsFlorida)

        if (needsSectionMigration) {
            // 13 is chosen when both ids are stored, the same rule the else branch uses.
            val sourceSectionId = if (storedMspaPartner) {
                13
            } else {
                7
            }
            val existingModel = gppInstance.getGppModel()
            val existingSection = existingModel?.getSection(sourceSectionId) as? GppSection

            // If the model has no such section, nothing is cleared, rebuilt or saved.
            if (existingSection != null) {
                // Values are captured before clear() because the new section is built afterwards;
                // a missing or non-Int field reads as 0.
                val saleOptOut = existingSection.getFieldValue("SaleOptOut") as? Int ?: 0
                val targetedOptOut = existingSection.getFieldValue("TargetedAdvertisingOptOut") as? Int ?: 0
                val existingGpc = existingSection.getGpc()

                gppInstance.clear()

                val newSection = createSectionForLocation(currentLocation)
                // This writes default opt-outs and notices, so the copied values below must be
                // written after it to take effect.
                applyMspaConfiguration(newSection, ccpaSettings)

                // Copy opt-out values, except in service provider mode where opt-out is not applicable
                val isServiceProvider = newSection.getFieldValue("MspaServiceProviderMode") == 1
                if (!isServiceProvider) {
                    newSection.setFieldValue("SaleOptOut", saleOptOut)
                    newSection.setFieldValue("TargetedAdvertisingOptOut", targetedOptOut)

                    // When moving from 13 to 7, no SharingOptOut was read, so the sale opt-out
                    // value fills it.
                    if (newSection.getSectionId() == 7 && storedMspaPartner) {
                        newSection.setFieldValue("SharingOptOut", saleOptOut)
                    }
                }

                // GPC stays active if either the stored section or the caller reports it.
                applyGpc(newSection, existingGpc || gpcActive)

                gppInstance.save()
                logger.d("GPP: Migrated from section $sourceSectionId to ${newSection.getSectionId()}")
            }
        } else {
            val currentSectionId = if (storedMspaPartner) 13 else 7
            val existingModel = gppInstance.getGppModel()
            val existingSection = existingModel?.getSection(currentSectionId) as? GppSection

            if (existingSection != null) {
                // Only the flags are refreshed, so the user's stored notices and opt-out choices
                // are not reset to defaults.
                applyMspaFlags(existingSection, ccpaSettings)
                applyGpc(existingSection, gpcActive)
                gppInstance.save()
            }
        }
    }

    /**
     * Opting out writes 1 to each opt-out field of sections 7 and 13, and opting in writes 2.
     * Sections whose MspaServiceProviderMode is 1 are skipped. Returns without saving when there
     * is no model.
     */
    fun handleOptOut(isOptedOut: Boolean) {
        val model = gppInstance.getGppModel() ?: return
        for (sectionId in model.getSectionIds()) {
            val section = model.getSection(sectionId) as? GppSection ?: continue

            val isServiceProvider = section.getFieldValue("MspaServiceProviderMode") == 1
            if (isServiceProvider) {
                logger.d("GPP: Service provider mode active, opt-out not applicable for ${section.getSectionName()}")
                continue
            }

            val mspaValue = if (isOptedOut) 1 else 2
            when (sectionId) {
                7 -> {
                    section.setFieldValue("SaleOptOut", mspaValue)
                    section.setFieldValue("SharingOptOut", mspaValue)
                    section.setFieldValue("TargetedAdvertisingOptOut", mspaValue)
                }
                13 -> {
                    section.setFieldValue("SaleOptOut", mspaValue)
                    section.setFieldValue("TargetedAdvertisingOptOut", mspaValue)
                }
            }

            // On opt-in, an active GPC signal still takes precedence
            if (!isOptedOut) {
                applyGpcPrecedence(section)
            }
        }
        // Saved once after the loop, even when every section was skipped.
        gppInstance.save()
    }

    /**
     * Writes the MSPA flags, opt-out fields and notice fields of a newly created section from the
     * settings. Null settings return early through applyDefaultOptOutBannerValues, which already
     * applies the fixed fields and version itself.
     */
    private fun applyMspaConfiguration(section: GppSection, ccpaSettings: CCPASettings?) {
        if (ccpaSettings == null) {
            applyDefaultOptOutBannerValues(section)
            return
        }

        // Disabled MSPA produces the same values as the default banner path.
        if (!ccpaSettings.mspaEnabled) {
            section.setFieldValue("MspaCoveredTransaction", 2)
            section.setFieldValue("MspaServiceProviderMode", 0)
            section.setFieldValue("MspaOptOutOptionMode", 0)
            setOptOutFields(section, 2)
            setNoticeFields(section, 1)
        } else {
            section.setFieldValue("MspaCoveredTransaction", 1)
            when (ccpaSettings.mspaMode) {
                // Service provider mode sets every opt-out and notice field written by the helpers
                // to 0. handleOptOut and migration later skip opt-out writes on sections where
                // this flag is 1.
                MspaMode.SERVICE_PROVIDER -> {
                    section.setFieldValue("MspaServiceProviderMode", 1)
                    section.setFieldValue("MspaOptOutOptionMode", 2)
                    setOptOutFields(section, 0)
                    setNoticeFields(section, 0)
                }
                MspaMode.OPT_OUT_OPTION -> {
                    section.setFieldValue("MspaServiceProviderMode", 2)
                    section.setFieldValue("MspaOptOutOptionMode", 1)
                    setOptOutFields(section, 2)
                    setNoticeFields(section, 1)
                }
                MspaMode.NOT_APPLICABLE, null -> {
                    // NOT_APPLICABLE or null: fall back to the default opt-out banner values
                    section.setFieldValue("MspaServiceProviderMode", 0)
                    section.setFieldValue("MspaOptOutOptionMode", 0)
                    applyDefaultOptOutBannerValues(section)
                }
            }
        }

        applyFixedFields(section)
        applyVersion(section)
    }

    /** Only MSPA flags — used when the stored section is kept and its notices/opt-outs stay as they are. */
    private fun applyMspaFlags(section: GppSection, ccpaSettings: CCPASettings?) {
        // Null settings and disabled MSPA give the same flags as in applyMspaConfiguration, but no
        // opt-out, notice, fixed or version field is touched.
        if (ccpaSettings == null) {
            section.setFieldValue("MspaCoveredTransaction", 2)
            section.setFieldValue("MspaServiceProviderMode", 0)
            section.setFieldValue("MspaOptOutOptionMode", 0)
            return
        }

        if (!ccpaSettings.mspaEnabled) {
            section.setFieldValue("MspaCoveredTransaction", 2)
            section.setFieldValue("MspaServiceProviderMode", 0)
            section.setFieldValue("MspaOptOutOptionMode", 0)
            return
        }

        section.setFieldValue("MspaCoveredTransaction", 1)
        when (ccpaSettings.mspaMode) {
            MspaMode.SERVICE_PROVIDER -> {
                section.setFieldValue("MspaServiceProviderMode", 1)
                section.setFieldValue("MspaOptOutOptionMode", 2)
            }
            MspaMode.OPT_OUT_OPTION -> {
                section.setFieldValue("MspaServiceProviderMode", 2)
                section.setFieldValue("MspaOptOutOptionMode", 1)
            }
            MspaMode.NOT_APPLICABLE, null -> {
                section.setFieldValue("MspaServiceProviderMode", 0)
                section.setFieldValue("MspaOptOutOptionMode", 0)
            }
        }
    }

    /**
     * Defaults used when CCPA settings are missing or the MSPA mode is not applicable.
     */
    private fun applyDefaultOptOutBannerValues(section: GppSection) {
        section.setFieldValue("MspaCoveredTransaction", 2)
        section.setFieldValue("MspaServiceProviderMode", 0)
        section.setFieldValue("MspaOptOutOptionMode", 0)
        setOptOutFields(section, 2)
        setNoticeFields(section, 1)
        applyFixedFields(section)
        applyVersion(section)
    }

    /**
     * Sets the fields that always carry the fixed value 0 for the given section.
     */
    private fun applyFixedFields(section: GppSection) {
        // Any section id other than 7 or 13 is left unchanged, as in the other id-based helpers.
        when (section.getSectionId()) {
            7 -> {
                section.setFieldValue("SensitiveDataProcessing", List(16) { 0 })
                section.setFieldValue("KnownChildSensitiveDataConsents", List(3) { 0 })
                section.setFieldValue("PersonalDataConsents", 0)
            }
            13 -> {
                section.setFieldValue("SensitiveDataProcessing", List(8) { 0 })
                section.setFieldValue("KnownChildSensitiveDataConsents", List(3) { 0 })
                section.setFieldValue("AdditionalDataProcessingConsent", 0)
            }
        }
    }

    /**
     * GPC (Global Privacy Control) is a browser-level opt-out signal.
     * When it is active, it takes precedence over a SaleOptOut value of 2.
     */
    private fun applyGpc(section: GppSection, gpcActive: Boolean) {
        // setGpc runs on every call, also with false, so the stored flag always matches the
        // argument.
        section.setGpc(gpcActive, true)
        if (gpcActive) {
            applyGpcPrecedence(section)
        }
    }

    private fun applyGpcPrecedence(section: GppSection) {
        // Only a SaleOptOut of exactly 2 changes; 0, as set in service provider mode, and 1 are
        // left alone. Example: with GPC on and SaleOptOut 2, the result is 1.
        if (section.getGpc() && section.getFieldValue("SaleOptOut") == 2) {
            section.setFieldValue("SaleOptOut", 1)
        }
    }

    @Throws(GppException::class)
    private fun createSectionForLocation(location: UsercentricsLocation): GppSection {
        // Florida users get the section from createUsFlSection, and all other US users the one
        // from createUsNatSection.
        return if (location.isInFlorida()) {
            gppInstance.createUsFlSection()
        } else {
            gppInstance.createUsNatSection()
        }
    }

    /**
     * For section 7 only the first four notices take the value; the two sensitive-data notices are
     * set to 0 whatever is passed.
     */
    private fun setNoticeFields(section: GppSection, value: Int) {
        when (section.getSectionId()) {
            7 -> {
                section.setFieldValue("SharingNotice", value)
                section.setFieldValue("SaleOptOutNotice", value)
                section.setFieldValue("SharingOptOutNotice", value)
                section.setFieldValue("TargetedAdvertisingOptOutNotice", value)
                section.setFieldValue("SensitiveDataProcessingOptOutNotice", 0)
                section.setFieldValue("SensitiveDataLimitUseNotice", 0)
            }
            13 -> {
                section.setFieldValue("ProcessingNotice", value)
                section.setFieldValue("SaleOptOutNotice", value)
                section.setFieldValue("TargetedAdvertisingOptOutNotice", value)
            }
        }
    }

    /**
     * Section 13 gets no SharingOptOut here, the same field set handleOptOut writes for it.
     */
    private fun setOptOutFields(section: GppSection, value: Int) {
        when (section.getSectionId()) {
            7 -> {
                section.setFieldValue("SaleOptOut", value)
                section.setFieldValue("SharingOptOut", value)
                section.setFieldValue("TargetedAdvertisingOptOut", value)
            }
            13 -> {
                section.setFieldValue("SaleOptOut", value)
                section.setFieldValue("TargetedAdvertisingOptOut", value)
            }
        }
    }

    /**
     * Each section id gets its own fixed Version value, and other ids get none.
     */
    private fun applyVersion(section: GppSection) {
        when (section.getSectionId()) {
            7 -> section.setFieldValue("Version", 2)
            13 -> section.setFieldValue("Version", 1)
        }
    }
}
