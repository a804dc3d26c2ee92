/*
 * Provides the app's singleton Coil image stack: an ImageLoader with bounded memory and disk
 * caches that fetches through the shared OkHttpClient, a base ImageRequest.Builder on the
 * application context, and a TorlenorImageLoader wrapping both. Dagger builds each once per
 * SingletonComponent, and building the ImageLoader also installs it as Coil's global loader.
 */
package se.torlenor.android.core.image

import android.content.Context
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.disk.DiskCache
import coil3.disk.directory
import coil3.memory.MemoryCache
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import coil3.request.ImageRequest
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlin.io.resolve
import okhttp3.OkHttpClient
import imageloader.TorlenorImageLoader

@Module
@InstallIn(SingletonComponent::class)
class ImageNetworkModule {

    @Provides
    @Singleton
    fun provideTorlenorImageLoader(
        imageLoader: ImageLoader,
        imageRequest: ImageRequest.Builder
    ): TorlenorImageLoader {
        return TorlenorImageLoader(
            imageLoader = imageLoader,
            baseImageRequest = imageRequest
        )
    }

    @Provides
    @Singleton
    fun provideImageLoader(
        @ApplicationContext appContext: Context,
        okHttpClient: OkHttpClient,
    ): ImageLoader {
        val imageLoader = ImageLoader.Builder(appContext)
            .memoryCache {
                // 10 * 1000 * 1000 is 10,000,000 bytes, a decimal 10 MB rather than 10 MiB.
                MemoryCache.Builder()
                    // Specify the size in bytes.
                    .maxSizeBytes(10 * 1000 * 1000)
                    .build()
            }
            .diskCache {
                // Cached files live under cacheDir/image_cache, capped at 50,000,000 bytes; the L
                // suffix makes the product a Long.
                DiskCache.Builder()
                    .directory(appContext.cacheDir.resolve("image_cache"))
                    .maxSizeBytes(50 * 1000 * 1000L)
                    .build()
            }
            .components { add(OkHttpNetworkFetcherFactory(callFactory = { okHttpClient })) }
            .build()

        // Coil code that uses the global singleton shares this loader and its caches, but only
        // after Dagger has created it.
        SingletonImageLoader.setUnsafe(imageLoader)

        return imageLoader
    }

    @Provides
    @Singleton
    fun provideImageRequest(@ApplicationContext appContext: Context): ImageRequest.Builder {
        return ImageRequest.Builder(appContext)
    }
}
