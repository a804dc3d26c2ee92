/*
 * Builds a bank tag line from the bank's summary text and shows it in a TextView with the summary
 * part in bold. When the bank is null, the view keeps its current text. The summary is fetched,
 * given non-breaking spaces, inserted into a string resource, and then located again so it can be
 * styled.
 */
package se.torlenor.android.common.bindingadapters

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.widget.TextView

import androidx.databinding.BindingAdapter

import se.torlenor.android.R
import se.torlenor.android.core.network.dtos.Bank

@BindingAdapter(
    value = ["setBank", "priceValue", "fee", "runningCost", "yearlyArrendeFee", "yearlyLeaseholdFee"],
    requireAll = true
)
fun setBankText(
    view: TextView,
    bank: Bank?,
    priceValue: Int,
    fee: Double,
    runningCost: Int,
    yearlyArrendeFee: Double,
    yearlyLeaseholdFee: Double
) {
    bank?.let {
        val bankInterestSummary = it.getSummaryText(priceValue, fee, runningCost, yearlyArrendeFee, yearlyLeaseholdFee)
            .replace(" ", "\u00A0") // non-breaking space
        val bankText = view.context.resources.getString(
            R.string.bank_tag_line_format, it.name, bankInterestSummary
        )
        val spannable = SpannableString(bankText)

        // The bold span covers the first place where the summary occurs in the formatted text. It
        // starts at that index and runs for the summary's length.
        val rateStartIndex = spannable.toString().indexOf(bankInterestSummary)
        spannable.setSpan(StyleSpan(Typeface.BOLD), rateStartIndex, rateStartIndex + bankInterestSummary.length, 0)
        view.text = spannable
    }
}
