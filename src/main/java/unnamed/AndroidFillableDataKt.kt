/*
 * Builds autofill value accessors by wrapping Android AutofillValue objects for toggles and text
 * in AndroidFillableData.
 */
package unnamed

import android.view.autofill.AutofillValue
import androidx.compose.ui.autofill.AndroidFillableData

public actual fun ValueAccessor.Companion.forToggle(booleanValue: Boolean): ValueAccessor {
    return AndroidFillableData(AutofillValue.forToggle(booleanValue))
}

public actual fun ValueAccessor.Companion.forText(textValue: CharSequence): ValueAccessor {
    // Text goes through TextTruncation.truncate before wrapping; booleans go in unchanged.
    return AndroidFillableData(AutofillValue.forText(TextTruncation.truncate(textValue)))
}
