/*
 * Creates a new EtagChangeTracker each time it is invoked.
 */
package com.usercentrics.sdk.core.application

import unnamed.EtagChangeTracker

internal object EtagChangeTrackerProvider : () -> EtagChangeTracker {
    override fun invoke(): EtagChangeTracker {
        return EtagChangeTracker()
    }
}
