package se.torlenor.android.common.ui.font

import android.graphics.Typeface

/**
 * Provides the system Typeface matching each FontType.
 */
object Typefaces {

    /**
     * Get a FontType and return a Typeface object containing it.
     *
     * @param type The desired font type.
     */
    operator fun get(type: FontType): Typeface = when (type) {
        // Every call creates the typeface again, and nothing is cached here. BOLD uses the bold
        // style flag on plain sans-serif.
        FontType.LIGHT -> Typeface.create("sans-serif-light", Typeface.NORMAL)
        FontType.SEMIBOLD -> Typeface.create("sans-serif-medium", Typeface.NORMAL)
        FontType.BOLD -> Typeface.create("sans-serif", Typeface.BOLD)
    }
}
