/*
 * Hilt module that provides the followed-homes network service and repository as app-wide
 * singletons. The service wraps the shared ApolloClient. The repository gets that service, the
 * user DAO, the same client and the IO coroutine context.
 */
package unnamed

import com.apollographql.apollo.ApolloClient
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.di.IOContext
import se.torlenor.android.corehome.data.repository.HomeRepositoryImpl
import se.torlenor.android.corehome.data.datasource.network.MyHomeGraphServices

@Module
@InstallIn(SingletonComponent::class)
interface HomeRepositoryModule {
    companion object {
        /** The followed-homes GraphQL calls, on the app's Apollo 4 client. */
        @Singleton
        @Provides
        fun provideMyHomeGraphService(apolloClient: ApolloClient): MyHomeGraphService =
            MyHomeGraphServices(apolloClient)

        @Singleton
        @Provides
        fun provideHomeRepository(
            myHomeServices: MyHomeGraphService,
            userDao: UserDao,
            apolloClient: ApolloClient,
            @IOContext ioContext: CoroutineContext
        ): FollowedHomesRepository =
            HomeRepositoryImpl(
                userDao,
                myHomeServices,
                apolloClient,
                ioContext
            )
    }
}
