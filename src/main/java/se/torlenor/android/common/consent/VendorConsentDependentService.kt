package se.torlenor.android.common.consent

/**
 * Enumeration of vendor consent services.
 */
enum class VendorConsentDependentService(val id: Int) {
    /**
     * This id is compared with each TCF vendor's j() value in consentFlowForVendor.
     */
    GOOGLE_ADVERTISING_PRODUCTS(755)
}
