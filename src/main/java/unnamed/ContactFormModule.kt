/*
 * Hilt module in the singleton component that tells Dagger how to build the contact-form service
 * and repository. The service is built from the Apollo client, the IO coroutine context and the
 * feature config manager. The repository wraps that service together with profile data, the user
 * DAO and build config. Neither provider carries a scope annotation, so each injection builds a
 * new instance.
 */
package unnamed

import com.apollographql.apollo.ApolloClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlin.coroutines.CoroutineContext
import se.torlenor.android.contactform.data.ContactFormGraphService
import se.torlenor.android.contactform.data.ContactFormRepositoryImpl
import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.di.IOContext

@Module
@InstallIn(SingletonComponent::class)
class ContactFormModule {

    @Provides
    fun provideContactFormRepository(
        contactFormService: ContactFormService,
        profileService: ProfileDataSource,
        userDao: UserDao,
        buildConfigProvider: BuildConfigProvider,
    ): ContactFormApi {
        return ContactFormRepositoryImpl(
            contactFormService,
            profileService,
            userDao,
            buildConfigProvider
        )
    }

    @Provides
    fun provideContactFormService(
        apolloClient: ApolloClient,
        @IOContext ioContext: CoroutineContext,
        featureConfigManager: FeatureConfigManager,
    ): ContactFormService {
        return ContactFormGraphService(
            apolloClient,
            ioContext,
            featureConfigManager
        )
    }
}
