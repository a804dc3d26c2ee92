/*
 * Builds two AlertDialogs from inflated layouts and formats whole-krona amounts for display. The
 * example-interest dialog fills its value fields from a bank's example parameters in a light font
 * and sets its labels in semibold. The simple popup shows HTML text with links and an optional
 * heading. Both methods return null when no layout inflater is available, and neither shows the
 * dialog it builds, so callers must check for null and call show themselves.
 */
package se.torlenor.android.bank;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Html;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

import se.torlenor.android.R;
import se.torlenor.android.common.ui.font.FontType;
import se.torlenor.android.common.ui.font.Typefaces;
import se.torlenor.android.core.network.dtos.Bank;

public class BankCalculatorDialog {

    /**
     * Groups digits with US commas and then swaps each comma for a space, so 1500000 becomes
     * "1,500,000", then "1 500 000", and is returned as "1 500 000 kr". Fixing the locale keeps
     * the separator a comma before the swap, whatever the device language is. Negative values keep
     * their sign, so -2500 gives "-2 500 kr".
     */
    public static String formatPrice(int price) {
        String priceString = String.format(Locale.US, "%,d", price);
        priceString = priceString.replace(',', ' ');
        priceString += " kr";
        return priceString;
    }

    /**
     * Shows the bank's example loan: amount, interest, binding and amortization periods, effective
     * rate and description. All values come from bank.getBankParameters(), so bank and its
     * parameters must be non-null.
     */
    public static AlertDialog createExampleInterestDialog(Context context, Bank bank) {
        AlertDialog.Builder builder;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if(inflater != null) {
            // Inflating with a null parent is needed because the AlertDialog, not a view group,
            // becomes the container once setView is called.
            View view = inflater.inflate(R.layout.bank_calculation_description, null);

            Typefaces typefaces = Typefaces.INSTANCE;
            Typeface lightFont = typefaces.get(FontType.LIGHT);
            Typeface semiBoldFont = typefaces.get(FontType.SEMIBOLD);

            TextView bankName = view.findViewById(R.id.bank_name);
            bankName.setTypeface(semiBoldFont);
            bankName.setText(bank.getName());

            TextView bottomLoan = view.findViewById(R.id.bottom_loan);
            bottomLoan.setTypeface(lightFont);
            bottomLoan.setText(formatPrice(bank.getBankParameters().getExampleBottomLoan()));

            TextView interest = view.findViewById(R.id.interest_rate);
            interest.setTypeface(lightFont);
            // The interest value is appended to " %", so its own text form appears unchanged
            // before the unit.
            interest.setText(bank.getBankParameters().getExampleInterest() + " %");

            TextView bindingTime = view.findViewById(R.id.binding_time);
            bindingTime.setTypeface(lightFont);
            bindingTime.setText((bank.getBankParameters().getExampleBindingPeriod()));

            TextView amortizationTime = view.findViewById(R.id.amortization_time);
            amortizationTime.setTypeface(lightFont);
            amortizationTime.setText((bank.getBankParameters().getExampleAmortizationPeriod()));

            TextView annualPercentageRate = view.findViewById(R.id.annual_percentage_rate);
            annualPercentageRate.setTypeface(lightFont);
            annualPercentageRate.setText(bank.getBankParameters().getExampleEffectiveInterest() + " %");

            TextView description = view.findViewById(R.id.description);
            description.setTypeface(lightFont);
            // Concatenating with an empty string turns any returned value into a String before
            // setText; a null description becomes the text "null".
            description.setText("" + bank.getBankParameters().getExampleDescription());

            // This block only styles the static labels and header; their text comes from the
            // layout.
            TextView tvHeaderBankName = view.findViewById(R.id.tv_header_bank_name);
            tvHeaderBankName.setTypeface(semiBoldFont);

            TextView tvLabelBottomLoan = view.findViewById(R.id.tv_label_bottom_loan);
            tvLabelBottomLoan.setTypeface(semiBoldFont);

            TextView tvLabelInterestRate = view.findViewById(R.id.tv_label_interest_rate);
            tvLabelInterestRate.setTypeface(semiBoldFont);

            TextView tvLabelBindingTime = view.findViewById(R.id.tv_label_binding_time);
            tvLabelBindingTime.setTypeface(semiBoldFont);

            TextView tvLabelAmortizationTime = view.findViewById(R.id.tv_label_amortization_time);
            tvLabelAmortizationTime.setTypeface(semiBoldFont);

            TextView tvLabelAnnualPercentageRate = view.findViewById(R.id.tv_label_annual_percentage_rate);
            tvLabelAnnualPercentageRate.setTypeface(semiBoldFont);

            builder = new AlertDialog.Builder(context);
            builder
                    .setTitle("")
                    .setView(view)
                    .setPositiveButton("Klar", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // No action needed
                        }
                    });

            return builder.create();
        } else {
            return null;
        }
    }

    /**
     * heading may be null, which hides the header view entirely. text is read as HTML, so markup
     * such as line breaks or bold is rendered.
     */
    public static AlertDialog createSimplePopup(Context context, String text, String heading) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if(inflater != null) {
            View view = inflater.inflate(R.layout.cash_deposit_message, null);

            TextView header = view.findViewById(R.id.header);
            Typeface semiBoldFont = Typefaces.INSTANCE.get(FontType.SEMIBOLD);

            if (heading != null) {
                header.setText(heading);
                header.setTypeface(semiBoldFont);
            } else {
                header.setVisibility(View.GONE);
            }

            TextView textView = view.findViewById(R.id.text);
            // The text is set before Linkify runs, because addLinks scans the view's current text
            // for web addresses, email addresses, phone numbers and map addresses.
            textView.setText(Html.fromHtml(text));
            textView.setTypeface(semiBoldFont);

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            Linkify.addLinks(textView, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS | Linkify.MAP_ADDRESSES);
            builder.setView(view);

            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            return builder.create();
        } else {
            return null;
        }

    }
}
