/*
 * Wraps the given TextFormatter, DefaultTextFormatter by default, in an AndroidLogger.
 */
package unnamed
import com.google.android.material.timepicker.ChipTextInputComboView.TextFormatter

fun createMessageFormatter(messageStringFormatter: TextFormatter = DefaultTextFormatter): LogHandler =
    AndroidLogger(messageStringFormatter)
