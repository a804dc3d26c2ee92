package unnamed

/**
 * The URLs used for DPA, Privacy policy, and Cookie Policy in the predefined UI
 *
 * @property cookiePolicy the cookie policy URL
 * @property dataProcessingAgreement the DPA URL
 * @property optOut the opt out URL
 * @property privacyPolicy the Privacy Policy URL
 */
public data class PredefinedUiUrls(
    public val cookiePolicy: String = "",
    public val dataProcessingAgreement: String = "",
    public val optOut: String = "",
    public val privacyPolicy: String = "",
) {
    /**
     * Uses the label PredefinedUIURLs and prints every URL in full; unset ones show as empty,
     * never null.
     */
    public override fun toString(): String =
        "PredefinedUIURLs(cookiePolicy=$cookiePolicy, dataProcessingAgreement=$dataProcessingAgreement, optOut=$optOut, privacyPolicy=$privacyPolicy)"
}
