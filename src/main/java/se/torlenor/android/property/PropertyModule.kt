/*
 * Binds each property and project data-service interface to an implementation built on the shared
 * ApolloClient, for Hilt's singleton component. Every provider is @Singleton, so all injections of
 * an interface get the same instance for the life of that component. Dagger keys each binding on
 * the provider's return type. That type, not the constructed class, is what consumers must
 * request.
 */
package se.torlenor.android.property

import com.apollographql.apollo2.ApolloClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import se.torlenor.android.domain.services.ProjectUnitsGraphService
import se.torlenor.android.domain.services.ProjectUnitsServices
import se.torlenor.android.v2.data.ActivePropertyGraphService
import se.torlenor.android.v2.data.ActivePropertyService
import se.torlenor.android.v2.data.ClassicProjectGraphService
import se.torlenor.android.v2.data.ClassicProjectService
import se.torlenor.android.v2.data.DeactivatedBeforeOpenhousePropertyGraphService
import se.torlenor.android.v2.data.DeactivatedBeforeOpenhousePropertyService
import se.torlenor.android.v2.data.DeactivatedPropertyGraphService
import se.torlenor.android.v2.data.DeactivatedPropertyService
import se.torlenor.android.v2.data.FloorplanImagesGraphService
import se.torlenor.android.v2.data.FloorplanImagesService
import se.torlenor.android.v2.data.ProProjectGraphService
import se.torlenor.android.v2.data.ProProjectService
import se.torlenor.android.v2.data.ProjectUnitDetailsGraphService
import se.torlenor.android.v2.data.ProjectUnitDetailsService
import se.torlenor.android.v2.data.SoldPropertyGraphService
import se.torlenor.android.v2.data.SoldPropertyService
import se.torlenor.android.v2.data.getlistingtype.PropertyDetailsTypeGraphService
import se.torlenor.android.v2.data.getlistingtype.PropertyDetailsTypeService

@Module
@InstallIn(SingletonComponent::class)
class PropertyModule {

    @Provides
    @Singleton
    fun provideClassicProjectGraphService(apolloClient: ApolloClient): ClassicProjectService =
        ClassicProjectGraphService(apolloClient)

    /**
     * Despite the method name, this binds DeactivatedBeforeOpenhousePropertyService. The
     * DeactivatedPropertyService binding comes from the next provider.
     */
    @Provides
    @Singleton
    fun provideDeactivatedPropertyGraphService(apolloClient: ApolloClient): DeactivatedBeforeOpenhousePropertyService =
        DeactivatedBeforeOpenhousePropertyGraphService(apolloClient)

    @Provides
    @Singleton
    fun provideDeactivatedPropertyService(apolloClient: ApolloClient): DeactivatedPropertyService =
        DeactivatedPropertyGraphService(apolloClient)

    /**
     * The cast makes the inferred return type PropertyDetailsTypeService. Without it the binding
     * would be keyed on the concrete graph class, and requests for the interface would not
     * resolve.
     */
    @Provides
    @Singleton
    fun provideDetailsTypeService(apolloClient: ApolloClient) =
        PropertyDetailsTypeGraphService(apolloClient) as PropertyDetailsTypeService

    /**
     * Same cast as above, so the binding is registered under FloorplanImagesService rather than
     * FloorplanImagesGraphService.
     */
    @Provides
    @Singleton
    fun provideFloorplanImagesService(apolloClient: ApolloClient) =
        FloorplanImagesGraphService(apolloClient) as FloorplanImagesService

    @Provides
    @Singleton
    fun provideProProjectGraphService(apolloClient: ApolloClient): ProProjectService =
        ProProjectGraphService(apolloClient)

    @Provides
    @Singleton
    fun provideProjectUnitDetailsGraphService(apolloClient: ApolloClient): ProjectUnitDetailsService =
        ProjectUnitDetailsGraphService(apolloClient)

    /**
     * ProjectUnitsServices and its graph implementation come from the domain services package,
     * unlike the v2 data services bound elsewhere in this module.
     */
    @Provides
    @Singleton
    fun provideProjectUnitsServices(apolloClient: ApolloClient): ProjectUnitsServices =
        ProjectUnitsGraphService(apolloClient)

    @Provides
    @Singleton
    fun providePropertyGraphService(apolloClient: ApolloClient): ActivePropertyService =
        ActivePropertyGraphService(apolloClient)

    @Provides
    @Singleton
    fun provideSoldPropertyGraphService(apolloClient: ApolloClient): SoldPropertyService =
        SoldPropertyGraphService(apolloClient)

}
