/*
 * Handles the result of a no-calculator bank change. It stores the bank, tracks a random contact,
 * and then starts the normal contact flow for that bank.
 */
package se.torlenor.android.bank;

import se.torlenor.android.core.network.dtos.Bank;
import se.torlenor.android.core.presenter.PresenterBase;

public class NoCalculatorBankObserver extends PresenterBase<BankCalculatorView>.PresenterObserver<Bank> {

    private final BankCalculatorPresenter presenter;

    public NoCalculatorBankObserver(BankCalculatorPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(Bank bank) {
        super.onNext(bank);
        presenter.setBank(bank);
        BankCalculatorPresenter.getTracker(presenter).randomContactBankClicked(BankCalculatorPresenter.getBank(presenter));
        // This call sends a second tracking event with the contact source and opens the contact
        // page. Because it runs after setBank, both use the newly received bank.
        presenter.contactBankClicked();
    }
}
