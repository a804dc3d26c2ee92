/*
 * An SDK event that carries a mediation result payload.
 */
package unnamed

import com.usercentrics.sdk.event.BaseUsercentricsEvent
import com.usercentrics.sdk.mediation.data.MediationResultPayload

class UsercentricsMediationEvent : BaseUsercentricsEvent<MediationResultPayload>()
