/*
 * Sends follow-home analytics. Form submissions and completed registration steps go to an
 * Amplitude wrapper that is built once for the injected page. Screen views go to both a
 * screen-view wrapper and the event logger. Both form events flatten building details into
 * "name:value" strings through one shared helper. Step events are sent only for the address,
 * apartment and preview screens.
 */
package se.torlenor.android.followhome.tracking

import javax.inject.Inject

import se.torlenor.android.apollo.type.TenureEnum
import se.torlenor.android.common.analytics.amplitude.ampli.MyHomeRegistrationStepCompleted.FormStepIdentifier
import se.torlenor.android.common.analytics.amplitude.ampli.MyHomeRegistrationStepCompleted.ScreenName
import se.torlenor.android.common.analytics.ga4.model.FollowHomePage
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.domain.dtos.HousingFormSubset

import unnamed.AnalyticsComponent
import unnamed.BuildingDetails

class FollowHomeTracker @Inject constructor(
    private val analyticsProvider: AnalyticsComponent,
    private val page: FollowHomePage,
) {

    /**
     * Built once from the constructor page, so every event sent through it carries that page; a
     * different page needs a new tracker.
     */
    private val ampli = analyticsProvider.amplitudeTracker.getFollowHomeWrapper(
        page = page,
    )

    /**
     * Emits only the non-null fields, in a fixed order. For example, an apartment with 3.0 rooms
     * and 74.5 living area gives ["housing_form:apartment", "rooms:3", "living_area:74"]. All-null
     * details give an empty array.
     */
    private fun buildFormInputs(details: BuildingDetails): Array<String> {
        return buildList {
            details.housingForm?.let {
                add(
                    "housing_form:" + when (it) {
                        HousingFormSubset.APARTMENT -> "apartment"
                        HousingFormSubset.HOUSE -> "house"
                        HousingFormSubset.ROW_HOUSE -> "row_house"
                        else -> "unknown"
                    },
                )
            }
            // toInt truncates toward zero, so fractional room counts and areas lose their
            // decimals.
            details.rooms?.count?.let {
                add("rooms:${it.toInt()}")
            }
            details.livingArea?.raw?.let {
                add("living_area:${it.toInt()}")
            }
            details.constructionYear?.let {
                add("construction_year:$it")
            }
            details.tenure?.let {
                add(
                    "tenure:" + when (it) {
                        TenureEnum.OWNED -> "owned"
                        TenureEnum.TENANT_OWNERSHIP -> "tenant_ownership"
                        else -> "unknown"
                    },
                )
            }
            details.apartmentNumber?.let {
                add("apartment_number:$it")
            }
            details.floorNumber?.let {
                add("floor_number:$it")
            }
            details.numberOfFloors?.let {
                add("number_of_floors:$it")
            }
        }.toTypedArray()
    }

    fun trackFollowHomeFormSubmitted(details: BuildingDetails) {
        ampli.trackFollowHomeFormSubmitted(
            formInputs = buildFormInputs(details),
        )
    }

    fun trackFollowHomeScreenView(currentScreen: FollowHomeScreen) {
        // The screen passed in, mapped through toScreenName, decides the tracked page, not the
        // constructor page.
        val screenPage = SimplePage(
            currentScreen.toScreenName(),
        )
        analyticsProvider.amplitudeTracker.getScreenViewWrapper(
            screenPage,
        )
            .trackScreenView()
        analyticsProvider.eventLogger.logScreenView()
    }

    fun trackFollowHomeStepCompleted(
        currentScreen: FollowHomeScreen,
        currentStep: Int,
        totalSteps: Int,
        housingForm: HousingFormSubset,
        details: BuildingDetails?,
    ) {
        // parsedCurrentScreenPair receives the FormStepIdentifier and parsedCurrentStep the
        // ScreenName. START and the two no-valuation and no-housing-form screens return early and
        // send nothing.
        val (
            parsedCurrentScreenPair,
            parsedCurrentStep,
        ) = when (currentScreen) {
            FollowHomeScreen.ADDRESS -> FormStepIdentifier.ADDRESS to ScreenName.MY_HOME_REGISTRATION_ADDRESS
            FollowHomeScreen.APARTMENT -> FormStepIdentifier.APARTMENT_PICKER to ScreenName.MY_HOME_REGISTRATION_APARTMENT
            FollowHomeScreen.PREVIEW -> FormStepIdentifier.PREVIEW to ScreenName.MY_HOME_REGISTRATION_PREVIEW
            else -> return
        }

        // This when is used as an expression, so it must cover every HousingFormSubset; a new
        // subset value fails compilation here until it is mapped.
        val parsedHousingForm = when (housingForm) {
            HousingFormSubset.APARTMENT -> HousingFormEnum.APARTMENT
            HousingFormSubset.HOUSE -> HousingFormEnum.HOUSE
            HousingFormSubset.ROW_HOUSE -> HousingFormEnum.ROW_HOUSE
            HousingFormSubset.UNKNOWN -> HousingFormEnum.UNKNOWN
        }

        // Null details still send the event, with an empty formInputs array.
        ampli.trackRegistrationStepCompleted(
            currentStep = currentStep,
            totalSteps = totalSteps,
            housingForm = parsedHousingForm,
            formInputs = details?.let { buildFormInputs(it) } ?: emptyArray(),
            screenName = parsedCurrentStep,
            formStepIdentifier = parsedCurrentScreenPair,
        )
    }

    /**
     * This overload tracks the constructor page instead of a FollowHomeScreen, and also logs to
     * both Amplitude and the event logger.
     */
    fun trackFollowHomeScreenView() {
        analyticsProvider.amplitudeTracker.getScreenViewWrapper(
            page = page,
        ).trackScreenView()
        analyticsProvider.eventLogger.logScreenView()
    }
}
