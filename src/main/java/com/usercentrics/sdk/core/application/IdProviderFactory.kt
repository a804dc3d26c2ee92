/*
 * Creates a new Sha256IdProvider each time it is invoked.
 */
package com.usercentrics.sdk.core.application

import unnamed.Sha256IdProvider

internal object IdProviderFactory : () -> Sha256IdProvider {
    override fun invoke(): Sha256IdProvider {
        return Sha256IdProvider()
    }
}
