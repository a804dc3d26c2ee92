/*
 * Builds a saver that encodes a value into a saved-state Bundle with the given serializer and
 * configuration, and decodes it back on restore.
 */
package unnamed

import android.os.Bundle
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.savedstate.serialization.encodeToSavedState
import kotlinx.serialization.KSerializer

fun <Serializable> savedStateSerializer(
  serializer: KSerializer<Serializable>,
  configuration: SavedStateConfiguration,
): StateSaver<Serializable, Bundle> = SaverFactory.create(
  save = { encodeToSavedState(serializer, it, configuration) },
  restore = { decodeFromSavedStateLegacy(serializer, it, configuration) },
)
