package io.refiner.shared.util

/**
 * The current time as whole seconds since the epoch.
 */
internal fun currentTimeSeconds(): Long = System.currentTimeMillis() / 1000
