/*
 * Produces random version-4 UUID strings for use as identifiers.
 */
package io.refiner.shared.util

import java.util.UUID

internal fun generateUuid(): String = UUID.randomUUID().toString()
