/*
 * Builds, validates and saves a new lead, then uploads every stored lead in one request.
 * Constructing the dialog inflates the layout, wires the fields in initViews and shows it, so
 * callers only call the constructor. Sector, stage and opportunity type are filled through popups
 * that write into the bound text fields. The volume field is limited by DecimalInputFilter and
 * regrouped by a TextWatcher, both chosen by the user's volume unit. saveLead reads the fields,
 * stores a Lead with a negative dummy id and calls syncLeads, which sends the request tagged
 * insertData.
 */
package com.priromex.lead.shell.activity.DFLTSMyReport;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.popup.PopupAdapter;
import app.ui.binding.AbstractOpportunityBinding;
import app.ui.callback.ItemActionListener;
import app.config.AppConfig;
import app.ui.dialog.LeadCommonDialog;
import app.ui.dialog.ListSelectionDialog;
import app.lead.download.NetworkHelper;
import app.lead.model.Choice;
import app.lead.model.Lead;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Base64Utils;
import com.priromex.lead.shell.utility.Logger;
import com.priromex.lead.shell.utility.ShellUtils;
import com.lead.pm.nr.R;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LeadCreationDialog extends Dialog {

    private AbstractOpportunityBinding binding;
    /**
     * Owner context, used for resources, assets and child dialogs, and handed to NetworkHelper
     * with the request.
     */
    private Context context;

    /**
     * Conversion rate kept as text and parsed with Double.parseDouble only at save time; the typed
     * volume is divided by it.
     */
    private String exchangeRate;
    /**
     * Unit suffix from preferences; it is appended to the volume label and decides, ignoring case,
     * whether the "(L)"/"(gal)" input rules apply.
     */
    private String volumeUnit = App.prefs.getSiUnit();
    /**
     * Set only by the sector popup's sub-selection; a lead saved without one stores the empty
     * string.
     */
    private String subSector = "";
    /**
     * Shared by the volume watcher, which rewrites typed text, and by saveLead, which parses it
     * back, so the separators written are the ones parsed.
     */
    private DecimalFormat numberFormat;
    private TextWatcher amountWatcher;
    private Typeface regularTypeface, boldTypeface;

    public LeadCreationDialog(Context context) {
        super(context);
        this.context = context;
        exchangeRate = App.prefs.getConvertionRate();
        regularTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/futura_Book.ttf");
        boldTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/futura_Bold.ttf");
        // Inflated without a parent and then set as the dialog content; views are reached through
        // the binding's fields.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_lead_creation, null, false);
        setContentView(binding.getRoot());
        numberFormat = ShellUtils.getDecimalFormat(context);
        Character.valueOf(numberFormat.getDecimalFormatSymbols().getGroupingSeparator()).toString();
        initViews();
        // show() comes last, so popups, filters and listeners are in place before the user can
        // type.
        show();
    }

    private void setSectorText(String sector) {
         Logger.log("tag", sector);
        binding.sector.setText(sector);
    }

    private void saveLead() {
        // All six text fields must be non-blank per ShellUtils.isBlank; a single empty field leads
        // to the alert and nothing is stored. The sub-sector is not checked.
        if (ShellUtils.isBlank(binding.customerName.getText().toString()) || ShellUtils.isBlank(binding.customerLocation.getText().toString()) || ShellUtils.isBlank(binding.sector.getText().toString()) || ShellUtils.isBlank(binding.opportunityType.getText().toString()) || ShellUtils.isBlank(binding.leadStage.getText().toString()) || ShellUtils.isBlank(binding.targetVolume.getText().toString())) {
            final LeadCommonDialog commonDialog = new LeadCommonDialog(context);

            commonDialog.setOptionMode(LeadCommonDialog.MODE_OK);
            commonDialog.setHeading(context.getResources().getString(R.string.lb_alert));
            commonDialog.setHint(context.getResources().getString(R.string.err_save_lead_error));
            commonDialog.setOkText(context.getResources().getString(R.string.close));
            commonDialog.setOkListener(view -> {
                commonDialog.dismiss();
            });
        } else {
            Lead lead = new Lead();
            // Dummy ids count down from the stored counter: with a counter of 0 this lead gets -1,
            // and storing -1 back below makes the next lead -2. syncLeads sends non-positive ids
            // as dummy_id.
            lead.setLeadId(App.prefs.getNewEntryCount() - 1);
            // Only the customer name is Base64-encoded before storage; the other fields are stored
            // as typed.
            lead.setCustomerName(Base64Utils.encodeBase64(ShellUtils.orEmpty(binding.customerName.getText().toString())));
            lead.setCustomerLocation(binding.customerLocation.getText().toString());
            lead.setSector(binding.sector.getText().toString());
            lead.setOpportunityType(binding.opportunityType.getText().toString());
            lead.setLeadStatus(binding.leadStage.getText().toString());
            try {
                // The typed volume is parsed with the locale number format, so grouping separators
                // are accepted. It is then divided by the exchange rate, so "1,500" with a rate of
                // "1.5" stores "1000.0". On ParseException an error is shown and nothing is
                // saved.
                double targetVolume = numberFormat.parse(binding.targetVolume.getText().toString()).doubleValue() / Double.parseDouble(exchangeRate);
                lead.setTargetVolume("" + targetVolume);
            } catch (ParseException e) {
                e.printStackTrace();
                Toast.makeText(context, context.getResources().getString(R.string.err_save_lead_error), Toast.LENGTH_SHORT).show();
                return;
            }

            lead.setSubSector(subSector);
            // The lead is stored with syncedToServer "0"; nothing here changes that if the upload
            // fails or there is no network.
            lead.setStatus("A");
            lead.setSyncedToServer("0");
            lead.setDsrId(App.prefs.getId());
            lead.setCountryId(App.prefs.getCountryId());
            lead.setCountryName(App.prefs.getCountryName());
            // The counter is saved before the insert and the upload so that, when the reply
            // arrives, CustomerNameSelection can match this lead's dummy_id against it.
            App.prefs.setNewEntryCount(lead.getLeadId());
            App.getInstance().getDatabase().recordDao2().insertRecord(lead);
            // The upload starts only after the local insert, so the row exists even if the request
            // fails.
            syncLeads();
        }
    }

    private void initViews() {
        // Html.fromHtml lets the label resource carry markup; the unit, such as "(L)", is appended
        // after a space.
        binding.targetVolumeLabel.setText(Html.fromHtml(context.getResources().getString(R.string.TargetedvolumeAnnual) + " " + volumeUnit));
        // The filter is set before the watcher is added. setText in the watcher also passes
        // through it, so reformatted text must still fit its pattern.
        applyAmountFilter(binding.targetVolume);
        amountWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reformatting runs only while the field has focus, so text set from code while it
                // is unfocused is left alone.
                if (!binding.targetVolume.hasFocus()) return;
                // Text of up to three characters is left as typed; longer text is parsed and
                // rewritten in numberFormat's form, and the cursor is moved to the end.
                if (binding.targetVolume.length() > 3) {
                    // The watcher detaches itself while rewriting, because setText would otherwise
                    // call onTextChanged again and recurse; it reattaches after the try block,
                    // also when parsing fails.
                    binding.targetVolume.removeTextChangedListener(this);
                    try {
                        String text = binding.targetVolume.length() == 0 ? "0" : binding.targetVolume.getText().toString();
                        Number n = numberFormat.parse(text);
                        String nn = numberFormat.format(n);
                        binding.targetVolume.getText().clear();
                        binding.targetVolume.setText(nn);
                        binding.targetVolume.setSelection(binding.targetVolume.getText().length());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    binding.targetVolume.addTextChangedListener(this);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void afterTextChanged(Editable s) { }
        };
        // attaching the TextWatcher to an EditText
        binding.targetVolume.addTextChangedListener(amountWatcher);
        binding.sector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSectorPopup();

            }
        });
        binding.leadStage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStatusPopup();
            }
        });
        binding.opportunityType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCategoryPopup();
            }
        });
        binding.saveButton.setOnClickListener(v -> saveLead());
        binding.customerLocation.setTypeface(regularTypeface);
        ArrayList<String> choices=new ArrayList<>();
        choices.clear();
        // The location choices are the generic name of every Choice row, in DAO order.
        ArrayList<Choice> districts=(ArrayList<Choice>) App.getInstance().getDatabase().districtDao().getAll();
        for(Choice choice:districts)
        {
            choices.add(choice.getGenericName());

        }
        binding.customerLocation.setValue(choices);



    }

    private void showSectorPopup() {
        // Not cancelable, so back and outside taps do nothing; the listeners below close it on a
        // sub-sector pick or when onToggleChanged reports true.
        final ListSelectionDialog dialog = new ListSelectionDialog(context);
        dialog.setCancelable(false);
        dialog.setHeading("Sector Selection");
        dialog.setSelectionListener(new ItemActionListener() {
            @Override
            public void onItemSelected(View v, String item) {
                // A main sector pick only sets the sector text and leaves the dialog open.
                setSectorText(item);
            }

            @Override
            public void onToggleChanged(boolean enabled) {
                if (enabled) dialog.dismiss();
            }
        });
        dialog.setSubSelectionListener(new ItemActionListener() {
            @Override
            public void onItemSelected(View v, String item) {
                 Logger.log("tag sub selectot ", item);
                // The sub-sector is held in the field and written into the Lead at save time; no
                // view here shows it.
                subSector = item;
                dialog.dismiss();
            }

            @Override
            public void onToggleChanged(boolean enabled) {
                if (enabled) dialog.dismiss();
            }
        });
    }

    private void syncLeads() {
        JSONArray leadArray = new JSONArray();

        try {
            // Every stored lead is sent, not only the new one, so leads still unsynced from
            // earlier saves are included in the same request.
            List<Lead> allLead = App.getInstance().getDatabase().recordDao2().findAll();
            for (Lead lead : allLead) {

                // Gson serializes the Lead's fields to JSON text, which is parsed into a
                // JSONObject so that keys can be added.
                Type listType = new TypeToken<Lead>() {
                }.getType();
                Gson converter = new Gson();
                JSONObject leadObject = new JSONObject(converter.toJson(lead, listType));

                // leads not yet on the server carry a non-positive dummy id
                if (lead.getLeadId() <= 0) {
                    // The server id is sent empty and the local id goes in dummy_id, for example
                    // "-1"; CustomerNameSelection reads dummy_id back beside the new id.
                    leadObject.put("id", "");
                    leadObject.put("dummy_id", "" + lead.getLeadId());
                }

                leadArray.put(leadObject);
            }

            // Headers carry the user id, the session id and a url entry; they are passed to
            // NetworkHelper as a JSONObject alongside the body.
            HashMap<String, String> headers = new HashMap<>();
            headers.put("user_id", App.prefs.getId());
            headers.put("url", AppConfig.baseUrl + "masters/getSectors");
            headers.put("session_id", App.prefs.getSessionId());
            context.getResources().getString(R.string.lb_loader);

            JSONObject requestHeaders = new JSONObject(headers);

            JSONObject leadObj = new JSONObject();
            // Body shape: {"leads_data": [lead, ...]}.
            leadObj.put("leads_data", leadArray);

            // Without a network the lead stays stored, a connectivity toast is shown and the
            // dialog closes. With a network the request is tagged insertData, the tag
            // CustomerNameSelection.onResponse checks.
            if (App.connectivity.isNetworkAvailable())
                NetworkHelper.sendRequest(context, AppConfig.baseUrl + "lead/updateAllLeads", leadObj, requestHeaders, "insertData");
            else {
                Toast.makeText(context, context.getResources().getString(R.string.error_connectivity), Toast.LENGTH_SHORT).show();
                dismiss();
            }
        } catch (JSONException e) { }
    }

    public void showCategoryPopup() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.addlead_text_popup);
        dialog.setCanceledOnTouchOutside(false);
        RecyclerView listGroup = dialog.findViewById(R.id.list_group);
        listGroup.setLayoutManager(new LinearLayoutManager(context));
        // The choices are the local names of all opportunity types, in repository order.
        final ArrayList<String> choices = (ArrayList<String>) App.getAppInstance().getDatabase().getOpportunityTypeRepository().getAllLocalNames();
        listGroup.setAdapter(new PopupAdapter(context, choices, new PopupAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Picking the OEM type forces the stage to "Retention" and the sleep type forces
                // "Sleep". Picking any other type clears a stage that still holds either value;
                // the comparison ignores case, so the status popup's "sleep" also counts. Any
                // other stage is kept.
                if(choices.get(position).equalsIgnoreCase(App.getInstance().getDatabase().getOpportunityTypeRepository().getOemLocalName())==true){
                    binding.leadStage.setText("Retention");
                }else if(choices.get(position).equalsIgnoreCase(App.getInstance().getDatabase().getOpportunityTypeRepository().getSleepLocalName())==true){
                    binding.leadStage.setText("Sleep");
                }

                else if ((binding.leadStage.getText().toString().equalsIgnoreCase("Sleep") || (binding.leadStage.getText().toString().equalsIgnoreCase("Retention")))) {
                    binding.leadStage.setText("");
                }

                binding.opportunityType.setText(choices.get(position));
                dialog.dismiss();
                binding.opportunityType.setText(choices.get(position));
                dialog.dismiss();
            }
        }, binding.opportunityType.getText().toString()));

        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
    }
    public void applyAmountFilter(EditText editText) {
        // Litres and gallons allow up to 7 characters and no decimal part; every other unit allows
        // 3 characters plus an optional fraction of up to 3 digits.
        if(volumeUnit.equalsIgnoreCase("(L)")||volumeUnit.equalsIgnoreCase("(gal)")) {
            editText.setFilters(new InputFilter[]{new DecimalInputFilter(7, 0)});
        }
        else {
            editText.setFilters(new InputFilter[]{new DecimalInputFilter(3, 3)});
        }
    }
    public void showStatusPopup() {
        // Each of the nine stage rows writes a fixed English label into leadStage and closes the
        // popup.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.addlead_spancop_popup);
        dialog.setCanceledOnTouchOutside(false);
        TextView titleTextView=dialog.findViewById(R.id.txt_title);
        TextView txtSuspect=dialog.findViewById(R.id.txt_Suspect);
        TextView txtProspect=dialog.findViewById(R.id.txt_Prospect);
        TextView txtApproach=dialog.findViewById(R.id.txt_Approach);
        TextView txtNigotiate=dialog.findViewById(R.id.txt_Nigotiate);
        TextView txtContract=dialog.findViewById(R.id.txt_contract);
        TextView txtOrder=dialog.findViewById(R.id.txt_Order);
        TextView txtPayment=dialog.findViewById(R.id.txt_Payment);
        TextView txtLost=dialog.findViewById(R.id.txt_lost);
        TextView txtSleep=dialog.findViewById(R.id.txt_sleep);

        LinearLayout linearSuspect=dialog.findViewById(R.id.lt_Suspect);
        LinearLayout linearProspect=dialog.findViewById(R.id.lt_Prospect);
        LinearLayout linearApproach=dialog.findViewById(R.id.lt_Approach);
        LinearLayout linearNigotiate=dialog.findViewById(R.id.lt_Nigotiate);
        LinearLayout linearContract=dialog.findViewById(R.id.lt_contract);
        LinearLayout linearOrder=dialog.findViewById(R.id.lt_Order);
        LinearLayout linearPayment=dialog.findViewById(R.id.lt_Payment);
        LinearLayout linearLost=dialog.findViewById(R.id.lt_lost);
        LinearLayout linearSleep=dialog.findViewById(R.id.sleep);

        CheckBox checkSuspect=(AppCompatCheckBox)dialog.findViewById(R.id.check_Suspect);
        CheckBox checkProspect=(AppCompatCheckBox)dialog.findViewById(R.id.check_Prospect);
        CheckBox checkApproach=(AppCompatCheckBox)dialog.findViewById(R.id.check_Approach);
        CheckBox checkNigotiate=(AppCompatCheckBox)dialog.findViewById(R.id.check_Nigotiate);
        CheckBox checkSleep=(AppCompatCheckBox)dialog.findViewById(R.id.check_sleep);
        CheckBox checkContract=(AppCompatCheckBox)dialog.findViewById(R.id.check_contract);
        CheckBox checkOrder=(AppCompatCheckBox)dialog.findViewById(R.id.check_Order);
        CheckBox checkPayment=(AppCompatCheckBox)dialog.findViewById(R.id.check_Payment);
        CheckBox checkLost=(AppCompatCheckBox)dialog.findViewById(R.id.check_lost);

        titleTextView.setTypeface(boldTypeface);
        txtSuspect.setTypeface(regularTypeface);
        txtProspect.setTypeface(regularTypeface);
        txtApproach.setTypeface(regularTypeface);
        txtNigotiate.setTypeface(regularTypeface);
        txtContract.setTypeface(regularTypeface);
        txtOrder.setTypeface(regularTypeface);
        txtPayment.setTypeface(regularTypeface);
        txtLost.setTypeface(regularTypeface);
        txtSleep.setTypeface(regularTypeface);

        // Each stage has a checkbox and a surrounding row with the same handler, so tapping either
        // records the same label.
        checkSuspect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.leadStage.setText("Suspect");
                dialog.dismiss();
            }
        });
        checkProspect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.leadStage.setText("Prospect");
                dialog.dismiss();
            }
        });
        checkApproach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.leadStage.setText("Approach");
                dialog.dismiss();
            }
        });
        checkNigotiate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.leadStage.setText("Negotiate");
                dialog.dismiss();
            }
        });
        checkContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The contract row stores "Close", not "Contract".
                binding.leadStage.setText("Close");
                dialog.dismiss();
            }
        });
        checkOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.leadStage.setText("Order");
                dialog.dismiss();
            }
        });
        checkPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.leadStage.setText("Payment");
                dialog.dismiss();
            }
        });
        checkLost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.leadStage.setText("Lost");
                dialog.dismiss();
            }
        });
        checkSleep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sleep is stored lowercase here, unlike "Sleep" from the opportunity type popup;
                // showCategoryPopup compares them ignoring case.
                binding.leadStage.setText("sleep");
                dialog.dismiss();
            }
        });
            linearSuspect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.leadStage.setText("Suspect");
                    dialog.dismiss();
                }
            });
            linearProspect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.leadStage.setText("Prospect");
                    dialog.dismiss();
                }
            });
            linearApproach.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.leadStage.setText("Approach");
                    dialog.dismiss();
                }
            });
            linearNigotiate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.leadStage.setText("Negotiate");
                    dialog.dismiss();
                }
            });
            linearContract.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.leadStage.setText("Close");
                    dialog.dismiss();
                }
            });
            linearOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.leadStage.setText("Order");
                    dialog.dismiss();
                }
            });
            linearPayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.leadStage.setText("Payment");
                    dialog.dismiss();
                }
            });
            linearLost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.leadStage.setText("Lost");
                    dialog.dismiss();
                }
            });
        linearSleep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.leadStage.setText("sleep");
                dialog.dismiss();
            }
        });
            dialog.show();
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
        }
    /**
     * Tests the text as it would read after an edit against a regex, and rejects the whole edit if
     * it does not match.
     */
    public class DecimalInputFilter implements InputFilter {
        private final Pattern pattern;


        public DecimalInputFilter(int integerDigitsCount, int decimalDigitsCount) {


            final String DECIMAL_DIGITS_FORMAT = "(\\.[0-9]{0,%s})?";



            // The pattern is chosen from volumeUnit. For L and gal it allows at most
            // integerDigitsCount characters of digits, whitespace, '.', ',' or apostrophe; with 7,
            // "1,234,5" (7 characters) passes and "12345678" is rejected.
            if (volumeUnit.equalsIgnoreCase("(L)")||volumeUnit.equalsIgnoreCase("(gal)"))
            {
                String regex = String.format("[0-9\\s\\.,']{0,%s}?", integerDigitsCount, decimalDigitsCount);
                pattern = Pattern.compile(regex);

            }
            else
            {
                // Here the limit is integerDigitsCount of those characters, then an optional '.'
                // with up to decimalDigitsCount digits: with 3 and 3, "123.456" passes and "1234"
                // does not. Separators are in the class, so they count against the integer limit.
                String regex = String.format("[0-9\\s\\.,']{0,%s}" + DECIMAL_DIGITS_FORMAT, integerDigitsCount, decimalDigitsCount);
                pattern = Pattern.compile(regex);
            }

        }

        @Override
        public CharSequence filter(CharSequence source, int sourceStart, int sourceEnd, Spanned destination, int destinationStart, int destinationEnd) {

            String formattedNumber = mergeInput(source, sourceStart, sourceEnd, destination, destinationStart, destinationEnd);

            // matches() requires the whole merged text to fit. Returning "" drops the inserted
            // characters and null keeps the edit; a deletion has an empty source, so it goes
            // through even when rejected.
            if(!pattern.matcher(formattedNumber).matches())

                return "";

            else

                return null;

        }

        private String mergeInput(CharSequence source, int sourceStart, int sourceEnd, Spanned destination,
                                  int destinationStart, int destinationEnd) {

            String newInputString = source.toString();

            String oldString = destination.toString();

            // Splices the replacement into the current text: text "12" with the cursor at 2 and
            // source "3" gives "123", and deleting the "2" gives an empty source part and the
            // result "1".
            String leftSideOfOldString = oldString.substring(0, destinationStart);

            String rightSideOfOldString = oldString.substring(destinationEnd);



            String newValue = leftSideOfOldString

                    + newInputString.substring(sourceStart, sourceEnd)

                    + rightSideOfOldString;

            return newValue;


        }
    }
}
