/*
 * Receives the result of the current-bank load and stores it in the presenter, which refreshes the
 * view if it is ready.
 */
package se.torlenor.android.bank;

import se.torlenor.android.core.network.dtos.Bank;
import se.torlenor.android.core.presenter.PresenterBase;

public class LoadCurrentBankObserver extends PresenterBase<BankCalculatorView>.PresenterObserver<Bank> {

    private final BankCalculatorPresenter presenter;

    public LoadCurrentBankObserver(BankCalculatorPresenter presenter) {
        // The observer is an inner class of PresenterBase, so the presenter must be bound as its
        // enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(Bank bank) {
        super.onNext(bank);
        presenter.setBank(bank);
    }
}
