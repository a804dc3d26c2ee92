/*
 * Reports bank calculator usage to an AnalyticsTracker as one screen view and a set of click
 * events. Each one is built through the tracker's builder chain and finished by send(). Every
 * event uses the same category, an action from the Action object and the bank's display name as
 * label. The class is an injected singleton that holds nothing but the tracker.
 */
package se.torlenor.android.bank

import javax.inject.Inject
import javax.inject.Singleton

import se.torlenor.android.core.network.dtos.Bank
import se.torlenor.android.core.tracking.AnalyticsTracker

@Singleton
class BankCalculatorTracker
@Inject constructor(private val analyticsTracker: AnalyticsTracker) {

    // Screen and Category carry the same string but stay separate constants, one naming the screen
    // view and one the event category.
    object Screen {
        const val BANK_CALCULATOR = "Bankkalkyl"
    }

    object Category {
        const val BANK_CALCULATOR = "Bankkalkyl"
    }

    // Each constant is passed unchanged to action(), and each is used by exactly one method below.
    object Action {
        const val OPEN_CALCULATOR_ACTION = "Klick på öppna kalkyl"
        const val CHANGE_BANK_ACTION = "Klick på byte av bank"
        const val CHANGE_VALUES_ACTION = "Klick på ändra belåningsgrad"
        const val CONTACT_BANK_ACTION = "Klick på kontakta mig"
        const val RANDOM_CONTACT_BANK_ACTION = "Klick på random kontakta mig"
        const val EFFECTIVE_INTEREST_CLICKED_ACTION = "Klick på effektiv ränta"
        const val HIDE_AMORTIZATION_ACTION = "Dölj amorteringsinfo"
        const val EXPAND_AMORTIZATION_ACTION = "Expandera amorteringsinfo"
    }

    // Uses the screen view builder rather than the event builder, so it sends no category, action
    // or label.
    fun screenView() {
        analyticsTracker
                .createScreenViewBuilder()
                .screenName(Screen.BANK_CALCULATOR)
                .send()
    }

    // Records opening the calculator details, labelled with bank.getDisplayName().
    fun calculatorDetailsClicked(bank: Bank) {
        analyticsTracker
                .createEventBuilder()
                .category(Category.BANK_CALCULATOR)
                .action(Action.OPEN_CALCULATOR_ACTION)
                .label(bank.getDisplayName())
                .send()
    }

    fun changeBankClicked(bank: Bank) {
        analyticsTracker
                .createEventBuilder()
                .category(Category.BANK_CALCULATOR)
                .action(Action.CHANGE_BANK_ACTION)
                .label(bank.getDisplayName())
                .send()
    }

    fun changeValuesClicked(bank: Bank) {
        analyticsTracker
                .createEventBuilder()
                .category(Category.BANK_CALCULATOR)
                .action(Action.CHANGE_VALUES_ACTION)
                .label(bank.getDisplayName())
                .send()
    }

    // The only event that also attaches the property id, through withPropertyId before send().
    fun contactBankClicked(bank: Bank, propertyId: String) {
        analyticsTracker
                .createEventBuilder()
                .category(Category.BANK_CALCULATOR)
                .action(Action.CONTACT_BANK_ACTION)
                .label(bank.getDisplayName())
                .withPropertyId(propertyId)
                .send()

    }

    // Same shape as contactBankClicked but with its own action and no property id.
    fun randomContactBankClicked(bank: Bank) {
        analyticsTracker
                .createEventBuilder()
                .category(Category.BANK_CALCULATOR)
                .action(Action.RANDOM_CONTACT_BANK_ACTION)
                .label(bank.getDisplayName())
                .send()
    }

    fun effectiveInterestClicked(bank: Bank) {
        analyticsTracker
                .createEventBuilder()
                .category(Category.BANK_CALCULATOR)
                .action(Action.EFFECTIVE_INTEREST_CLICKED_ACTION)
                .label(bank.getDisplayName())
                .send()
    }

    // Paired with expandAmortizationInfo; the two differ only in the action constant they send.
    fun hideAmortizationInfo(bank: Bank) {
        analyticsTracker
                .createEventBuilder()
                .category(Category.BANK_CALCULATOR)
                .action(Action.HIDE_AMORTIZATION_ACTION)
                .label(bank.getDisplayName())
                .send()
    }

    fun expandAmortizationInfo(bank: Bank) {
        analyticsTracker
                .createEventBuilder()
                .category(Category.BANK_CALCULATOR)
                .action(Action.EXPAND_AMORTIZATION_ACTION)
                .label(bank.getDisplayName())
                .send()
    }
}
