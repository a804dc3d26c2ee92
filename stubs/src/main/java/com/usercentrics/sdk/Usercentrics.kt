// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk:usercentrics), written for this app because the registry doesn't serve it. No server and no banner: it starts with no consent given and keeps the decisions recorded through it.
package com.usercentrics.sdk

import android.content.Context
import com.usercentrics.sdk.errors.UsercentricsError

/** The SDK's entry point. */
object Usercentrics {
    /** The ready SDK; throws before initialize. */
    @JvmStatic
    val instance: UsercentricsSDK
        get() = UsercentricsInternal.getInstance()

    @JvmStatic
    fun initialize(context: Context, options: UsercentricsOptions) {
        UsercentricsInternal.initialize(options, context.applicationContext)
    }

    /** Calls onSuccess on the main thread once initialize has run. */
    @JvmStatic
    fun isReady(onSuccess: (UsercentricsReadyStatus) -> Unit, onFailure: (UsercentricsError) -> Unit) {
        UsercentricsInternal.isReady(onSuccess, onFailure)
    }
}
