/*
 * Static factory that builds an IdentityCredentialsClient from a context and returns it as a
 * CredentialClient.
 */
package unnamed

import android.content.Context
import kotlin.jvm.JvmStatic

class ComponentFactory {
    companion object {

        @JvmStatic
        fun create(context: Context): CredentialClient {
            return IdentityCredentialsClient(context)
        }
    }
}
