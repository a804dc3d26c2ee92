/*
 * Builds a real ContactFormRepositoryImpl over ContactFormGraphService and an Apollo client of
 * StandInServer, with every other dependency mocked. It then checks the results the repository
 * maps from the server's answers. StandInServer is a per-test rule here, so each test gets a fresh
 * server. The submit methods return a Flow of Result that can begin with Loading values; done
 * skips those and returns the first settled result.
 */
package se.torlenor.android.contactform

import android.app.Application
import io.mockk.every
import io.mockk.mockk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.torlenor.android.contactform.data.ContactFormGraphService
import se.torlenor.android.contactform.data.ContactFormRepositoryImpl
import se.torlenor.android.contactform.data.ListingPagePublicationType
import se.torlenor.android.contactform.model.ContactFormError
import se.torlenor.android.contactform.model.ContactFormFields
import se.torlenor.android.contactform.model.SubmissionError
import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.server.StandInServer
import unnamed.BuildConfigProvider
import unnamed.Result

// B15: the broker contact forms (listing, sold listing, My Home) through ContactFormRepositoryImpl and its
// GraphQL service, which send a lead to the stand-in server
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactFormRepositoryTest {
    @get:Rule
    val server = StandInServer()

    /**
     * The feature config mock answers any key with an empty flow, so the graph service gets no
     * config values. The three bare mockk() arguments are strict mocks, so any call on them would
     * throw.
     */
    private fun repository() = ContactFormRepositoryImpl(
        ContactFormGraphService(server.apollo(token = null), Dispatchers.IO,
            mockk<FeatureConfigManager> { every { getFeatureConfig<Nothing>(any()) } returns emptyFlow() }),
        mockk(), mockk(), mockk<BuildConfigProvider> { every { isDebug } returns false },
    )

    /**
     * Only email and captcha vary, so the failure test can send an empty email and no captcha with
     * otherwise valid fields.
     */
    private fun fields(email: String, captcha: String?) = ContactFormFields.fullBuilder()
        .withFirstName("Anna").withLastName("Svensson").withEmail(email).withMessage("Är den kvar?").withCaptcha(captcha).build()

    /**
     * first throws NoSuchElementException if the flow completes having emitted only Loading.
     */
    private suspend fun <T> Flow<Result<T, SubmissionError>>.done() = first { it !is Result.Loading }

    @Test
    fun theFormsLoadTheBrokerAndSendTheirLeads() = runBlocking {
        val repository = repository()
        // the served normalized cache emits its cache miss first (a passing Failure), then the network answer
        val broker = (repository.getBrokerContactData("201").last() as Result.Success).data
        // The three fields are compared as one list, so a failure shows all of them together.
        assertEquals(listOf("Eva Lund", "301", "Stadsmäklarna"), listOf(broker.brokerName, broker.brokerAgencyId, broker.brokerAgencyName))

        // The repository reports a sent lead as a Success wrapping ContactFormError.EmailError
        // with the sent address. The same expected value is used for all three submissions.
        val sent = Result.Success<ContactFormError, SubmissionError>(ContactFormError.EmailError("anna@example.com"))
        // FOR_SALE and SOLD go through the same method with different listing ids; each must come
        // back as sent.
        assertEquals(sent, repository.submitListingContactForm("201", "301", "1001", ListingPagePublicationType.FOR_SALE,
            fields("anna@example.com", "token")).done())
        assertEquals(sent, repository.submitListingContactForm("201", "301", "9001", ListingPagePublicationType.SOLD,
            fields("anna@example.com", "token")).done())
        assertEquals(sent, repository.submitMyHomeBrokerContactForm("202", "301", "Svartbäcksgatan", "40",
            fields("anna@example.com", "token")).done())
    }

    @Test
    fun anUnknownBrokerOrMissingFieldsGiveTheServersMessages() = runBlocking {
        val repository = repository()
        // One submission with an unknown recipient, no captcha and an empty email must yield all
        // three server messages, in this order, inside one ClientError.
        assertEquals(Result.Failure<ContactFormError, SubmissionError>(SubmissionError.ClientError(listOf(
            "No recipient 999", "The captcha is missing", "Email or phone is needed"))),
            repository.submitListingContactForm("999", "301", "1001", ListingPagePublicationType.FOR_SALE, fields("", null)).done())
    }
}
