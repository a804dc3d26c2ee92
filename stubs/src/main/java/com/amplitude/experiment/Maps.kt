// Stand-in for Amplitude Experiment (com.amplitude:experiment-android-client), written for this app because the registry doesn't serve it.
package com.amplitude.experiment

/** The entries whose value is not null. */
@Suppress("UNCHECKED_CAST")
fun <K, V> Map<K, V?>.filterNull(): Map<K, V> = filterValues { it != null } as Map<K, V>
