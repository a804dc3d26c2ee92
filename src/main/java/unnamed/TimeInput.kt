/*
 * Time-picker state whose hourInput and minuteInput setters keep only in-range values and silently
 * ignore the rest.
 */
package unnamed
import androidx.compose.material3.TimePickerSelectionMode

interface TimeInput {
    var hour: Int
    var minute: Int
    var selection: TimePickerSelectionMode
    var is24hour: Boolean

    var hourInput: Int
        get() = hour
        set(value) {
            // For example, 24 or -1 leaves hour unchanged; is24hour is not consulted.
            if (value in 0..23) {
                hour = value
            }
        }

    var minuteInput: Int
        get() = minute
        set(value) {
            if (value in 0..59) {
                minute = value
            }
        }
}
