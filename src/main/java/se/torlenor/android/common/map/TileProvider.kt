/*
 * Serves Google Maps tiles by filling a URL pattern with zoom, x and y, downloading the image and
 * re-encoding it as PNG bytes. The download goes through an OkHttp client whose interceptor adds
 * app-version and User-Agent headers to each request. The client is built once per provider and
 * reused for every tile. getTile blocks until the download finishes and turns every failure into a
 * log line and a Tile of the configured size instead of an exception.
 */
package se.torlenor.android.common.map

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.android.gms.maps.model.Tile
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.ByteArrayOutputStream
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import se.torlenor.android.core.config.TorlenorBuildConfigProvider
import se.torlenor.android.core.logger.Logger

class TileProvider(
    private val formattedUrl: String,
    tileSize: Int,
    private val tileFormat: String,
    private val buildConfigProvider: TorlenorBuildConfigProvider
) : com.google.android.gms.maps.model.TileProvider {
    private val tileWidth: Int = tileSize
    private val tileHeight: Int = tileSize

    private val client: OkHttpClient = OkHttpClient.Builder().addInterceptor(object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            // header() replaces any header with the same name, so a User-Agent set elsewhere is
            // overwritten; the value reads as name/version (model; Android osVersion).
            val request = original.newBuilder()
                    .header("Torlenor-Application-Version", "android-${buildConfigProvider.versionName}")
                    .header("User-Agent", "Torlenor-Android/${buildConfigProvider.versionName} " +
                            "(${buildConfigProvider.deviceModel}; " +
                            "Android ${buildConfigProvider.osVersion})")
                    .build()
            return chain.proceed(request)
        }
    }).build()

    override fun getTile(x: Int, y: Int, zoom: Int): Tile {
        try {
            // Placeholders are filled by position as zoom, x, y, tileFormat, so the pattern must
            // list them in that order; for example, zoom 12, x 2200 and y 1200 land in the first
            // three slots.
            val request = Request.Builder().url(
                    String.format(formattedUrl, zoom, x, y, tileFormat)
            ).build()
            val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
            val baos = ByteArrayOutputStream()
            try {
                // Decoding and then re-compressing converts whatever image format the server
                // returns into PNG; the quality value 100 has no effect because PNG is lossless.
                val bitmap = BitmapFactory.decodeStream(response.body?.byteStream())

                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
            } finally {
                // Closing the body in finally releases the connection even when decoding or
                // compression throws.
                response.body?.close()
            }
            return Tile(tileWidth, tileHeight, baos.toByteArray())
        } catch (throwable: Throwable) {
            Logger.w("Tile loader", "Error when loading tiles: ${throwable.localizedMessage}")
            return Tile(tileWidth, tileHeight, "".toByteArray())
        }
    }
}
