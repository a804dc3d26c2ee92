/*
 * Bundles an optional environment, disabled flag and AmplitudeSetup client, each defaulting to
 * null.
 */
package se.torlenor.android.common.analytics.amplitude.ampli

import unnamed.AmplitudeSetup

class AmpliOptions(
    val environment: Ampli.Environment? = null,
    val disabled: Boolean? = null,
    val client: AmplitudeSetup? = null,
)
