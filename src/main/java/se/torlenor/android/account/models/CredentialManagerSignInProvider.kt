/*
 * Builds a Sign in with Google credential request that carries a freshly generated random nonce,
 * then runs it through CredentialManager on the coroutine scope it is given. The client id is
 * chosen from the configured base URL environment. The nonce is drawn from
 * CredentialManagerViewModel.nonceCharPool. Results arrive only through callbacks: onSuccess gets
 * the response plus the nonce that was sent, and onFailure is called for credential errors other
 * than user cancellation.
 */
package se.torlenor.android.account.models

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import java.security.SecureRandom
import kotlin.random.asKotlinRandom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import se.torlenor.android.account.login.viewmodel.CredentialManagerViewModel
import se.torlenor.android.core.config.TorlenorAppConfiguration
import se.torlenor.android.core.network.auth.AuthDetails

class CredentialManagerSignInProvider(
    private val appConfiguration: TorlenorAppConfiguration,
    private val credentialManager: CredentialManager,
    private val coroutineScope: CoroutineScope,
) {
    fun attemptSignIn(
        context: Context,
        onSuccess: (GetCredentialResponse, String) -> Unit,
        onFailure: () -> Unit
    ) {
        // SecureRandom is wrapped as a Kotlin Random so that the collection random() extension can
        // draw each nonce character from it.
        val secureRandom = SecureRandom().asKotlinRandom()
        val signInOption =
            GetSignInWithGoogleOption.Builder(
                AuthDetails.googleClientId(appConfiguration.baseUrlEnvironment)
            ).apply {
                // 25 random characters used as the sign-in nonce
                (
                    (0..24).map {
                        // Each character is drawn independently through SecureRandom; an empty
                        // nonceCharPool would make random throw.
                        CredentialManagerViewModel.nonceCharPool.random(secureRandom)
                    }
                ).joinToString("").apply {
                    // Inside this inner apply, this is the joined string, while setNonce resolves
                    // to the outer builder. The builder therefore receives the whole 25-character
                    // nonce before build().
                    setNonce(this)
                }
            }.build()

        val request =
            GetCredentialRequest
                .Builder()
                .addCredentialOption(signInOption)
                .build()

        // getCredential suspends, so it runs in the supplied scope. attemptSignIn returns at once,
        // and the callbacks fire later in that scope's context.
        coroutineScope.launch {
            try {
                val response =
                    credentialManager.getCredential(
                        context,
                        request,
                    )

                // The nonce is read back from the built option, so the caller receives exactly the
                // value that was sent with the request.
                onSuccess(response, signInOption.nonce!!)
            } catch (e: GetCredentialException) {
                // A cancellation by the user is not reported as a failure
                if (e.type != "android.credentials.GetCredentialException.TYPE_USER_CANCELED") {
                    // Every other GetCredentialException type ends here, and onFailure receives no
                    // details about the error.
                    onFailure()
                }
            }
        }
    }
}
