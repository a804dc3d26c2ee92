/*
 * Contract for anything that exposes an androidx FullyDrawnReporter.
 */
package unnamed

import androidx.activity.FullyDrawnReporter

interface FullyDrawnReporterOwner {

    val fullyDrawnReporter: FullyDrawnReporter
}
