/*
 * Turns steps of the home additional-info form into analytics events. Each tracking method takes a
 * HomeOptionalField and the step counts. It converts the field through the member extension
 * mappers into the enum values and screen names of the completed or skipped event. It then passes
 * them to an optional-fields wrapper obtained once from the amplitude tracker. Screen views go to
 * two sinks: the amplitude screen view wrapper for a SimplePage, and the eventLogger. The mappers
 * have no else branch, so every HomeOptionalField value needs a case in each of them.
 */
package unnamed

import javax.inject.Inject
import se.torlenor.android.common.analytics.amplitude.ampli.MyHomeAdditionalInfoStepCompleted
import se.torlenor.android.common.analytics.amplitude.ampli.MyHomeAdditionalInfoStepSkipped
import se.torlenor.android.common.analytics.amplitude.feature.AmpliOptionalFieldsWrapper
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.model.AnalyticsScreen
import se.torlenor.android.corehome.domain.model.HomeOptionalField
import se.torlenor.android.domain.dtos.HousingFormEnum

class MyHomeAdditionalInfoTracker @Inject constructor(
  private val analyticsProvider: AnalyticsComponent
) {
  /**
   * Fetched once when the tracker is built and reused by the completed, skipped and submitted
   * calls; screen views instead ask amplitudeTracker for a fresh wrapper each time.
   */
  private val optionalFieldsWrapper: AmpliOptionalFieldsWrapper =
    analyticsProvider.amplitudeTracker.getOptionalFieldsWrapper()

  /**
   * This is a member extension, so it can be called only inside this class or where a tracker is
   * the receiver. It maps each field one-to-one onto the same-named step identifier of the
   * completed event.
   */
  fun HomeOptionalField.toCompletedFormStepIdentifier():
    MyHomeAdditionalInfoStepCompleted.FormStepIdentifier {
    return when (this) {
      HomeOptionalField.BATHROOM_CONDITION ->
        MyHomeAdditionalInfoStepCompleted.FormStepIdentifier.BATHROOM_CONDITION

      HomeOptionalField.KITCHEN_CONDITION ->
        MyHomeAdditionalInfoStepCompleted.FormStepIdentifier.KITCHEN_CONDITION

      HomeOptionalField.OTHER_ROOMS_CONDITION ->
        MyHomeAdditionalInfoStepCompleted.FormStepIdentifier.OTHER_ROOMS_CONDITION

      HomeOptionalField.ROOMS -> MyHomeAdditionalInfoStepCompleted.FormStepIdentifier.ROOMS
      HomeOptionalField.SUPPLEMENTAL_AREA ->
        MyHomeAdditionalInfoStepCompleted.FormStepIdentifier.SUPPLEMENTAL_AREA

      HomeOptionalField.LAND_AREA ->
        MyHomeAdditionalInfoStepCompleted.FormStepIdentifier.LAND_AREA

      HomeOptionalField.CONSTRUCTION_YEAR ->
        MyHomeAdditionalInfoStepCompleted.FormStepIdentifier.CONSTRUCTION_YEAR

      HomeOptionalField.MONTHLY_FEE ->
        MyHomeAdditionalInfoStepCompleted.FormStepIdentifier.MONTHLY_FEE
    }
  }

  /**
   * Gives the completed event's screen name for each field; LAND_AREA is reported under
   * MY_HOME_ADD_PLOT_AREA, and every other field under a name matching the field.
   */
  fun HomeOptionalField.toCompletedScreenName():
    MyHomeAdditionalInfoStepCompleted.ScreenName {
    return when (this) {
      HomeOptionalField.BATHROOM_CONDITION ->
        MyHomeAdditionalInfoStepCompleted.ScreenName.MY_HOME_ADD_BATHROOM_CONDITION

      HomeOptionalField.KITCHEN_CONDITION ->
        MyHomeAdditionalInfoStepCompleted.ScreenName.MY_HOME_ADD_KITCHEN_CONDITION

      HomeOptionalField.OTHER_ROOMS_CONDITION ->
        MyHomeAdditionalInfoStepCompleted.ScreenName.MY_HOME_ADD_OTHER_ROOMS_CONDITION

      HomeOptionalField.ROOMS -> MyHomeAdditionalInfoStepCompleted.ScreenName.MY_HOME_ADD_ROOMS
      HomeOptionalField.SUPPLEMENTAL_AREA ->
        MyHomeAdditionalInfoStepCompleted.ScreenName.MY_HOME_ADD_SUPPLEMENTAL_AREA

      HomeOptionalField.LAND_AREA ->
        MyHomeAdditionalInfoStepCompleted.ScreenName.MY_HOME_ADD_PLOT_AREA

      HomeOptionalField.CONSTRUCTION_YEAR ->
        MyHomeAdditionalInfoStepCompleted.ScreenName.MY_HOME_ADD_CONSTRUCTION_YEAR

      HomeOptionalField.MONTHLY_FEE ->
        MyHomeAdditionalInfoStepCompleted.ScreenName.MY_HOME_ADD_MONTHLY_FEE
    }
  }

  /**
   * Encodes one answer as a single-element array "field:value", using the lowercased toString of
   * the field. For ROOMS, whose toString is its constant name, and value "4", this gives
   * ["rooms:4"]. Kotlin's lowercase() ignores the default locale.
   */
  fun HomeOptionalField.toFormInputs(value: String): Array<String> {
    return arrayOf("${this.toString().lowercase()}:$value")
  }

  /**
   * Picks the AnalyticsScreen used by trackStepScreenView; LAND_AREA again maps to the PLOT_AREA
   * screen.
   */
  fun HomeOptionalField.toAnalyticsScreen(): AnalyticsScreen {
    return when (this) {
      HomeOptionalField.BATHROOM_CONDITION -> AnalyticsScreen.MY_HOME_ADD_BEDROOMS_CONDITION
      HomeOptionalField.KITCHEN_CONDITION -> AnalyticsScreen.MY_HOME_ADD_KITCHEN_CONDITION
      HomeOptionalField.OTHER_ROOMS_CONDITION ->
        AnalyticsScreen.MY_HOME_ADD_OTHER_ROOMS_CONDITION

      HomeOptionalField.ROOMS -> AnalyticsScreen.MY_HOME_ADD_ROOMS
      HomeOptionalField.SUPPLEMENTAL_AREA ->
        AnalyticsScreen.MY_HOME_ADD_SUPPLEMENTAL_AREA

      HomeOptionalField.LAND_AREA -> AnalyticsScreen.MY_HOME_ADD_PLOT_AREA
      HomeOptionalField.CONSTRUCTION_YEAR -> AnalyticsScreen.MY_HOME_ADD_CONSTRUCTION_YEAR
      HomeOptionalField.MONTHLY_FEE -> AnalyticsScreen.MY_HOME_ADD_MONTHLY_FEE
    }
  }

  /**
   * Same mapping as toCompletedFormStepIdentifier, but onto the skipped event's own enum, which is
   * a separate type and so can't reuse the completed values.
   */
  fun HomeOptionalField.toSkippedFormStepIdentifier():
    MyHomeAdditionalInfoStepSkipped.FormStepIdentifier {
    return when (this) {
      HomeOptionalField.BATHROOM_CONDITION ->
        MyHomeAdditionalInfoStepSkipped.FormStepIdentifier.BATHROOM_CONDITION

      HomeOptionalField.KITCHEN_CONDITION ->
        MyHomeAdditionalInfoStepSkipped.FormStepIdentifier.KITCHEN_CONDITION

      HomeOptionalField.OTHER_ROOMS_CONDITION ->
        MyHomeAdditionalInfoStepSkipped.FormStepIdentifier.OTHER_ROOMS_CONDITION

      HomeOptionalField.ROOMS -> MyHomeAdditionalInfoStepSkipped.FormStepIdentifier.ROOMS
      HomeOptionalField.SUPPLEMENTAL_AREA ->
        MyHomeAdditionalInfoStepSkipped.FormStepIdentifier.SUPPLEMENTAL_AREA

      HomeOptionalField.LAND_AREA ->
        MyHomeAdditionalInfoStepSkipped.FormStepIdentifier.LAND_AREA

      HomeOptionalField.CONSTRUCTION_YEAR ->
        MyHomeAdditionalInfoStepSkipped.FormStepIdentifier.CONSTRUCTION_YEAR

      HomeOptionalField.MONTHLY_FEE ->
        MyHomeAdditionalInfoStepSkipped.FormStepIdentifier.MONTHLY_FEE
    }
  }

  /**
   * Skipped-event counterpart of toCompletedScreenName, with the same LAND_AREA to PLOT_AREA
   * naming.
   */
  fun HomeOptionalField.toSkippedScreenName():
    MyHomeAdditionalInfoStepSkipped.ScreenName {
    return when (this) {
      HomeOptionalField.BATHROOM_CONDITION ->
        MyHomeAdditionalInfoStepSkipped.ScreenName.MY_HOME_ADD_BATHROOM_CONDITION

      HomeOptionalField.KITCHEN_CONDITION ->
        MyHomeAdditionalInfoStepSkipped.ScreenName.MY_HOME_ADD_KITCHEN_CONDITION

      HomeOptionalField.OTHER_ROOMS_CONDITION ->
        MyHomeAdditionalInfoStepSkipped.ScreenName.MY_HOME_ADD_OTHER_ROOMS_CONDITION

      HomeOptionalField.ROOMS -> MyHomeAdditionalInfoStepSkipped.ScreenName.MY_HOME_ADD_ROOMS
      HomeOptionalField.SUPPLEMENTAL_AREA ->
        MyHomeAdditionalInfoStepSkipped.ScreenName.MY_HOME_ADD_SUPPLEMENTAL_AREA

      HomeOptionalField.LAND_AREA ->
        MyHomeAdditionalInfoStepSkipped.ScreenName.MY_HOME_ADD_PLOT_AREA

      HomeOptionalField.CONSTRUCTION_YEAR ->
        MyHomeAdditionalInfoStepSkipped.ScreenName.MY_HOME_ADD_CONSTRUCTION_YEAR

      HomeOptionalField.MONTHLY_FEE ->
        MyHomeAdditionalInfoStepSkipped.ScreenName.MY_HOME_ADD_MONTHLY_FEE
    }
  }

  /**
   * Sends a completed step with the entered value wrapped by toFormInputs; currentStep and
   * totalSteps are passed through unchecked.
   */
  fun trackStepCompleted(
    optionalField: HomeOptionalField,
    formInput: String,
    currentStep: Int,
    totalSteps: Int,
    housingForm: HousingFormEnum
  ) {
    optionalFieldsWrapper.trackMyHomeAdditionalInfoStepCompleted(
      currentStep,
      totalSteps,
      housingForm,
      optionalField.toFormInputs(formInput),
      optionalField.toCompletedFormStepIdentifier(),
      optionalField.toCompletedScreenName()
    )
  }

  /**
   * Like trackStepCompleted, but sends no form inputs, only the step position, the housing form
   * and the skipped-event identifiers.
   */
  fun trackStepSkipped(
    optionalField: HomeOptionalField,
    currentStep: Int,
    totalSteps: Int,
    housingForm: HousingFormEnum
  ) {
    optionalFieldsWrapper.trackMyHomeAdditionalInfoStepSkipped(
      currentStep,
      totalSteps,
      housingForm,
      optionalField.toSkippedFormStepIdentifier(),
      optionalField.toSkippedScreenName()
    )
  }

  /**
   * Forwards formInputs unchanged; entries built by toFormInputs have the "field:value" form.
   */
  fun trackStepSubmitted(formInputs: Array<String>) {
    optionalFieldsWrapper.trackMyHomeAdditionalInfoStepSubmitted(
      formInputs
    )
  }

  /**
   * Records the field's screen in two places. It goes to amplitude through a new SimplePage screen
   * view wrapper, and to eventLogger.logScreenView, which gets no screen argument here.
   */
  fun trackStepScreenView(optionalField: HomeOptionalField) {
    analyticsProvider.amplitudeTracker
      .getScreenViewWrapper(SimplePage(optionalField.toAnalyticsScreen()))
      .trackScreenView()
    analyticsProvider.eventLogger.logScreenView()
  }

  /**
   * Same two-sink screen view as trackStepScreenView, fixed to MY_HOME_ADD_SUBMITTED.
   */
  fun trackSubmittedScreenView() {
    analyticsProvider.amplitudeTracker
      .getScreenViewWrapper(SimplePage(AnalyticsScreen.MY_HOME_ADD_SUBMITTED))
      .trackScreenView()
    analyticsProvider.eventLogger.logScreenView()
  }
}
