/*
 * Wraps an Android autofill type integer so it can serve as a Compose ContentDataType.
 */
package unnamed

import androidx.compose.ui.autofill.ContentDataType

@JvmInline
public value class AndroidContentDataType internal constructor(
  @Suppress("unused")
  private val androidAutofillType: Int,
) : ContentDataType
