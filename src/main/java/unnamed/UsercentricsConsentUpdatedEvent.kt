/*
 * An internal Usercentrics event type carrying an UpdatedConsentPayload.
 */
package unnamed

import com.usercentrics.sdk.UpdatedConsentPayload
import com.usercentrics.sdk.event.BaseUsercentricsEvent

internal class UsercentricsConsentUpdatedEvent : BaseUsercentricsEvent<UpdatedConsentPayload>()
