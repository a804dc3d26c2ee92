/*
 * Wraps a raw integer in AndroidContentDataType and reads it back; the getter throws a
 * ClassCastException for any other ContentDataType implementation.
 */
package unnamed

import androidx.compose.ui.autofill.ContentDataType

public fun ContentDataType(dataType: Int): ContentDataType =
    AndroidContentDataType(dataType)

public val ContentDataType.dataType: Int
    get() = (this as AndroidContentDataType).androidAutofillType
