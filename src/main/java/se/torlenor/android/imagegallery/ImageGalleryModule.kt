/*
 * Hilt module, installed once in the app-wide singleton component, that wires the gallery chain:
 * Retrofit creates ImageGalleryService, ImageGallery wraps that service with GraphQlHelper, and
 * GetGalleryItems combines ImageGallery with IsBankAvailable. Every provider is @Singleton, so
 * each object is built once and then shared. Retrofit, ApolloClient, the schedulers, GraphQlHelper
 * and IsBankAvailable come from other bindings in the graph.
 */
package se.torlenor.android.imagegallery

import com.apollographql.apollo2.ApolloClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import se.torlenor.android.bank.IsBankAvailable
import se.torlenor.android.common.utils.GraphQlHelper
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler
import se.torlenor.android.imagegallery.gallery.pager.GetGalleryItems
import se.torlenor.android.imagegallery.network.ImageGallery
import se.torlenor.android.imagegallery.network.ImageGalleryService
import se.torlenor.android.imagegallery.network.PropertyImageGalleryGraphService
import se.torlenor.android.imagegallery.network.PropertyImageGalleryService

@Module
@InstallIn(SingletonComponent::class)
class ImageGalleryModule {

    @Singleton
    @Provides
    fun provideGetGalleryItems(
        executionScheduler: ExecutionScheduler, postExecutionScheduler: PostExecutionScheduler,
        bankAvailable: IsBankAvailable, imageGallery: ImageGallery
    ): GetGalleryItems {
        return GetGalleryItems(
            executionScheduler,
            postExecutionScheduler,
            bankAvailable,
            imageGallery
        )
    }


    @Singleton
    @Provides
    fun provideImageGallery(
        executionScheduler: ExecutionScheduler, postExecutionScheduler: PostExecutionScheduler,
        imageGalleryService: ImageGalleryService, graphQlHelper: GraphQlHelper
    ): ImageGallery {
        return ImageGallery(
            executionScheduler,
            postExecutionScheduler,
            imageGalleryService,
            graphQlHelper
        )
    }

    @Singleton
    @Provides
    fun provideImageGalleryService(
        retrofit: Retrofit
    ): ImageGalleryService {
        // Retrofit builds the service at runtime from the interface's annotations, using the base
        // URL and converters configured on the injected instance.
        return retrofit.create(ImageGalleryService::class.java)
    }

    @Singleton
    @Provides
    fun providePropertyImageGalleryService(apolloClient: ApolloClient): PropertyImageGalleryService =
        PropertyImageGalleryGraphService(apolloClient)
}
