/*
 * Keeps the list of banks and which one is current, tracking the current bank both as an id and as
 * a position in the list, with -1 meaning no bank chosen. addBanks replaces and shuffles the list,
 * then recomputes the position from the stored id. The switch methods step the position with
 * wrap-around, copy the id from it and can save that id on the User.
 */
package se.torlenor.android.bank;

import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import se.torlenor.android.core.config.User;
import se.torlenor.android.core.network.dtos.Bank;

public class BankManager {
    public int selectedIndex = 0;
    public int currentBankId = -1;

    public final ArrayList<Bank> banks = new ArrayList<>();

    /**
     * Returns 0 both when the id is missing and when the list is empty, so callers fall back to
     * the first position.
     */
    public final int indexOfBankId(int bankId) {
        for (int i = 0; i < banks.size(); i++) {
            if (banks.get(i).getId() == bankId) {
                return i;
            }
        }
        return 0;
    }

    public void addBanks(List<Bank> bankList) {
        banks.clear();
        banks.addAll(bankList);
        // Shuffling gives a random order on each load, so selectedIndex must be recomputed
        // afterwards to point at the current bank's new position.
        Collections.shuffle(banks);
        selectedIndex = indexOfBankId(currentBankId);
    }

    public String getBankName() {
        return (getCurrentBank() != null) ? getCurrentBank().getName() : "";
    }

    @VisibleForTesting
    public List<Bank> getBanks() {
        return banks;
    }

    public Bank getCurrentBank() {
        // Example: currentBankId 7 missing from three banks resolves to index 0 and returns the
        // first bank, not null.
        if ((currentBankId > -1) && (banks.size() > 0)) {
            return banks.get(indexOfBankId(currentBankId));
        }
        return null;
    }

    public void setCurrentBank(int bankId) {
        currentBankId = bankId;
        selectedIndex = indexOfBankId(bankId);
    }

    public Bank switchToNextBank(boolean updateUserConfig, User user) {
        if (banks.size() > 0) {
            if (currentBankId == -1) {
                selectedIndex = 0;
            } else {
                // Example: with three banks, index 2 wraps to 0.
                selectedIndex = (selectedIndex + 1) % banks.size();
            }
            currentBankId = banks.get(selectedIndex).getId();
        } else {
            currentBankId = -1;
        }

        // user is dereferenced only when updateUserConfig is true; an empty list stores -1.
        if (updateUserConfig) {
            user.setCurrentBankId(currentBankId);
        }
        return getCurrentBank();
    }

    public Bank switchToPreviousBank(boolean updateUserConfig, User user) {
        if (banks.size() > 0) {
            if (currentBankId == -1) {
                selectedIndex = 0;
            } else {
                selectedIndex -= 1;
                // Example: with three banks, index 0 drops to -1 and becomes 3 + (-1) = 2.
                selectedIndex = (selectedIndex < 0) ? banks.size() + selectedIndex : selectedIndex;
            }
            currentBankId = banks.get(selectedIndex).getId();
        } else {
            currentBankId = -1;
        }
        if (updateUserConfig) {
            user.setCurrentBankId(currentBankId);
        }
        return getCurrentBank();
    }

    public boolean userDidSelectBank() {
        return (getCurrentBank() != null);
    }
}
