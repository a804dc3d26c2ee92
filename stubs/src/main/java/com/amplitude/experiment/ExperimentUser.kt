// Stand-in for Amplitude Experiment (com.amplitude:experiment-android-client), written for this app because the registry doesn't serve it.
package com.amplitude.experiment

/** The user that flags are evaluated for. */
data class ExperimentUser @JvmOverloads constructor(
    val userId: String? = null,
    val deviceId: String? = null,
)
