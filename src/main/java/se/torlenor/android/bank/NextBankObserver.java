/*
 * Handles the result of a next-bank change. It stores the new bank through setBank and then
 * reports a bank change to the tracker.
 */
package se.torlenor.android.bank;

import se.torlenor.android.core.network.dtos.Bank;
import se.torlenor.android.core.presenter.PresenterBase;

public class NextBankObserver extends PresenterBase<BankCalculatorView>.PresenterObserver<Bank> {

    private final BankCalculatorPresenter presenter;

    public NextBankObserver(BankCalculatorPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(Bank bank) {
        super.onNext(bank);
        presenter.setBank(bank);
        // This runs after setBank, so getBank returns the bank that was just received and the
        // tracking event carries the new bank.
        BankCalculatorPresenter.getTracker(presenter).changeBankClicked(BankCalculatorPresenter.getBank(presenter));
    }
}
