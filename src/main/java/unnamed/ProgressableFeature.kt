/*
 * Pairs a shapes Feature with a Float progress; being a data class gives it equality and copy.
 */
package unnamed

import androidx.graphics.shapes.Feature

data class ProgressableFeature(val progress: Float, val feature: Feature)
