/*
 * Holds a bank as read from JSON (an id, a name and optional parameters) and turns those
 * parameters into colours, display strings and monthly cost figures for the UI. Most getters read
 * bankParameters, pass this bank to BankCalculator for the arithmetic and format the result with
 * toBankDisplayString. Getters that check bankParameters return a fixed fallback when it is null:
 * an empty string, "0 kr", false, or a small fixed integer. The summary methods add the monthly
 * amortization, fee and interest values into one display string.
 */
package se.torlenor.android.core.network.dtos

import android.graphics.Color
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import se.torlenor.android.bank.BankCalculator
import se.torlenor.android.common.kotlin.extensions.toBankDisplayString

@JsonClass(generateAdapter = true)
data class Bank constructor(
    val id: Int = INVALID_BANK,
    @Json(name = "namn") val name: String? = "",
    @Json(name = "parameters") val bankParameters: BankParameters? = null,
) {

    companion object {

        /**
         * Default id; a bank holding it counts as not selected in isSelected.
         */
        const val INVALID_BANK = -1

        /**
         * Fallback colours for the darker, brighter and default colour getters when no non-empty
         * brand colour is set.
         */
        private const val COLOR_DARKER = "#B3B3B3"

        private const val COLOR_BRIGHTER = "#E6E6E6"

        private const val COLOR_DEFAULT = "#CCCCCC"

        /**
         * Bottom-loan interest must reach this value for bottomLoanInterestIsValid to return true;
         * 0.99 fails and 1.0 passes.
         */
        private const val BOTTOM_LOAN_THRESHOLD = 1.0
    }

    /**
     * Keeps the hue, lowers saturation by 0.4 and raises value by 0.4, giving a paler, lighter
     * shade of the same colour.
     */
    private fun brightenColor(color: Int): Int {
        val hsvColor = FloatArray(3)
        Color.colorToHSV(color, hsvColor)
        hsvColor[1] = hsvColor[1] - 0.4f
        hsvColor[2] = hsvColor[2] + 0.4f
        return Color.HSVToColor(hsvColor)
    }

    /**
     * Lightens the brand colour through brightenColor. A null or empty brand colour, or missing
     * parameters, gives COLOR_BRIGHTER. Color.parseColor throws IllegalArgumentException for a
     * non-empty string it cannot parse.
     */
    fun getBrighterColor(): Int {
        return bankParameters?.brandColor?.let { color ->
            if (color.isNotEmpty()) {
                brightenColor(Color.parseColor(color))
            } else {
                Color.parseColor(COLOR_BRIGHTER)
            }
        } ?: Color.parseColor(COLOR_BRIGHTER)
    }

    /**
     * Opposite shift to brightenColor: saturation rises by 0.4 but value drops only by 0.25, so
     * darkening is milder than brightening.
     */
    private fun darkenColor(color: Int): Int {
        val hsvColor = FloatArray(3)
        Color.colorToHSV(color, hsvColor)
        hsvColor[1] = hsvColor[1] + 0.4f
        hsvColor[2] = hsvColor[2] - 0.25f
        return Color.HSVToColor(hsvColor)
    }

    fun getDarkerColor(): Int {
        return bankParameters?.brandColor?.let { color ->
            if (color.isNotEmpty()) {
                darkenColor(Color.parseColor(color))
            } else {
                Color.parseColor(COLOR_DARKER)
            }
        } ?: Color.parseColor(COLOR_DARKER)
    }

    /**
     * Brand colour unchanged, or COLOR_DEFAULT when it is null or empty.
     */
    fun getDefaultColor(): Int {
        return bankParameters?.brandColor?.let { color ->
            if (color.isNotEmpty()) {
                Color.parseColor(color)
            } else {
                Color.parseColor(COLOR_DEFAULT)
            }
        } ?: Color.parseColor(COLOR_DEFAULT)
    }

    fun isSelected() = id != INVALID_BANK

    fun getBankName() = name ?: ""

    // An empty display name falls back to the bank name
    fun getDisplayName() = bankParameters?.displayName?.let { if (it.isEmpty()) name else it } ?: "Välj en bank"

    fun getLogoUrl() = bankParameters?.logoURL ?: ""

    /**
     * Interest text with no down payment.
     */
    fun getInterestText(priceValue: Int) : String = getInterestText(priceValue,0)

    /**
     * The yearly interest is truncated to Int and then divided by 12. For example, 120005.9
     * becomes 120005 and then 10000 per month, because both steps drop fractions.
     */
    fun getInterestText(price: Int, downPayment: Int) : String = bankParameters?.let {
        ((BankCalculator.calculateInterest(price, downPayment, this).toInt() / 12).toBankDisplayString())
    } ?: ""

    fun getInterestValue(priceValue: Int): Int = getInterestValue(priceValue, 0)

    @JvmOverloads
    fun getInterestValue(price: Int, downPayment: Int, interestOffset: Int = 0): Int = bankParameters?.let {
        (BankCalculator.calculateInterest(price, downPayment, interestOffset, this).toInt() / 12)
    } ?: 1


    /**
     * Does not check bankParameters. A negative monthly fee from the calculator yields an empty
     * string instead of a formatted amount.
     */
    fun getMonthlyFeeText(
        fee: Double,
        runningCost: Int,
        yearlyArrendeFee: Double,
        yearlyLeaseholdFee: Double
    ) = (BankCalculator.calculateMonthlyFee(fee, runningCost, yearlyArrendeFee, yearlyLeaseholdFee)).toInt().let{ monthlyFee ->
        if (monthlyFee >= 0) monthlyFee.toBankDisplayString() else ""
    }

    /**
     * Unformatted monthly fee, or 3 when bankParameters is null, even though the calculation
     * itself does not use this bank.
     */
    fun getMonthlyFeeValue(
        fee: Double,
        runningCost: Int,
        yearlyArrendeFee: Double,
        yearlyLeaseholdFee: Double
    ) = bankParameters?.let{
        (BankCalculator.calculateMonthlyFee(fee, runningCost, yearlyArrendeFee, yearlyLeaseholdFee)).toInt()
    } ?: 3

    /**
     * Yearly amortization with a " / år" suffix; unlike the value getters it is not divided by 12.
     */
    fun getAmortization(
        price: Int,
        downPayment: Int
    ) = bankParameters?.let{
        "${(BankCalculator.calculateAmortization(price, downPayment, this)).toInt().toBankDisplayString()} / år"
    } ?: ""

    /**
     * Uses the bank's minimum down payment for the given price as the down payment.
     */
    fun getAmortizationValue(
        priceValue: Int
    ) = getAmortizationValue(priceValue, getMinimumDownPayment(priceValue))

    /**
     * Monthly amortization (yearly figure truncated, then divided by 12), or 2 without parameters.
     */
    private fun getAmortizationValue(
        price: Int,
        downPayment: Int
    ) = bankParameters?.let{
        (BankCalculator.calculateAmortization(price, downPayment, this)).toInt() / 12
    } ?: 2

    fun getSummaryText(
        price: Int,
        downPayment: Int,
        fee: Double,
        runningCost: Int,
        yearlyArrendeFee: Double,
        yearlyLeaseholdFee: Double
    ) : String {
        // Sums the monthly amortization, fee and interest values before formatting; without
        // parameters the text is "0 kr".
        return bankParameters?.let {
            (getAmortizationValue(price, downPayment)
                + getMonthlyFeeValue(fee, runningCost, yearlyArrendeFee, yearlyLeaseholdFee)
                + getInterestValue(price, downPayment)).toBankDisplayString()
        } ?: "0 kr"
    }

    fun getSummaryText(
        priceValue: Int,
        fee: Double,
        runningCost: Int,
        yearlyArrendeFee: Double,
        yearlyLeaseholdFee: Double
    ) : String {
        // In this price-only variant, amortization uses the minimum down payment via
        // getAmortizationValue(priceValue), while interest uses getInterestValue(priceValue) with
        // a down payment of 0.
        return bankParameters?.let {
            (  getAmortizationValue(priceValue)
                + getMonthlyFeeValue(fee, runningCost, yearlyArrendeFee, yearlyLeaseholdFee)
                + getInterestValue(priceValue)).toBankDisplayString()
        } ?: "0 kr"
    }

    fun getSummaryWithOffset(
        interestOffset: Int,
        price: Int,
        downPayment: Int,
        fee: Double,
        runningCost: Int,
        yearlyArrendeFee: Double,
        yearlyLeaseholdFee: Double
    ) : String {
        // Same sum as getSummaryText, except that the interest part passes interestOffset on to
        // the calculator.
        return bankParameters?.let {
            (getAmortizationValue(price, downPayment)
                + getMonthlyFeeValue(fee, runningCost, yearlyArrendeFee, yearlyLeaseholdFee)
                + getInterestValue(price, downPayment, interestOffset)).toBankDisplayString()
        } ?: "0 kr"
    }

    /**
     * This formatter and the arrende one below skip bankParameters and show a negative result as
     * an empty string.
     */
    fun getMonthlyLeaseholdFee(yearlyLeaseholdFee: Double) =
        BankCalculator.calculateMonthlyLeaseholdFee(yearlyLeaseholdFee).let { fee ->
            if (fee >= 0) fee.toBankDisplayString() else ""
        }

    fun getMonthlyArrendeFee(yearlyArrendeFee: Double) =
        BankCalculator.calculateMonthlyArrendeFee(yearlyArrendeFee).let { fee ->
            if (fee >= 0) fee.toBankDisplayString() else ""
        }

    /**
     * Price-only overload that first derives the minimum down payment.
     */
    fun getMonthlyAmortizationText(priceValue: Int) = getMonthlyAmortizationText(priceValue, getMinimumDownPayment(priceValue))

    fun getMonthlyAmortizationText(price: Int, downPayment: Int) = bankParameters?.let {
        (BankCalculator.calculateAmortization(price, downPayment, this).toInt() / 12).toBankDisplayString()
    } ?: ""

    /**
     * Without parameters the minimum down payment is 1.
     */
    fun getMinimumDownPayment(userInputPrice: Int) = bankParameters?.let {
        BankCalculator.calculateMinimumDownPayment(userInputPrice, this)
    } ?: 1

    /**
     * True only when parameters exist and mark the minimum down payment as ignored.
     */
    fun shouldDisplayDownPaymentMessage() = bankParameters?.isIgnoreMinimumDownPayment ?: false

    fun getDownPaymentMessage() = bankParameters?.ignoreMinimumDownPaymentMessage ?: ""

    fun bottomLoanInterestIsValid() = bankParameters?.let {
        it.bottomLoanInterest >= BOTTOM_LOAN_THRESHOLD
    } ?: false

    /**
     * Interest is shown as stored, followed by " %"; for example, 3.5 becomes "3.5 %".
     */
    fun getBottomLoanInterest() = bankParameters?.let {
        "${it.bottomLoanInterest} %"
    } ?: ""

    /**
     * The amount comes from BankCalculator; without parameters the text is "0 kr".
     */
    fun getBottomLoanAmount(price: Int, downPayment: Int) = bankParameters?.let {
        BankCalculator.calculateBottomLoanAmount(price, downPayment, this).toBankDisplayString()
    } ?: "0 kr"

    fun displayTopLoan() = bankParameters?.offerTopLoan ?: false

    fun getTopLoanInterest() = bankParameters?.let {
        "${it.topLoanInterest} %"
    } ?: ""

    fun getTopLoanAmount(price: Int, downPayment: Int) = bankParameters?.let {
        BankCalculator.calculateTopLoanAmount(price, downPayment, this).toBankDisplayString()
    } ?: "0 kr"

    fun getLeadReplacementUrl() = bankParameters?.leadReplacementUrl ?: ""

    /**
     * The link is shown only when parameters exist and hold a non-empty URL.
     */
    fun showLeadReplacementUrl() = getLeadReplacementUrl().isNotEmpty()
}
