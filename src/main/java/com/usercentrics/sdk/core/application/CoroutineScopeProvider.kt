/*
 * Hands out the background coroutine dispatcher, which ServiceContainer uses as its
 * coroutineScope.
 */
package com.usercentrics.sdk.core.application

import kotlinx.coroutines.CoroutineDispatcher

import unnamed.CoroutineDispatchers

internal object CoroutineScopeProvider : () -> CoroutineDispatcher {
    override fun invoke(): CoroutineDispatcher {
        return CoroutineDispatchers.background()
    }
}
