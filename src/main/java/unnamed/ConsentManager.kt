package unnamed

/**
 * Applies consent payloads and reports whether the SDK with a given templateId is supported.
 */
interface ConsentManager {

    /**
     * Applies the consent data in [payload] and returns the result.
     */
    fun applyConsents(payload: ConsentMediationPayload): ConsentResult

    /**
     * Returns whether the SDK identified by [templateId] is supported.
     */
    fun isSDKSupported(templateId: String): Boolean
}
