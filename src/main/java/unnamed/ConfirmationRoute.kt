/*
 * A serializable navigation route that carries the id of the collection shown by a confirmation
 * destination.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.torlenor.android.collections.navigation.Confirmation")
data class ConfirmationRoute(val collectionId: String) {

    override fun toString(): String {
        return "Confirmation(collectionId=$collectionId)"
    }
}
