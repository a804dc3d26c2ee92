package se.torlenor.android.core.featureconfig

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

/** True when the flow's first value is a toggle (null: the toggle is off or absent). */
public suspend fun Flow<FeatureConfig.Toggle?>.containsToggle(): Boolean = firstOrNull() != null

/**
 * Only null counts as absent; the payload is never checked.
 */
public fun FeatureConfig.Toggle?.isPresent(): Boolean = this != null
