package unnamed

import android.content.Context

/**
 * Factory class for creating instances of [RestoreCredentialsClient]. This factory provides a
 * static method to create a client implementation.
 */
public object ProviderFactory {
    /**
     * Builds an instance of [RestoreCredentialsClient].
     *
     * @param context:Context The context to use for creating the client.
     */
    @JvmStatic public fun createProvider(context: Context): RestoreCredentialsClient {
        // Each call builds a new client; callers that need a single instance must keep this one.
        return RestoreCredentialClient(context)
    }
}
