/*
 * Builds a UsercentricsDomains value with all five string arguments empty.
 */
package unnamed

import com.usercentrics.sdk.UsercentricsDomains

object UsercentricsDomainsFactory {

    fun createDomains(): UsercentricsDomains {
        return UsercentricsDomains("", "", "", "", "")
    }
}
