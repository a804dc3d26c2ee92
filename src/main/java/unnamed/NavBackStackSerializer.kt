/*
 * Serializes a StateBackedList by reusing a SnapshotStateListSerializer for its elements. The
 * encoded form is the same as the plain list's; only the descriptor's serial name differs.
 * Deserializing wraps the decoded list in a new StateBackedList, and serializing writes the list's
 * state.
 */
package unnamed

import androidx.savedstate.compose.serialization.serializers.SnapshotStateListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** [KSerializer] for [StateBackedList]. */
public class NavBackStackSerializer<T : NavKey>(
    private val elementSerializer: KSerializer<T>
) : KSerializer<StateBackedList<T>> {
    private val listSerializer = SnapshotStateListSerializer(elementSerializer)

    /**
     * Takes the structure of the list descriptor and gives it its own serial name.
     */
    override val descriptor = SerialDescriptor("androidx.navigation3.runtime.NavBackStack", listSerializer.descriptor)

    override fun deserialize(decoder: Decoder): StateBackedList<T> {
        return StateBackedList(
            decoder.decodeSerializableValue(listSerializer)
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: StateBackedList<T>
    ) {
        encoder.encodeSerializableValue(listSerializer, value.state)
    }
}
