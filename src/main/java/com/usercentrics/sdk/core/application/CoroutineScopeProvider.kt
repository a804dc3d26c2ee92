package com.usercentrics.sdk.core.application

import kotlinx.coroutines.e

import unnamed.CoroutineDispatchers

/**
 * Supplies CoroutineDispatchers.background() as the container's coroutineScope.
 */
internal object CoroutineScopeProvider : () -> e {
    override fun invoke(): e {
        return CoroutineDispatchers.background()
    }
}
