/*
 * Builds a filter dialog with a text field and two date fields, and reports the chosen filter as a
 * JSON string. Tapping either date field opens a DatePickerDialog on today's date, and the which
 * argument decides which field receives the picked month-day-year text. The save button reads the
 * text field and both dates and converts non-empty dates from MM-dd-yyyy to yyyyMMdd. It then
 * passes a JSON object to the FilterListener. Saving has no effect until setFilterListener has
 * been called.
 */
package app.ui.selection;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.EditFormBinding2;

import com.lead.pm.nr.R;

import java.util.Calendar;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dialog for filtering site assessments by customer and date range.
 */
public final class SiteFilterDialog extends Dialog {
    private final Context context;
    private final EditFormBinding2 binding;
    /**
     * Null until setFilterListener is called; while it is null, save clicks build and report
     * nothing.
     */
    private FilterListener listener;

    /**
     * Receives the serialized JSON; a JSONException it throws is rethrown by the save handler as a
     * RuntimeException.
     */
    public interface FilterListener {
        void onFilterSelected(String filterData) throws JSONException;
    }

    public SiteFilterDialog(Context c) {
        super(c);
        context = c;
        binding = (EditFormBinding2) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.site_assessment_filter_dialog, null, false);
        setContentView(binding.getRoot());
        binding.secondEdit.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // MONTH is zero-based. The picker opens on today.
                Calendar t = Calendar.getInstance();
                int date = t.get(Calendar.DAY_OF_MONTH);
                int month = t.get(Calendar.MONTH);
                int year = t.get(Calendar.YEAR);
                // which 1 sends the picked date to secondEdit, the from-date field.
                showDatePickerFor(SiteFilterDialog.this, year, month, date, 1);
            }
        });
        binding.thirdEdit.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Calendar t = Calendar.getInstance();
                int date = t.get(Calendar.DAY_OF_MONTH);
                int month = t.get(Calendar.MONTH);
                int year = t.get(Calendar.YEAR);
                // which 2 sends the picked date to thirdEdit, the to-date field.
                showDatePickerFor(SiteFilterDialog.this, year, month, date, 2);
            }
        });
        binding.saveButton.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View view) {
                JSONObject json = new JSONObject();
                // Stays empty when the to-date field is empty, so to_date is sent as an empty
                // string.
                String str = "";
                try {
                    if (listener != null) {
                        EditText dateField = binding.secondEdit;
                        CharSequence charSequence = dateField.getText();
                        // Null text from either date field ends in the NullPointerException thrown
                        // below instead of a callback.
                        if (charSequence != null) {

                            String formatyyyyMMdd;
                            if (charSequence.length() > 0) {
                                dateField = binding.secondEdit;
                                // Parses the text as MM-dd-yyyy and reprints it as yyyyMMdd, year
                                // first with two-digit month and day. Text that does not match the
                                // pattern makes the parse throw IllegalArgumentException.
                                formatyyyyMMdd = LocalDate.parse(String.valueOf(dateField.getText()), DateTimeFormat.forPattern("MM-dd-yyyy")).toString("yyyyMMdd");
                            } else {
                                formatyyyyMMdd = "";
                            }

                            dateField = binding.thirdEdit;
                            charSequence = dateField.getText();
                            if (charSequence != null) {
                                if (charSequence.length() > 0) {
                                    dateField = binding.thirdEdit;
                                    str = LocalDate.parse(String.valueOf(dateField.getText()), DateTimeFormat.forPattern("MM-dd-yyyy")).toString("yyyyMMdd");
                                }

                                // The same text field fills both distributor_id and lead_id.
                                json.put("distributor_id", String.valueOf(binding.firstEdit.getText()));
                                json.put("lead_id", String.valueOf(binding.firstEdit.getText()));
                                json.put("from_date", formatyyyyMMdd);
                                json.put("to_date", str);
                                // Sends four keys: distributor_id, lead_id, from_date and to_date,
                                // with empty dates sent as empty strings. The dialog is not
                                // dismissed here.
                                listener.onFilterSelected("" + json.toString());
                            } else {
                                throw null;
                            }
                        } else {
                            throw null;
                        }
                    }

                } catch (JSONException e) {
                    // Wraps the checked JSONException, whether from put or from the listener, so
                    // it can leave onClick, which declares no checked exceptions.
                    throw new RuntimeException(e);
                }
            }
        });

    }

    /**
     * which selects the target field: 1 writes secondEdit, and any other value writes thirdEdit.
     */
    private final void showDatePicker(int year, int month, int day, final int which) {
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public final void onDateSet(DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
                if (which == 1) {
                    EditText fromField = binding.secondEdit;
                    // Adds 1 to the picker's month index, so index 2 with day 5 writes "3-5-"
                    // followed by the year, with no zero padding.
                    fromField.setText(new StringBuilder().append(String.valueOf(monthOfYear + 1)).append("-").append(String.valueOf(dayOfMonth)).append("-").append(year).toString());
                } else {
                    EditText toField = binding.thirdEdit;
                    toField.setText(new StringBuilder().append(String.valueOf(monthOfYear + 1)).append("-").append(String.valueOf(dayOfMonth)).append("-").append(year).toString());
                }
            }
        };
        (new DatePickerDialog(this.context, dateSetListener, year, month, day)).show();
    }

    /**
     * Static entry point the click listeners use to reach the private picker method through the
     * dialog instance.
     */
    static void showDatePickerFor(SiteFilterDialog dialog, int year, int month, int day, int which) {
        dialog.showDatePicker(year, month, day, which);
    }

    public final SiteFilterDialog setFilterListener(FilterListener filterListener) {
        listener = filterListener;
        return this;
    }

    public final SiteFilterDialog setFilterText(String s) {
        // Sets the save button's label, not a filter value.
        binding.saveButton.setText(s);
        return this;
    }

    public final SiteFilterDialog setHeader(String s) {
        binding.labelText.setText(s);
        return this;
    }
}
