/*
 * Creates a new OfflineState, the default session state.
 */
package com.usercentrics.sdk.core.application

import unnamed.OfflineState

internal object OfflineStateProvider : () -> OfflineState {
    override fun invoke(): OfflineState {
        return OfflineState()
    }
}
