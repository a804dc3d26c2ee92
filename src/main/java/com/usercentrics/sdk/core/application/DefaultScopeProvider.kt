/*
 * Hands out the main dispatcher, which ServiceContainer uses as its defaultScope.
 */
package com.usercentrics.sdk.core.application

import unnamed.CoroutineDispatchers
import unnamed.MainDispatcher

internal object DefaultScopeProvider : () -> MainDispatcher {
    override fun invoke(): MainDispatcher {
        return CoroutineDispatchers.main()
    }
}
