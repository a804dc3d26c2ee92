/*
 * True when the Datadog UserInfo has any identifying field set or any additional property.
 */
package unnamed

import com.datadog.android.api.context.UserInfo

internal fun UserInfo.hasAnyIdentifier(): Boolean {
    return id != null ||
            anonymousId != null ||
            name != null ||
            email != null ||
            additionalProperties.isNotEmpty()
}
