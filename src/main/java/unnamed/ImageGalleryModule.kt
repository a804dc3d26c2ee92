/*
 * Hilt module in the singleton component that builds the image-gallery network services and
 * repository from the injected ApolloClient. The floorplan, gallery and FeedbackResult providers
 * are singletons, each wrapping that one client. The repository is built from the two singleton
 * services rather than from the client directly.
 */
package unnamed

import com.apollographql.apollo.ApolloClient

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton
import se.torlenor.android.listingdetails.imagegallery.data.ImageGalleryRepositoryImpl
import se.torlenor.android.listingdetails.imagegallery.network.FloorplanImagesGraphService
import se.torlenor.android.listingdetails.imagegallery.network.FloorplanImagesService
import se.torlenor.android.listingdetails.imagegallery.network.GalleryImagesGraphService
import se.torlenor.android.listingdetails.imagegallery.network.GalleryImagesService

@Module
@InstallIn(SingletonComponent::class)
class ImageGalleryModule {

    @Provides
    @Singleton
    fun provideFloorplanImagesService(apolloClient: ApolloClient): FloorplanImagesService {
        return FloorplanImagesGraphService(apolloClient)
    }

    @Provides
    @Singleton
    fun provideGalleryImagesService(apolloClient: ApolloClient): GalleryImagesService {
        return GalleryImagesGraphService(apolloClient)
    }

    @Provides
    @Singleton
    fun provideImageService(apolloClient: ApolloClient): FeedbackResult {
        return FeedbackRepository(apolloClient)
    }

    @Provides
    fun provideImageGalleryRepository(
        galleryImagesService: GalleryImagesService, floorPlanImagesService: FloorplanImagesService
    ): ListingImageRepository {
        return ImageGalleryRepositoryImpl(galleryImagesService, floorPlanImagesService)
    }

}
