package magiclink

import javax.inject.Inject
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import se.torlenor.android.account.magiclink.MagicLinkUrlParser
import se.torlenor.android.login.magiclink.data.model.ActivateMagicLinkRequest
import se.torlenor.android.login.magiclink.data.model.GenerateMagicLinkRequest
import se.torlenor.android.login.magiclink.data.model.VerifyMagicLinkResponse

/**
 * Asks the app's API to email a login link, and trades the token of an opened link for an api token.
 */
class MagicLinkRepository @Inject constructor(retrofit: Retrofit) {

    private val service: MagicLinkService = retrofit.create(MagicLinkService::class.java)
    private val urlParser = MagicLinkUrlParser()

    /** True when the server accepted the request and sends the email. */
    suspend fun generateMagicLink(request: GenerateMagicLinkRequest): Boolean =
        service.generateMagicLink(request).isSuccessful

    suspend fun verifyMagicLink(token: String): VerifyMagicLinkResponse =
        service.activateMagicLink(token, ActivateMagicLinkRequest())

    /** The token of a magic-link URL, or "" for any other URL. */
    fun getTokenFromUrl(url: String): String =
        if (urlParser.isMagicLinkUrl(url)) urlParser.parseMagicLinkToken(url) else ""
}

interface MagicLinkService {
    @POST("magic_links")
    suspend fun generateMagicLink(@Body request: GenerateMagicLinkRequest): Response<Unit>

    @POST("magic_links/{token}/activate")
    suspend fun activateMagicLink(
        @Path("token") token: String,
        @Body request: ActivateMagicLinkRequest,
    ): VerifyMagicLinkResponse
}
