/*
 * Factory contract that builds a UsercentricsApi from the host application, the Usercentrics
 * options and a context.
 */
package unnamed

import android.content.Context

import com.usercentrics.sdk.UsercentricsOptions

interface UsercentricsFactory {
  fun createUsercentrics(
    application: HostApplication,
    options: UsercentricsOptions,
    context: Context,
  ): UsercentricsApi
}
