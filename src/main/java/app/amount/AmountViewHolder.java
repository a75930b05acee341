/*
 * Keeps a numeric entry field formatted while the user types. The constructor takes a locale-aware
 * DecimalFormat from ShellUtils, installs a numeric input filter on the binding's volume field,
 * and then attaches a text watcher. When the focused field holds four or more characters, each
 * edit parses the text with that format, writes the re-formatted value back and moves the cursor
 * to the end.
 */
package app.amount;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextEditBinding;

import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.AppUtils;
import com.priromex.lead.shell.utility.ShellUtils;

import java.text.DecimalFormat;
import java.text.ParseException;

public final class AmountViewHolder extends RecyclerView.ViewHolder {
    private final DecimalFormat formatter;
    private final TextWatcher watcher;
    private final TextEditBinding binding;

    public final TextEditBinding getBinding() {
        return this.binding;
    }

    public final DecimalFormat getFormatter() {
        return this.formatter;
    }

    public AmountViewHolder(TextEditBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        AppUtils appUtils = App.connectivity;
        Context context = binding.getRoot().getContext();
        this.formatter = ShellUtils.getDecimalFormat(context);
        this.watcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only edits made while the field has focus are rewritten, so text set in code
                // while the field is unfocused stays as given.
                if (AmountViewHolder.this.getBinding().volume.hasFocus()) {
                    // Inputs of up to three characters are left alone, and reformatting starts
                    // with the fourth character.
                    if (s.length() > 3) {
                        // Detach while rewriting the text so setText does not re-enter this watcher
                        AmountViewHolder.this.getBinding().volume.removeTextChangedListener(this);

                        try {
                            String toparse = "0";
                            if (s.length() != 0) {
                                toparse = s.toString();
                            }

                            // The text is parsed and formatted by the same format instance, so the
                            // field ends up in whatever layout that format produces.
                            DecimalFormat df = AmountViewHolder.this.getFormatter();
                            Number number = df.parse(toparse);
                            String formatted = AmountViewHolder.this.getFormatter().format(number);
                            AmountViewHolder.this.getBinding().volume.getText().clear();
                            AmountViewHolder.this.getBinding().volume.setText(formatted);
                            EditText inputField = AmountViewHolder.this.getBinding().volume;
                            Editable currentText = AmountViewHolder.this.getBinding().volume.getText();

                            // The cursor is moved to the end after the text is replaced, so typing
                            // continues after the last character.
                            inputField.setSelection(currentText.length());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // The watcher is reattached whether or not parsing failed, so a bad entry
                        // does not stop later edits from being formatted.
                        AmountViewHolder.this.getBinding().volume.addTextChangedListener(this);
                    }
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        // Input filters act before the text changes, so characters the numeric filter rejects
        // never reach the watcher.
        new ShellUtils().setNumericFilter(binding.volume);
        binding.volume.addTextChangedListener(this.watcher);
    }
}
