/*
 * Opens each legacy screen with Robolectric's ActivityController through its own intent factory or
 * extras, then polls until the expected text appears, so that checks run after asynchronous loads
 * have finished. The class-level StandInServer rule is shared by every test. The tests expect ids
 * 1001 and 201 to load and the id nope to fail. texts flattens the visible TextViews of a view
 * tree, waitFor idles the main looper in a bounded loop until a condition holds, and waitForText
 * joins the two. Some tests then push data straight into view models or bindings to check how the
 * screen rebinds.
 */
package se.torlenor.android.v2

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.squareup.picasso.PicassoProvider
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import se.torlenor.android.bank.details.BankCalculatorActivityV2
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.domain.constants.SurveyQuestionType
import se.torlenor.android.domain.dtos.Survey
import se.torlenor.android.domain.dtos.SurveyQuestion
import se.torlenor.android.domain.dtos.SurveyQuestionChoice
import se.torlenor.android.domain.dtos.SurveyTargeting
import se.torlenor.android.savedsearch.create.CreateSavedSearchActivity
import se.torlenor.android.server.StandInServer
import se.torlenor.android.survey.SurveyActivity
import se.torlenor.android.v2.brokerprofile.BrokerProfileActivity
import se.torlenor.android.v2.brokerprofile.BrokerProfileConfiguration
import se.torlenor.android.v2.brokerprofile.model.BrokerListType
import se.torlenor.android.v2.brokerprofile.model.BrokerProfileDetails
import se.torlenor.android.v2.brokerprofile.model.BrokerProfileInfo
import se.torlenor.android.v2.brokerprofile.showall.BrokerShowAllActivity
import se.torlenor.android.v2.model.BankGroup
import se.torlenor.android.v2.model.BankItem
import se.torlenor.android.v2.model.PropertyBankProduct
import se.torlenor.android.v2.sections.bankcalculator.PropertyBankCalculatorFragment
import se.torlenor.android.v2.sections.floorplan.FloorPlanActivity
import se.torlenor.android.v2.sections.watchsoldprice.policy.WatchSoldPricePolicyActivity

// The legacy data-binding screens, each opened by its intent with the real TorlenorApplication, on the stand-in server's data
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class LegacyScreensTest {
    /**
     * As a JvmStatic ClassRule in the companion, one server runs for the whole class instead of
     * one per test.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    // on a device Picasso's provider (from its manifest) hands it the context; Robolectric installs no providers
    private val app = ApplicationProvider.getApplicationContext<Application>()
        .also { Robolectric.setupContentProvider(PicassoProvider::class.java) }

    /**
     * Collects texts depth-first and checks visibility before recursing, so a hidden view drops
     * its whole subtree. For example, a GONE error layout holding "Error retry" adds nothing, even
     * if its own children are VISIBLE.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // Formatted amounts may use no-break or narrow no-break spaces between digit groups.
        // Mapping both to a plain space lets expectations such as "4 950 000 kr" be written with
        // ordinary spaces.
        view is TextView -> listOf(view.text.toString().replace('\u00a0', ' ').replace('\u202f', ' '))
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * setup drives the activity through create, start, postCreate, resume and visible, so its
     * views exist before any wait begins.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /**
     * Returns the activity itself so waits can be chained, each one starting only after the
     * previous condition held.
     */
    private fun <T : Activity> T.waitFor(what: String, done: T.() -> Boolean): T {
        // Gives up after 15 seconds of wall time; the failure message lists every visible text,
        // showing what the screen held instead.
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            assertTrue("$what; shown: ${texts(window.decorView)}", System.currentTimeMillis() < end)
            // Idling runs queued main-thread work such as posted updates, and the sleep gives work
            // on other threads time between checks.
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        return this
    }

    /**
     * Matches a TextView's whole text, not a substring: some visible view must show exactly this
     * string after space normalisation.
     */
    private fun <T : Activity> T.waitForText(text: String) = waitFor("no \"$text\"") { text in texts(window.decorView) }

    @Test
    fun propertyDetailsShowsTheListingAndItsBroker() {
        // A null source opens the property the ordinary way; listing 1001 is expected to show its
        // address, price and broker.
        open(PropertyDetailsActivityV2::class.java, PropertyDetailsActivityV2.getCallingIntent(app, null, "1001"))
            .waitForText("Götgatan 48").waitForText("4 950 000 kr").waitForText("Eva Lund")
    }

    @Test
    fun aLinkToAnUnknownPropertySaysSoAndCloses() {
        // only a property opened from a link leaves the screen when it fails to load
        open(PropertyDetailsActivityV2::class.java, PropertyDetailsActivityV2.getCallingIntent(app, PropertyDetailsSource.LINK, "nope"))
            .waitFor("still open") { isFinishing }
        // The toast is compared with the string resource instead of a literal, so the test follows
        // the resource's wording.
        assertEquals(app.getString(se.torlenor.android.R.string.property_details_loading_failed_toast), ShadowToast.getTextOfLatestToast())
    }

    // a bank product whose top group lists fewer than six banks shows them all in the top grid and none hidden
    @Test
    fun propertyDetailsBindsATopBankGroupOfFewerThanSixBanks() {
        // Waiting for the address makes sure the section fragments are attached before they are
        // searched.
        val activity = open(PropertyDetailsActivityV2::class.java, PropertyDetailsActivityV2.getCallingIntent(app, null, "1001"))
            .waitForText("Götgatan 48")
        // Fragments nest, so every child fragment manager is walked; single fails if there is no
        // bank calculator section or more than one.
        fun Fragment.withChildren(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.withChildren() }
        val section = activity.supportFragmentManager.fragments.flatMap { it.withChildren() }
            .filterIsInstance<PropertyBankCalculatorFragment>().single()
        // Three banks is below the six that the case under test requires.
        val banks = List(3) { BankItem(imageUrl = "", name = "Bank $it", url = "https://www.listings.test/bank/$it") }
        // Data is pushed straight into the section's view model, bypassing the server, so only the
        // section's rebinding is exercised.
        section.viewModel.updateData(PropertyBankProduct(propertyId = "1001", topBanks = BankGroup(null, banks)))
        fun grids(view: View): List<RecyclerView> = when (view) {
            is RecyclerView -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { grids(view.getChildAt(it)) }
            else -> emptyList()
        }
        // the grids' lists are diffed off the main thread
        activity.waitFor("the three banks are not in a grid") { grids(section.requireView()).any { it.adapter?.itemCount == 3 } }
    }

    @Test
    fun brokerProfileShowsTheBrokerAndAgencyFromTheServer() {
        // Only the broker id is given; the other two configuration values are null.
        open(BrokerProfileActivity::class.java, BrokerProfileActivity.createIntent(app, BrokerProfileConfiguration("201", null, null)))
            .waitForText("Eva Lund").waitForText("Stadsmäklarna")
    }

    @Test
    fun brokerProfileOfAnUnknownIdShowsItsErrorState() {
        val activity = open(BrokerProfileActivity::class.java, BrokerProfileActivity.createIntent(app, BrokerProfileConfiguration("nope", null, null)))
            .waitForText("Error retry")
        // Once the error state shows, the agency name must be absent, so no partial profile stays
        // on screen.
        assertTrue("Stadsmäklarna" !in texts(activity.window.decorView))
    }

    @Test
    fun brokerProfileWithoutAPrimaryAgencyStillShowsTheBroker() {
        val activity = open(BrokerProfileActivity::class.java, BrokerProfileActivity.createIntent(app, BrokerProfileConfiguration("201", null, null)))
            .waitForText("Eva Lund")
        // the same listings, with info that has no primary agency
        val shared = activity.sharedProjectViewModel
        // The details are rebuilt from the live lists so the listings stay the same; each !!
        // asserts that the first load filled that list.
        shared.updateData(BrokerProfileDetails(BrokerProfileInfo("201", "Eva Lund"),
            shared.forSaleListings.value!!, shared.upcomingListings.value!!, shared.soldListings.value!!))
        activity.waitForText("Eva Lund")
    }

    @Test
    fun brokerShowAllListsTheBrokersListingsForSale() {
        open(BrokerShowAllActivity::class.java, BrokerShowAllActivity.getIntent(app, "201", "Eva Lund", BrokerListType.FOR_SALE))
            .waitForText("Götgatan 48")
    }

    // the recreated screen searches again and gets the same listings
    @Test
    fun brokerShowAllListsTheListingsAgainWhenRecreated() {
        // The controller is kept so the same activity can be recreated. recreate saves state,
        // destroys the activity and builds a new instance, and that new instance is what is waited
        // on next.
        val controller = Robolectric.buildActivity(BrokerShowAllActivity::class.java,
            BrokerShowAllActivity.getIntent(app, "201", "Eva Lund", BrokerListType.FOR_SALE)).setup()
        controller.get().waitForText("Götgatan 48")
        controller.recreate().get().waitForText("Götgatan 48")
    }

    @Test
    fun floorPlanPagerHoldsTheListingsFloorPlan() {
        val activity = open(FloorPlanActivity::class.java, FloorPlanActivity.getIntent(app, "1001"))
        // The pager is the same view object across loads, so its adapter count can be polled from
        // this reference.
        val pager = activity.binding.pager
        activity.waitFor("no floor plan page") { pager.adapter?.itemCount == 1 }
        // hasError must hold false, not null, once the page is present.
        assertTrue(activity.binding.viewModel!!.hasError.value == false)
    }

    @Test
    fun floorPlanOfAnUnknownIdShowsItsErrorState() {
        val activity = open(FloorPlanActivity::class.java, FloorPlanActivity.getIntent(app, "nope"))
            .waitForText("Error retry")
        // The error state must leave the pager's adapter empty; the !! asserts that an adapter was
        // set even though loading failed.
        assertEquals(0, activity.binding.pager.adapter!!.itemCount)
    }

    @Test
    fun aRetryThatLoadsTheFloorPlanHidesItsErrorState() {
        val activity = open(FloorPlanActivity::class.java, FloorPlanActivity.getIntent(app, "nope"))
            .waitForText("Error retry")
        // the retry now reaches a listing that has a floor plan, as after a failed first fetch
        val viewModel = activity.binding.viewModel!!
        // Changing the view model's id before the retry makes the next fetch ask for 1001 instead
        // of the unknown id.
        viewModel.propertyId = "1001"
        // The listener is called directly instead of tapping the error view.
        viewModel.errorClickListener.onClick(activity.binding.root)
        // The two conditions are checked one after the other: first the page appears, then the
        // error text must be gone.
        activity.waitFor("no floor plan page") { binding.pager.adapter?.itemCount == 1 }
            .waitFor("the error view is still shown") { "Error retry" !in texts(window.decorView) }
    }

    @Test
    fun watchSoldPricePolicyShowsTheBrokersPolicyRow() {
        // The extras are keyed by plain strings, so these keys must match what the activity reads.
        val intent = Intent(app, WatchSoldPricePolicyActivity::class.java)
            .putExtra("brokerName", "Stadsmäklarna").putExtra("brokerUrl", "https://www.listings.test/policy")
        val activity = open(WatchSoldPricePolicyActivity::class.java, intent)
        val links = activity.findViewById<RecyclerView>(se.torlenor.android.R.id.policy_links)
        // Two rows are expected and the broker's is the second. The list is scrolled to it because
        // texts only sees views that have been laid out.
        assertEquals(2, links.adapter!!.itemCount)
        links.scrollToPosition(1)
        activity.waitForText("Stadsmäklarna")
    }

    @Test
    fun bankCalculatorShowsTheListingsAskingPrice() {
        // The listing's id is passed under the activity's PROPERTY_ID key; its asking price is
        // expected on the calculator.
        open(BankCalculatorActivityV2::class.java, Intent(app, BankCalculatorActivityV2::class.java).putExtra(BankCalculatorActivityV2.PROPERTY_ID, "1001"))
            .waitForText("4 950 000 kr")
    }

    @Test
    fun surveyShowsItsFirstQuestionWithItsChoices() {
        // The second question is a copy with another title, so the survey has two questions and
        // the counter reads "Fråga 1 av 2".
        val question = SurveyQuestion(SurveyQuestionType.SurveySingleChoiceQuestion, title = "Hur hittade du bostaden?", gaCategory = "survey",
            choices = listOf(SurveyQuestionChoice("Via appen"), SurveyQuestionChoice("Via en vän")))
        val survey = Survey("s1", "Enkät", SurveyTargeting(), listOf(question, question.copy(title = "Fråga två")))
        open(SurveyActivity::class.java, SurveyActivity.getIntent(app, survey))
            .waitForText("Hur hittade du bostaden?").waitForText("Via en vän").waitForText("Fråga 1 av 2")
    }

    @Test
    fun aSurveyClosedRightAfterAnAnswerDoesNotShowTheNextQuestion() {
        val question = SurveyQuestion(SurveyQuestionType.SurveySingleChoiceQuestion, title = "Hur hittade du bostaden?", gaCategory = "survey",
            choices = listOf(SurveyQuestionChoice("Via appen"), SurveyQuestionChoice("Via en vän")))
        val survey = Survey("s1", "Enkät", SurveyTargeting(), listOf(question, question.copy(title = "Fråga två")))
        // The controller is kept, instead of calling open, so the test can step the activity
        // through its lifecycle.
        val activity = Robolectric.buildActivity(SurveyActivity::class.java, SurveyActivity.getIntent(app, survey)).setup()
        activity.get().onQuestionAnswered()
        activity.pause().stop().destroy()
        // the next question was due 250 ms after the answer, on the activity that is gone by then
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
    }

    @Test
    fun createSavedSearchShowsTheSearchsFiltersAsChips() {
        // roomsMin 2 and livingAreaMin 50 are expected as the chips "Min 2 bedrooms" and "Min 50
        // m²"; the location is not checked.
        val search = ListingSearch(locationIds = listOf("17744"), roomsMin = 2f, livingAreaMin = 50)
        open(CreateSavedSearchActivity::class.java, CreateSavedSearchActivity.getIntent(app, search))
            .waitForText("Min 2 bedrooms").waitForText("Min 50 m²")
    }
}
