/*
 * Declares a consent event type parameterised with UserConsentEventData.
 */
package unnamed

import com.usercentrics.sdk.event.BaseUsercentricsEvent

internal class UserConsentEvent : BaseUsercentricsEvent<UserConsentEventData>()
