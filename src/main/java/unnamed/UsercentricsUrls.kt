/*
 * Resolves each network URL from one of two sources. When isUsingDefaultDomains is true, the URL
 * comes from a member of the supplied domains. Otherwise it is taken from DefaultUrls according to
 * the network mode, WORLD or EU. The TCF URL ignores the domains and depends only on the mode. The
 * flag is read afresh on each call.
 */
package unnamed

import com.usercentrics.sdk.UsercentricsDomains

class UsercentricsUrls(
    private val networkMode: NetworkMode,
    private val domains: UsercentricsDomains,
) : NetworkResolver {
    /**
     * A getter rather than a stored value, so it is re-read from domains on every access.
     */
    private val isUsingDefaultDomains
        get() = domains.i()

    /* Network resolver implementation */
    override fun getSettingsUrl(): String? = if (isUsingDefaultDomains) {
        domains.h()
    } else {
        // The when covers both modes, so each mode always yields its own DefaultUrls entry.
        when (networkMode) {
            NetworkMode.WORLD -> DefaultUrls.worldSettingsUrl
            NetworkMode.EU -> DefaultUrls.euSettingsUrl
        }
    }

    /* Network resolver implementation */
    override fun getVendorsUrl(): String? = if (isUsingDefaultDomains) {
        domains.f()
    } else {
        when (networkMode) {
            NetworkMode.WORLD -> DefaultUrls.worldVendorsUrl
            NetworkMode.EU -> DefaultUrls.euVendorsUrl
        }
    }

    /* Network resolver implementation */
    override fun getConsentUrl(): String? = if (isUsingDefaultDomains) {
        domains.d()
    } else {
        when (networkMode) {
            NetworkMode.WORLD -> DefaultUrls.worldConsentUrl
            NetworkMode.EU -> DefaultUrls.euConsentUrl
        }
    }

    /* Network resolver implementation */
    override fun getTcfUrl(): String? = when (networkMode) {
        // Only the network mode decides this URL, even when domains are supplied.
        NetworkMode.WORLD -> DefaultUrls.worldTcfUrl
        NetworkMode.EU -> DefaultUrls.euTcfUrl
    }

    /* Network resolver implementation */
    override fun getCdnUrl(): String? = if (isUsingDefaultDomains) {
        domains.g()
    } else {
        when (networkMode) {
            NetworkMode.WORLD -> DefaultUrls.worldCdnUrl
            NetworkMode.EU -> DefaultUrls.euCdnUrl
        }
    }

    override fun getPrivacyUrl(): String? = if (isUsingDefaultDomains) {
        domains.e()
    } else {
        when (networkMode) {
            NetworkMode.WORLD -> DefaultUrls.worldPrivacyUrl
            NetworkMode.EU -> DefaultUrls.euPrivacyUrl
        }
    }
}
