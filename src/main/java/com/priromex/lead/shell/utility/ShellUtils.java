/*
 * Helpers for the lead screens that read unit, locale and user-role settings from App.prefs and
 * turn loosely filled strings into usable values. Stored text may be null, empty or the literal
 * "null"; isBlank treats these as empty, and the other helpers replace them with "", "en" or 0.
 * Numbers are read in two ways: with the user's locale format (doubleFormat and getDecimalFormat),
 * or as plain Java numerals (the parse helpers and roundTwoDecimals). shouldShowOrder combines the
 * blank checks with the user's category and additional role. The numeric input filter is the one
 * instance-bound piece, and like unitLabel it depends on the current SI unit setting.
 */
package com.priromex.lead.shell.utility;

import android.content.Context;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.widget.EditText;

import app.lead.model.Lead;
import app.lead.model.OpportunityService;

import com.google.android.gms.maps.model.LatLng;
import com.priromex.lead.shell.app.App;
import com.lead.pm.nr.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShellUtils {



    public static SpannableStringBuilder unitLabel() {
        // Html.fromHtml first turns the stored unit's markup and entities into plain text, so the
        // spans below are laid over the rendered characters and not the raw HTML.
        SpannableStringBuilder unit =
                new SpannableStringBuilder(Html.fromHtml(App.prefs.getSiUnit()).toString());
        // The label is styled only when the unit of measure is "Cubic meter", compared ignoring
        // case; any other unit comes back as plain text. The span covers the single character
        // three places before the end, so the rendered label must be at least three characters
        // long.
        if (App.prefs.getUom().equalsIgnoreCase("Cubic meter")) {
            // Raises and shrinks the exponent digit of the cubic meter label.
            unit.setSpan(
                    new SuperscriptSpan(), unit.length() - 3, unit.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            unit.setSpan(
                    new RelativeSizeSpan(0.7f), unit.length() - 3, unit.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return unit;
    }


    /**
     * Returns null unless both coordinates are non-zero, so blank and zero values give null.
     */
    public static LatLng toLatLng(String latitude, String longitude) {
        LatLng position = null;
        double lat = parseDoubleOrZero(latitude);
        double lng = parseDoubleOrZero(longitude);
        // One zero side is enough to give null: "0" with "12.5" gives null, and so does any point
        // lying exactly on the equator or the prime meridian.
        if (lat != 0 && lng != 0) {
            position = new LatLng(lat, lng);
        }

        return position;
    }

    public static Double parseDoubleOrZero(String s) {
        // Null, empty text, a single space and "null" in any case give 0.0. Everything else goes
        // to Double.parseDouble, so other non-numeric text, including longer runs of spaces,
        // throws NumberFormatException.
        return (s == null || s.equals(" ") || s.length() == 0|| s.equalsIgnoreCase("null")) ? 0.0d : Double.parseDouble(s);
    }

    /**
     * Reads a number written the way getDecimalFormat writes it (grouping and decimal separators of
     * the user's locale); text that is not a number gives 0.
     */
    public static double doubleFormat(String text) {
        try {
            // DecimalFormat.parse reads the longest leading number, so "12abc" gives 12, and with
            // a German locale "1.234,5" gives 1234.5. Text with no leading number throws
            // ParseException, which the catch turns into 0.
            return getDecimalFormat(App.appContext).parse(text).doubleValue();
        } catch (Exception e) {
            return 0.0d;
        }
    }


    public static DecimalFormat getDecimalFormat(Context context) {

        // Builds the format for the language and country stored in preferences, and the cast
        // expects that locale's NumberFormat to be a DecimalFormat. If anything in this attempt
        // throws, including the cast, it falls back to the app's locale for the given context,
        // which is the only place the context is used.
        try {
            return (DecimalFormat)DecimalFormat
                    .getInstance(new Locale(App.prefs.getLocalLanguage(),App.prefs.getCountryCode()));

        }catch (Exception e){
            return (DecimalFormat)DecimalFormat
                    .getInstance( App.getAppInstance().getLocale(context));
        }

    }

    public static boolean shouldShowOrder(Lead lead) {
        boolean canBeDisplayed;
        // The first gate requires every listed field to be filled by the isBlank test, at least
        // one of the three product names, and a default name whenever needDefault is "yes".
        // Failing any of these gives false before roles are looked at.
        if (isBlank(lead.getCustomerName()) || isBlank(lead.getCustomerLocation() )
                ||isBlank(lead.getOpportunityType())  || isBlank(lead.getAnnualPotential())
                ||isBlank(lead.getTargetVolume())  || isBlank(lead.getLeadStatus())
                ||isBlank(lead.getEstimatedOrderDate())
                || isBlank(lead.getSector())
                || (isBlank(lead.getProductName()) &&isBlank(lead.getProductName2())&&isBlank(lead.getProductName3()))

                || ( lead.getNeedDefault().equalsIgnoreCase("yes")&& isBlank(lead.getDefaultName()))
                ) {

            canBeDisplayed = false;
        }else {
            // Roles are compared ignoring case. Categories "dflt", "dflts" and "dsr", and "dsm"
            // with an additional role of "dflt" or "dsr", all apply the same status rule; any
            // other category or additional role shows the lead.
            if ( (App.prefs.getUserCategory().toLowerCase().equalsIgnoreCase("dflt"))
                    || App.prefs.getUserCategory().toLowerCase().equalsIgnoreCase("dflts")) {
                // Status is matched against the Order and Payment labels from string resources, so
                // the stored status must equal the current resource text, ignoring case. In those
                // two states the lead is shown only when both the converted volume and its date
                // are filled.
                if (lead.getLeadStatus().equalsIgnoreCase(App.getInstance().getResources().getString(R.string.lb_Order)) ||
                        lead.getLeadStatus().equalsIgnoreCase(App.getInstance().getResources().getString(R.string.lb_Payment))) {

                    canBeDisplayed = !isBlank( lead.getVolumeConverted()) && ! isBlank(lead.getVolumeConvertedDate());
                } else {
                    canBeDisplayed = true;
                }

            } else if (App.prefs.getUserCategory().toLowerCase().equalsIgnoreCase("dsr") ){
                    if (lead.getLeadStatus().equalsIgnoreCase(App.getInstance().getResources().getString(R.string.lb_Order)) ||
                            lead.getLeadStatus().equalsIgnoreCase(App.getInstance().getResources().getString(R.string.lb_Payment))) {

                        canBeDisplayed = !isBlank( lead.getVolumeConverted()) && ! isBlank(lead.getVolumeConvertedDate());
                    } else {
                        canBeDisplayed = true;
                    }

            }else if (App.prefs.getUserCategory().toLowerCase().equalsIgnoreCase("dsm")){
                if (App.prefs.getAdditionalRole().equalsIgnoreCase("dflt")){
                    if (lead.getLeadStatus().equalsIgnoreCase(App.getInstance().getResources().getString(R.string.lb_Order)) ||
                            lead.getLeadStatus().equalsIgnoreCase(App.getInstance().getResources().getString(R.string.lb_Payment))) {

                        canBeDisplayed = !isBlank( lead.getVolumeConverted()) && ! isBlank(lead.getVolumeConvertedDate());
                    }else {
                        canBeDisplayed = true;
                    }

                }else if (App.prefs.getAdditionalRole().equalsIgnoreCase("dsr")){
                    if (lead.getLeadStatus().equalsIgnoreCase(App.getInstance().getResources().getString(R.string.lb_Order)) ||
                            lead.getLeadStatus().equalsIgnoreCase(App.getInstance().getResources().getString(R.string.lb_Payment))) {

                        canBeDisplayed = !isBlank( lead.getVolumeConverted()) && ! isBlank(lead.getVolumeConvertedDate());
                    }else {
                        canBeDisplayed = true;
                    }
                }else {
                    canBeDisplayed = true;
                }

            } else {
                canBeDisplayed = true;
            }
        }
        return canBeDisplayed;
    }

    // True when every selected service has a number of units entered.
    public static boolean isAllUnfilled(ArrayList<OpportunityService> oppServices) {
        // Once a selected service with no units is found, the flag stays false. Unselected
        // services are skipped, so an empty list, or one with nothing selected, gives true.
        boolean isAllUnfilled = true;
        for (OpportunityService service : oppServices) {
            if (service.getSelectionStatus().equalsIgnoreCase("yes")) {
                if (!isAllUnfilled || service.getNoOfUnits().length() == 0) {
                    isAllUnfilled = false;
                }
            }
        }
        return isAllUnfilled;
    }

    /**
     * For example "3.14159" is formatted to "3.14" and read back as 3.14; the format always
     * writes '.' as decimal separator.
     */
    public static double roundTwoDecimals(String val) {
        // The pattern has no grouping, always writes two decimals and rounds half-even by default.
        // For example, 0.125 becomes ".12" and parses back as 0.12, and 12345.678 becomes
        // "12345.68".
        DecimalFormat twoDForm = new DecimalFormat("##.00", DecimalFormatSymbols.getInstance(Locale.US));
        return parseDoubleOrZero(twoDForm.format(parseDoubleOrZero(val)));
    }

    // Values containing a decimal point are treated as zero.
    public static Float parseFloatOrZero(String rating) {

        // Null, empty text, one space and "null" also give 0. Other text goes to Float.parseFloat,
        // so "1,5" or letters throw NumberFormatException.
        return (rating == null ||  rating.equals(" ") || rating.length() == 0 ||rating.contains(".") || rating.equalsIgnoreCase("null")) ? 0 :  Float.parseFloat(rating);

    }

    public static boolean isBlank(String str) {
        // Whitespace-only text such as " " counts as filled here, unlike in the parse helpers,
        // while "NULL" in any case counts as blank.
        return (str == null || str.length() == 0 ||str.equalsIgnoreCase("") || str.equalsIgnoreCase("null"));
    }

    public static String orEnglish(String code) {

        // Applies the same blank test as isBlank, so a missing language code becomes "en".
        return (code == null || code.length() == 0 || code.equalsIgnoreCase("") || code.equalsIgnoreCase("null")) ? "en" : code;
    }

    public static String orEmpty(String s) {

        return (s == null || s.length() == 0 || s.equalsIgnoreCase("") || s.equalsIgnoreCase("null")) ? "" : s;
    }


    /**
     * This is an instance method because DecimalInputFilter is an inner class and needs an
     * enclosing ShellUtils. Litre and gallon units allow up to 7 characters with no separate
     * decimal part; other units allow 3 before and up to 3 after a point. Any filters already on
     * the field are replaced.
     */
    public void setNumericFilter(EditText textView ) {

        if (App.prefs.getSiUnit().equalsIgnoreCase("(L)") || App.prefs.getSiUnit().equalsIgnoreCase("(gal)")) {
            textView.setFilters(new InputFilter[]{new DecimalInputFilter(7, 0)});
        } else {
            textView.setFilters(new InputFilter[]{new DecimalInputFilter(3, 3)});
        }

    }


   /**
    * Accepts an edit only when the whole resulting text matches the pattern. The character class
    * counts digits, whitespace, '.', ',' and apostrophes together toward the first limit.
    */
   public class DecimalInputFilter implements InputFilter {

        private final Pattern pattern;

        public DecimalInputFilter(int digitsBeforeZero, int digitsAfterZero) {

            // The unit is read again here and not taken from the arguments, and for litres or
            // gallons digitsAfterZero is not used. With (7, 0), up to seven allowed characters
            // pass. With (3, 3), "123.456" and "12.5" pass, while "1234" and "123.4567" fail.
            if (App.prefs.getSiUnit().equalsIgnoreCase("(L)") || App.prefs.getSiUnit().equalsIgnoreCase("(gal)")) {
                pattern = Pattern.compile("[0-9\\s\\.,']{0," + ""
                        + digitsBeforeZero + "}?");
            } else {
                pattern = Pattern.compile("[0-9\\s\\.,']{0," + ""
                        + digitsBeforeZero + "}(\\." + "[0-9]{0," + digitsAfterZero
                        + "})?");
            }
        }

        // Text the field would hold after the edit is applied.
        private String buildResult(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            String enterVal = source.toString();
            String oldVal = dest.toString();
            // For example, with "12" in the field, the cursor at the end (dstart = dend = 2) and
            // "3" typed, the result is "123". A deletion replaces the dest range with an empty
            // source slice.
            String prefix = oldVal.substring(0, dstart);
            String insert = enterVal.substring(start, end);
            String suffix = oldVal.substring(dend);

            return prefix + insert + suffix;

        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // Per the InputFilter contract, returning "" drops the whole edit and returning null
            // keeps the source as typed. Deletions are checked too, so removing the point from
            // "123.4" is refused because "1234" does not match.
            String input = buildResult(source, start, end, dest, dstart, dend);
            Matcher matcher = pattern.matcher(input);
            if (!matcher.matches()) {

                return "";
            }
            return null;

        }

    }

}
