/*
 * Hilt module that supplies the app-wide ProjectUnitsService, built as a ProjectUnitsGraphService
 * over the injected ApolloClient. Singleton scoping makes every injection share one instance.
 */
package unnamed

import com.apollographql.apollo.ApolloClient

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton
import se.torlenor.android.listingdetails.listing.data.ProjectUnitsGraphService

@Module
@InstallIn(SingletonComponent::class)
class ProjectUnitsModule {
    @Provides
    @Singleton
    fun provideProjectUnitsService(apolloClient: ApolloClient): ProjectUnitsService {
        return ProjectUnitsGraphService(apolloClient)
    }
}
