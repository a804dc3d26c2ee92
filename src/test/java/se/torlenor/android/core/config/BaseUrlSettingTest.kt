/*
 * Checks how the system properties BASE_URL_PROPERTY and AuthDetails.AUTH_BASE_URL_PROPERTY
 * override the GraphQL server URL, the web base URL and the auth base URL. It also checks which
 * environments ignore them. The assertions only hold if the URLs are read when asked for, so each
 * test sets the properties before querying. clearSettings removes both after every test, so no
 * override leaks into another test in the same JVM.
 */
package se.torlenor.android.core.config

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import se.torlenor.android.BuildConfig
import se.torlenor.android.core.di.TorlenorBuildConfigProviderImpl
import se.torlenor.android.core.network.auth.AuthDetails

class BaseUrlSettingTest {

    @After
    fun clearSettings() {
        System.clearProperty(BASE_URL_PROPERTY)
        System.clearProperty(AuthDetails.AUTH_BASE_URL_PROPERTY)
    }

    @Test
    fun withoutTheSettingTheBuiltInUrlsApply() {
        // serverUrl is the base URL with /graphql appended, while the staging url is the built-in
        // value unchanged.
        assertEquals(BuildConfig.BASE_URL_SERVER + "/graphql", EnvironmentConfig.ProductionEnvironment.serverUrl())
        assertEquals(BuildConfig.BASE_URL_STAGING_SERVER, EnvironmentConfig.StagingEnvironment.url)
        assertEquals("https://www.homelistings.test", TorlenorBuildConfigProviderImpl().baseUrl)
        assertEquals("https://id.prod.example", AuthDetails.oryDetails(TorlenorEnvironmentType.PRODUCTION).baseUrl)
    }

    @Test
    fun theSettingPointsEveryClientAtOneHost() {
        System.setProperty(BASE_URL_PROPERTY, "http://localhost:8080")
        // The auth base URL has its own property, so its path and trailing slash are kept as given
        // rather than derived from the base URL.
        System.setProperty(AuthDetails.AUTH_BASE_URL_PROPERTY, "http://localhost:8080/auth/")
        assertEquals("http://localhost:8080", TorlenorBuildConfigProviderImpl().baseUrl)
        assertEquals("http://localhost:8080/graphql", EnvironmentConfig.ProductionEnvironment.serverUrl())
        assertEquals("http://localhost:8080", EnvironmentConfig.DevelopmentEnvironment.url)
        val ory = AuthDetails.oryDetails(TorlenorEnvironmentType.STAGING)
        assertEquals("http://localhost:8080/auth/", ory.baseUrl)
        // Only the host moves; the client id stays the environment's own.
        assertEquals("YOUR_STAGING_ORY_CLIENT_ID", ory.clientId)
    }

    @Test
    fun aCustomOrPrEnvironmentKeepsItsOwnUrl() {
        // Only the base URL property is set here. The custom and PR environments still return the
        // URL they were constructed with, and a PR environment's type is PR_ENVIRONMENT.
        System.setProperty(BASE_URL_PROPERTY, "http://localhost:8080")
        assertEquals("https://custom.example/graphql", EnvironmentConfig.CustomEnvironment("https://custom.example").serverUrl())
        val pr = PrEnvironment("42", "https://pr42.example", "", "", "me", PrEnvironmentBranches())
        assertEquals(TorlenorEnvironmentType.PR_ENVIRONMENT, EnvironmentConfig.PrEnvironment(pr).type)
        assertEquals("https://pr42.example", EnvironmentConfig.PrEnvironment(pr).url)
    }
}
