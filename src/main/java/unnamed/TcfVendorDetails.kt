/*
 * Builds the detail view of a single TCF vendor as an ordered list of titled content sections.
 * Titles and labels come from the settings' TCF2 part, while the contents come from the vendor's
 * lists, retention periods and URLs. The constructor precomputes the list-based sections and the
 * retention section. The description, privacy-policy, data-processing and storage sections are
 * rebuilt on every toSettings call, which pairs vendorSettings' id with the non-null sections.
 */
package unnamed

import com.usercentrics.sdk.services.tcf.interfaces.IdAndName
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor
import com.usercentrics.sdk.v2.banner.service.mapper.tcf.storageinfo.getVendorUrls
import com.usercentrics.sdk.v2.settings.data.TCF2Settings
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import com.usercentrics.tcf.core.model.gvl.RetentionPeriod
import com.ironsource.G
import com.ironsource.F

class TcfVendorDetails(
  vendorProps: VendorProps,
  private val settings: UsercentricsSettings,
  private val labels: CookieConsentInfo
) {
  val vendorSettings: com.usercentrics.sdk.models.settings.c

  private val vendor: TCFVendor

  private val dataCategories: ContentSection?

  private val purposes: ContentSection?

  private val dataRetention: ContentSection?

  private val features: ContentSection?

  private val deviceStorage: ContentSection?

  private val specialPurposes: ContentSection?

  private val specialFeatures: ContentSection?

  private val tcf2Settings: TCF2Settings
    get() = settings.G()!!

  /**
   * vendor is assigned before any builder runs, because buildSection and the retention lookups
   * read it. The tcf2Settings getter re-reads settings on each access and throws
   * NullPointerException if the result is null. Only data categories and device storage get a
   * per-entry retention lookup; the other lists are built without one.
   */
  init {
    this.vendorSettings = com.usercentrics.sdk.models.settings.c(vendorProps, settings.G()!!.y())
    this.vendor = vendorProps.vendor
    val dataCategories = tcf2Settings.i0()
    val dataCategoriesRetention = vendor.f()?.a()
    this.dataCategories = buildSection(dataCategories, vendor.n(), dataCategoriesRetention)
    val purposeList = tcf2Settings.g()
    this.purposes = buildSection(purposeList, vendor.e())
    val dataRetention = tcf2Settings.l()
    val dataRetentionPeriod = vendor.f()?.c()
    this.dataRetention = buildRetentionSection(dataRetention, dataRetentionPeriod)
    val featureList = tcf2Settings.h0()
    this.features = buildSection(featureList, vendor.l())
    val deviceStorage = tcf2Settings.k0()
    val deviceStorageRetention = vendor.f()?.b()
    this.deviceStorage = buildSection(deviceStorage, vendor.r(), deviceStorageRetention)
    val specialPurposes = tcf2Settings.f0()
    this.specialPurposes = buildSection(specialPurposes, vendor.i())
    val specialFeatures = tcf2Settings.j0()
    this.specialFeatures = buildSection(specialFeatures, vendor.q())
  }

  /**
   * Returns null unless both texts are non-blank and the vendor flag is exactly true. A null flag
   * counts as false.
   */
  private fun buildDescriptionSection(): ContentSection? {
    val descriptionText = settings.x().j0()
    val vendorsOutsideString = labels.vendorsOutsideEU
    if (!descriptionText.isNotBlank() || !vendorsOutsideString.isNotBlank() || vendor.g() != true) {
      return null
    }
    return ContentSection(descriptionText, ContentText(vendorsOutsideString))
  }

  /**
   * Returns null when the vendor URLs, or the privacy-policy URL among them, are missing.
   * Otherwise the section uses that URL as its link content.
   */
  private fun buildPrivacyPolicySection(): ContentSection? {
    val privacyPolicyUrl = getVendorUrls(vendor, settings)?.b()
    return if (privacyPolicyUrl != null) {
      ContentUrl(privacyPolicyUrl)
    } else {
      null
    }.let { contentType ->
          if (contentType != null) {
            ContentSection(tcf2Settings.F(), contentType)
          } else {
            null
          }
        }
  }

  /**
   * Same shape as buildPrivacyPolicySection, but it takes a different URL from the same lookup and
   * its title from the general settings rather than the TCF2 settings.
   */
  private fun buildDataProcessingSection(): ContentSection? {
    val dataProcessingServiceDetailsUrl = getVendorUrls(vendor, settings)?.c()
    return if (dataProcessingServiceDetailsUrl != null) {
      ContentUrl(dataProcessingServiceDetailsUrl)
    } else {
      null
    }.let { contentType ->
          if (contentType != null) {
            ContentSection(settings.x().X(), contentType)
          } else {
            null
          }
        }
  }

  private fun buildStorageSection(): ContentSection? =
      CookieInformationSection(CookieConsentInfo2(vendor.c()?.toLong(), vendor.t(), vendor.h(),
      vendor.s(), vendor.d(), labels.cookieInformation), isRegular = false).build()

  /**
   * Each entry becomes one bullet line, and the lines are joined with newlines. An entry's
   * retention is appended when retentionPeriod holds a value for that entry's key. Example:
   * entries "Ads " and "IP" with a retention of 30 only for the first give "• Ads (label: 30)\n•
   * IP". Here label is the same TCF2 text used as the data-retention title. An empty list joins to
   * "", so the method returns null and the section is dropped.
   */
  fun buildSection(
    title: String,
    idAndNames: List<IdAndName>,
    retentionPeriod: RetentionPeriod? = null
  ): ContentSection? {
    val textContent = idAndNames.joinToString(separator = "\n") {
      val cookieRetention = retentionPeriod?.b()?.get(it.a())
      if (cookieRetention != null) {
        val cookieRetentionText = "${tcf2Settings.l()}: $cookieRetention"

        "\u2022 ${it.b().trim()} ($cookieRetentionText)"

      } else {
        "\u2022 ${it.b().trim()}"
      }
    }
    if (textContent.isBlank()) return null
    return ContentSection(title, ContentText(textContent))
  }

  /**
   * A null period gives no section. Otherwise the body is a single bullet holding the number, so
   * 30 becomes "• 30".
   */
  private fun buildRetentionSection(label: String, retentionPeriod: Int?): ContentSection? {
    return if (retentionPeriod != null) {
      val text = "\u2022 ${retentionPeriod}"
      ContentSection(label, ContentText(text))
    } else {
      null
    }
  }

  /**
   * This order is the display order. listOfNotNull drops each section that came back null.
   */
  private fun buildSections(): List<ContentSection> = listOfNotNull(
      dataCategories,
      features,
      deviceStorage,
      specialPurposes,
      specialFeatures,
      purposes,
      buildDescriptionSection(),
      buildDataProcessingSection(),
      buildPrivacyPolicySection(),
      buildStorageSection(),
      dataRetention
  )

  fun toSettings(): com.usercentrics.sdk.models.settings.b = com.usercentrics.sdk.models.settings.b(
      id = vendorSettings.d(),
      contentSections = buildSections(),
  )
}
