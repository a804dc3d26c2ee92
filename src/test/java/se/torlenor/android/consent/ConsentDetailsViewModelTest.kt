/*
 * Tests ConsentDetailsViewModel with a real ConsentSettingsRepository over Robolectric shared
 * preferences and a fake ConsentService. The fake returns consent model version 3 and records
 * every tracking call. The view model's work finishes only when the main looper is idled, so each
 * test idles it after an action and before checking stored values. The last two tests cover
 * ConsentSelectionViewModel and ConsentGeneralViewModel on their own.
 */
package se.torlenor.android.consent

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.util.EnumMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.torlenor.android.apollo.type.ConsentItemIdType
import se.torlenor.android.apollo.type.ConsentTrackInput
import se.torlenor.android.consent.data.ConsentDetailsViewModel
import se.torlenor.android.consent.data.ConsentService
import se.torlenor.android.consent.model.Consent
import se.torlenor.android.consent.model.ConsentHeader
import se.torlenor.android.consent.model.ConsentItem
import se.torlenor.android.consent.model.ConsentLink
import se.torlenor.android.consent.model.ConsentStep
import se.torlenor.android.core.consent.ConsentSettingsRepository

/**
 * Robolectric supplies the application Context for the preferences and the main Looper the tests
 * idle.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConsentDetailsViewModelTest {

    /**
     * Answers any modelVersion with a Consent whose first value is 3, which the accept test
     * expects stored as the dialog version.
     */
    private class FakeConsentService : ConsentService {
        /**
         * Every input passed to trackConsent, in order, so tests can count tracking calls.
         */
        val tracked = mutableListOf<ConsentTrackInput>()
        override suspend fun getConsentInformation(modelVersion: Int) =
            Consent(3, ConsentStep(), ConsentStep(), emptyList())
        override suspend fun trackConsent(input: ConsentTrackInput) {
            tracked += input
        }
    }

    /**
     * Assigned in setUp, so each test starts with fresh objects.
     */
    private lateinit var consents: ConsentSettingsRepository
    private lateinit var service: FakeConsentService
    private lateinit var viewModel: ConsentDetailsViewModel

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        consents = ConsentSettingsRepository(context.getSharedPreferences("consents", Context.MODE_PRIVATE))
        service = FakeConsentService()
        viewModel = ConsentDetailsViewModel(service, consents)
    }

    @Test
    fun savedChoicesAreStoredWithNullClearingAChoiceAndTracked() {
        // Set first, so the null below must clear a stored value rather than find none.
        consents.setGa(true)
        // Nullable values: null stands for no choice, which the save must store as cleared.
        val choices = EnumMap<ConsentItemIdType, Boolean?>(ConsentItemIdType::class.java).apply {
            put(ConsentItemIdType.ga, null)
            put(ConsentItemIdType.snowplow, true)
            // google_ads is read back below as personalizedAds.
            put(ConsentItemIdType.google_ads, false)
        }

        viewModel.onSaveClicked(choices)
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(consents.ga)
        assertEquals(true, consents.snowplow)
        assertEquals(false, consents.personalizedAds)
        // Nothing loaded yet, so no dialog version is stored.
        assertEquals(-1, consents.consentDialogVersion)
        // One save sends exactly one tracking call, covering all the choices.
        assertEquals(1, service.tracked.size)
    }

    @Test
    fun acceptingAfterLoadingAcceptsAllAndStoresTheDialogVersion() {
        // Loading fetches the consent whose version 3 acceptance later stores.
        viewModel.fetchConsentInfo()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, viewModel.isSuccess.value)

        // Accepting sets every consent to true; ga and signifi are sampled below.
        viewModel.onAcceptClicked()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(3, consents.consentDialogVersion)
        assertEquals(true, consents.ga)
        assertEquals(true, consents.signifi)
        assertEquals(1, service.tracked.size)
    }

    @Test
    fun anEmptyConsentListLeavesTheSelectionWithoutChoices() {
        val selection = ConsentSelectionViewModel(consents)
        // An empty item list must give an empty choices map, not null.
        selection.updateData(emptyList<ConsentItem>())
        assertEquals(emptyMap<ConsentItemIdType, Boolean?>(), selection.choices.value)
    }

    @Test
    fun aReadMoreSectionWithOneLinkOpensTheCookieLinkAlone() {
        val general = ConsentGeneralViewModel()
        val cookies = ConsentLink("Cookies", "https://www.listings.test/cookies", external = false)
        // A read-more section with exactly one link.
        general.updateData(ConsentStep(header = ConsentHeader("Your consent", ConsentHeader.ReadMore("Read more", listOf(cookies)))))

        general.onCookiePolicyButtonClick()
        // The cookie button opens that link's URL as the click action, and no policy URL is set.
        assertEquals(cookies.url, general.clickAction.value)
        assertNull(general.policyUrl.value)
    }
}
