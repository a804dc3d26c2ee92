/*
 * Carries a button's type plus optional styling overrides; each style field defaults to null when
 * it is not given.
 */
package unnamed

import android.graphics.Typeface

data class ButtonSettings(
    val type: ButtonType,
    val font: Typeface? = null,
    val textSizeInSp: Float? = null,
    val textColor: Int? = null,
    val backgroundColor: Int? = null,
    val cornerRadius: Int? = null,
    val isAllCaps: Boolean? = null,
)
