package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Screen for following a home.
 */
@Serializable
@SerialName("se.torlenor.android.featuremyhome.api.FollowHomeScreen")
data object FollowHomeScreen
