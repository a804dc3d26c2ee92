/*
 * Holds mutable settings for a visual media picker. By default it is disabled, has a zero timeout,
 * allows a single selection and has no media capabilities; the other defaults come from the picker
 * contract classes.
 */
package unnamed

import androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

class PickerConfig {
  var enabled: Boolean = false
  var timeoutMillis: Long = 0L
  var allowMultiple: Boolean = false
  var mediaCapabilities: PickVisualMedia.MediaCapabilities? = null
  var callbackType: PickVisualMedia.e = PickVisualMedia.c
  var maxItems: Int = PickMultipleVisualMedia.a()
  var mediaType: PickVisualMedia.b = PickVisualMedia.b.a
}
