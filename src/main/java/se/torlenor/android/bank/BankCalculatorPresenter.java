/*
 * Drives the bank calculator screen. It holds the bank currently shown, whether the amortization
 * info is open, and a contact source string that is passed along with contact tracking. View
 * clicks are turned into view calls plus tracker events. Bank changes go through the two
 * interactors, whose results reach setBank through the observer classes that this presenter
 * creates.
 */
package se.torlenor.android.bank;

import androidx.annotation.VisibleForTesting;

import javax.inject.Inject;

import se.torlenor.android.core.network.dtos.Bank;
import se.torlenor.android.core.presenter.PresenterBase;

public class BankCalculatorPresenter extends PresenterBase<BankCalculatorView> {

    public final GetCurrentBank getCurrentBankInteractor;
    public final ChangeCurrentBank changeCurrentBankInteractor;
    public final BankCalculatorTracker tracker;
    /**
     * Starts as an empty Bank, so tracker and view calls made before the first load still receive
     * a non-null object.
     */
    public Bank bank = new Bank();
    public boolean amortizationInfoExpanded = false;
    public String contactSource = "";

    @Inject
    public BankCalculatorPresenter(GetCurrentBank getCurrentBankInteractor,
                            ChangeCurrentBank changeCurrentBankInteractor,
                            BankCalculatorTracker tracker) {
        this.getCurrentBankInteractor = getCurrentBankInteractor;
        this.changeCurrentBankInteractor = changeCurrentBankInteractor;
        this.tracker = tracker;
    }

    /**
     * Toggles the info panel: the flag picks collapse or expand, is flipped, and the matching
     * tracker event is sent.
     */
    public void amortizationRowClicked() {
        if (amortizationInfoExpanded) {
            view.collapseAmortizationInfo();
            amortizationInfoExpanded = false;
            tracker.hideAmortizationInfo(bank);
        } else {
            view.expandAmortizationInfo(bank);
            amortizationInfoExpanded = true;
            tracker.expandAmortizationInfo(bank);
        }
    }

    /**
     * Only resets the flag and tracks the event, with no call to the view, so the next row click
     * expands the panel again.
     */
    public void amortizationInfoDismissed() {
        amortizationInfoExpanded = false;
        tracker.hideAmortizationInfo(bank);
    }

    public void bankCalculatorDetailsClicked() {
        tracker.calculatorDetailsClicked(bank);
        view.navigateToBankCalculatorDetails();
    }

    public void setContactSource(String source) {
        contactSource = source;
    }

    public void changeValuesClicked() {
        view.navigateToBankCalculatorDetails();
        tracker.changeValuesClicked(bank);
    }

    public void contactBankClicked() {
        tracker.contactBankClicked(bank, contactSource);
        view.showBankContactLandingPage(bank);
    }

    @VisibleForTesting
    public void setBank(Bank bank) {
        this.bank = bank;

        // When the view is not ready, the bank is only stored; update is not called.
        if (viewIsReady()) {
            view.update(bank);
        }
    }

    /**
     * The disposable is registered with the base class so that the running request is kept
     * alongside the presenter's other subscriptions.
     */
    public void loadCurrentBank() {
        addInteractorDisposable(getCurrentBankInteractor.execute(null, new LoadCurrentBankObserver(this)));
    }

    public void nextClicked() {
        // The next, no-calculator and previous requests differ only in the request values they
        // send and in the observer that handles the resulting bank.
        addInteractorDisposable(changeCurrentBankInteractor.execute(new ChangeCurrentBank.RequestValues(true, 0), new NextBankObserver(this)));
    }

    public void noCalculatorBankContactClicked() {
        addInteractorDisposable(changeCurrentBankInteractor.execute(new ChangeCurrentBank.RequestValues(false, 0), new NoCalculatorBankObserver(this)));
    }

    public void prevClicked() {
        addInteractorDisposable(changeCurrentBankInteractor.execute(new ChangeCurrentBank.RequestValues(true, 1), new PrevBankObserver(this)));
    }

    /**
     * Static accessors give the observer classes read access to the current bank and the tracker.
     */
    public static Bank getBank(BankCalculatorPresenter presenter) {
        return presenter.bank;
    }

    public static BankCalculatorTracker getTracker(BankCalculatorPresenter presenter) {
        return presenter.tracker;
    }

}
