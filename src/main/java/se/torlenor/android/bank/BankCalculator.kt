/*
 * Computes mortgage figures for a property price and down payment from one Bank's parameters:
 * bottom and top loan shares, their interest percents and amortization ranges. Each loan split
 * starts from calculateMinimumDownPayment, the price share left after both loan shares. Any down
 * payment beyond that share shrinks the top loan first and only then the bottom loan, and
 * calculateInterest prices the two parts with offset-adjusted rates. Everything is static in the
 * companion object with no shared state, and methods using requireNotNull throw
 * IllegalArgumentException when bankParameters is null.
 */
package se.torlenor.android.bank

import se.torlenor.android.common.kotlin.extensions.round
import se.torlenor.android.core.network.dtos.Bank

class BankCalculator {
    companion object {
        @JvmStatic
        fun calculateAmortization(price: Int, downPayment: Int, bank: Bank): Double {
            // Loan-to-price ratio, e.g. price 2000000 and downPayment 300000 give 0.85 before
            // round().
            val loanPercent = (1 - downPayment / price.toDouble()).round()
            // With no down payment the lookup uses 0.85 rather than the computed ratio of 1.0.
            val whole = if (downPayment == 0) .85 else loanPercent

            var amortizationPercent = 0.0
            // The first mortgage rate whose closed range [start, end] contains the ratio decides
            // the result; a null list or no matching range leaves 0.0.
            bank.bankParameters?.mortgageRates?.forEach {
                if (whole >= it.start && whole <= it.end) {
                    // A non-positive percentage falls back to 1 % of the loan, e.g. a loan of
                    // 1700000 gives 17000.0.
                    amortizationPercent = if (it.percentage > 0) {
                        (price - downPayment) * it.percentage
                    } else {
                        (price - downPayment) * 0.01
                    }
                    return amortizationPercent
                }
            }
            return amortizationPercent
        }

        @JvmStatic
        fun calculateBottomLoanAmount(price: Int, downPayment: Int, bank: Bank): Int {
            val bankParameters = requireNotNull(bank.bankParameters)
            var rate = (bankParameters.bottomLoanPercent / 100.0)
            val topLoanPercent = (bankParameters.topLoanPercent / 100.0)

            // The bottom loan only shrinks once the down payment covers the minimum share plus the
            // whole top share. Example: bottom 75, top 10, price 1000000, downPayment 300000 give
            // minRate 0.15 and excess 0.15 ≥ 0.10, so rate becomes 0.75 − 0.05 = 0.70 and the
            // result is 700000.
            if (downPayment > 0) {
                val minimumLoan = calculateMinimumDownPayment(price, bank)
                        .toDouble()
                val minRate = minimumLoan / price
                val loanRate = downPayment / price.toDouble()

                if (loanRate > minRate) {
                    val moreThanMinRate = loanRate - minRate
                    if (moreThanMinRate >= topLoanPercent) {
                        val moreThanTop = moreThanMinRate - topLoanPercent
                        rate -= moreThanTop
                    }
                }
            }

            // toInt truncates any fraction toward zero.
            return (price * rate).toInt()
        }

        @JvmStatic
        fun calculateInterest(price: Int, downPayment: Int, bank: Bank): Double {
            return calculateInterest(price, downPayment, 0, bank)
        }

        /**
         * Blends the bottom and top loan parts at their own rates after the same down-payment
         * reduction as the amount methods; in the example above, top drops to 0 and bottom to
         * 0.70. interestOffset is added to both interest figures before the division by 100.
         */
        @JvmStatic
        fun calculateInterest(price: Int, downPayment: Int, interestOffset: Int, bank: Bank): Double {
            val bankParameters = requireNotNull(bank.bankParameters)
            var bottomRate = bankParameters.bottomLoanPercent / 100.0
            var topRate = bankParameters.topLoanPercent / 100.0
            val bottomRatePercent = getBaseRatePercent(interestOffset, bank)
            val topRatePercent = getTopRatePercent(interestOffset, bank)

            if (downPayment > 0) {
                val minimumLoan = calculateMinimumDownPayment(price, bank)
                        .toDouble()
                val minRate = minimumLoan / price
                val loanRate = downPayment / price.toDouble()

                if (loanRate > minRate) {
                    val moreThanMinRate = loanRate - minRate
                    if (moreThanMinRate < topRate) {
                        topRate -= moreThanMinRate
                    } else {
                        val moreThanTop = moreThanMinRate - topRate
                        bottomRate -= moreThanTop
                        topRate = 0.0
                    }
                }
            }

            // Yearly interest: each loan share times its rate, times the price.
            val value = price * (bottomRate * bottomRatePercent + topRate * topRatePercent)

            // Piecewise scale that is continuous at 200000, where both branches give 140000; e.g.
            // 300000 gives 140000 + 0.79 × 100000 = 219000.
            return if (value < 200000) 0.70 * value else 140000 + 0.79 * (value - 200000)
        }

        @JvmStatic
        fun calculateTopLoanAmount(price: Int, downPayment: Int, bank: Bank): Int {
            val bankParameters = requireNotNull(bank.bankParameters)
            val bottomRate = (bankParameters.bottomLoanPercent / 100.0)
            var rate = (bankParameters.topLoanPercent / 100.0)

            if (downPayment > 0) {
                val minimumLoan = calculateMinimumDownPayment(price, bank)
                        .toDouble()
                val minRate = minimumLoan / price
                val loanRate = downPayment / price.toDouble()

                if (loanRate > minRate) {
                    val moreThanMinRate = loanRate - minRate
                    // An excess below the top share reduces it, e.g. 0.05 against 0.10 leaves
                    // 0.05. An excess equal to or above it zeroes the top loan, matching where
                    // calculateBottomLoanAmount starts cutting.
                    if (moreThanMinRate < rate) {
                        rate -= moreThanMinRate
                    } else {
                        rate = 0.0
                    }
                }
            }

            return (price * rate).toInt()
        }

        @JvmStatic
        fun getBaseRatePercent(interestOffset: Int, bank: Bank): Double {
            val percent = (requireNotNull(bank.bankParameters).bottomLoanInterest + interestOffset) / 100.0
            // Negative sums, e.g. interest 2 with offset −3, are clamped to 0.0 so a rate never
            // goes below zero.
            return if (percent < 0) {
                0.0
            } else percent
        }

        @JvmStatic
        fun getTopRatePercent(interestOffset: Int, bank: Bank): Double {
            val percent = (requireNotNull(bank.bankParameters).topLoanInterest + interestOffset) / 100.0
            return if (percent < 0) {
                0.0
            } else percent
        }

        @JvmStatic
        fun calculateMinimumDownPayment(price: Int, bank: Bank?): Int {
            bank?.let {
                bank.bankParameters?.let {
                    // Share not covered by either loan, in whole percent; e.g. bottom 75 and top
                    // 10 leave 15, so price 1000000 gives 150000, with integer division
                    // truncating. A null bank or null parameters give 0.
                    val percent = 100 - it.bottomLoanPercent - it.topLoanPercent
                    return price * percent / 100
                }
            }
            return 0
        }

        /**
         * Integer division truncates, e.g. 1000 gives 83.
         */
        @JvmStatic
        fun calculateMonthlyRunningCosts(runningCost: Int): Int = runningCost / 12

        @JvmStatic
        fun calculateMonthlyArrendeFee(yearlyArrendeFee: Double): Double = yearlyArrendeFee / 12

        @JvmStatic
        fun calculateMonthlyLeaseholdFee(yearlyLeaseholdFee: Double): Double = yearlyLeaseholdFee / 12

        /**
         * Adds fee as given to the monthly shares of running cost, arrende fee and leasehold fee.
         * Only the running-cost share truncates: fee 3000.0, running cost 1000, arrende 1200.0 and
         * leasehold 0.0 give 3000 + 83 + 100 = 3183.0.
         */
        @JvmStatic
        fun calculateMonthlyFee(fee: Double, runningCost: Int, yearlyArrendeFee: Double, yearlyLeaseholdFee: Double): Double {
            return fee + calculateMonthlyRunningCosts(runningCost) + calculateMonthlyArrendeFee(yearlyArrendeFee) + calculateMonthlyLeaseholdFee(yearlyLeaseholdFee)
        }
    }
}
