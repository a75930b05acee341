/*
 * Shows three report figures, coverage, penetration and throughput, in a fragment whose JSON
 * arrives as the "response" string argument. onCreate prepares a whole-number format, picks the
 * throughput unit and conversion factor from the saved unit preference, and parses the argument.
 * onCreateView then inflates the layout, loads the font and calls bindViews, which labels the
 * views and fills them through bindData. As a ResponseListener it can also receive a "getDsrsCPT"
 * reply and write its values straight into the same views. updateUnit must set unit and
 * conversionFactor before any throughput is shown or labelled.
 */
package com.priromex.lead.shell.activity.reports;

import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.lead.download.ResponseListener;
import com.android.volley.VolleyError;

import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.ShellUtils;
import com.lead.pm.nr.R;

import java.text.DecimalFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CptFragment extends Fragment implements ResponseListener
{
    private Typeface font;
    private TextView coverageText;
    private TextView penetrationText;
    private TextView throughputText;
    private TextView coverageLabel;
    private TextView penetrationLabel;
    private TextView throughputLabel;

    /**
     * Parsed from the fragment argument in onCreate. If parsing fails it keeps its earlier value,
     * which is null unless set from outside, and bindData then shows zeros.
     */
    public JSONObject response;

    /**
     * Suffix appended to the throughput label. Only updateUnit sets it, and it stays null when the
     * preference matches none of that method's cases.
     */
    private String unit;

    /**
     * Multiplier applied to raw throughput before formatting. Like unit, it is left unchanged when
     * the preference is not recognised.
     */
    private Double conversionFactor;

    private DecimalFormat numberFormat;

    /**
     * Fills the three value views from the "data" array. Each element overwrites the one before,
     * so the last element's values stay on screen. Throughput is multiplied by conversionFactor
     * and shown as a whole number: 12.5 in gallons gives 12.5 × 264.172 = 3302.15, displayed as
     * about 3302 with the format's grouping.
     */
    private void bindData() throws JSONException
    {
        if(response == null)
        {
            coverageText.setText("0");
            penetrationText.setText("0");
            throughputText.setText("0");
        }
        else
        {
            JSONArray dataSet = response.getJSONArray("data");

            for(int i = 0; i < dataSet.length(); i++)
            {
                JSONObject dataJSON = dataSet.getJSONObject(i);

                // A JSON null read with getString comes back as the text "null", which this test
                // turns into "0".
                if((dataJSON.getString("coverage").equalsIgnoreCase("null")) || (dataJSON
                        .getString("coverage") == null))
                {
                    coverageText.setText("0");
                }
                else
                {
                    // getInt compares the numeric value, so a coverage of 150 shows "100" while 99
                    // is shown as sent.
                    if(dataJSON.getInt("coverage") > 99)
                    {
                        coverageText.setText("100");
                    }
                    else
                    {
                        coverageText.setText("" + dataJSON.getString("coverage"));
                    }
                }

                if((dataJSON.getString("penetration").equalsIgnoreCase("null")) || (dataJSON
                        .getString("penetration") == null))
                {
                    penetrationText.setText("0");
                }
                else
                {
                    if(dataJSON.getInt("penetration") > 99)
                    {
                        penetrationText.setText("100");
                    }
                    else
                    {
                        penetrationText.setText("" + dataJSON.getString("penetration"));
                    }
                }

                if((dataJSON.getString("throughput").equalsIgnoreCase("null")) || (dataJSON
                        .getString("throughput") == null))
                {
                    throughputText.setText("0");
                }
                else
                {
                    throughputText.setText("" + numberFormat.format(conversionFactor
                            * ShellUtils.parseDoubleOrZero(dataJSON.getString("throughput"))));
                }
            }
        }
    }

    /**
     * Maps the unit preference to a label and a factor. "(gal)" scales by 264.172, while "(kL)",
     * "(L)" and the HTML metre-cubed value are all labelled "(kL)" with factor 1.0, so their
     * throughput is printed unscaled.
     */
    private void updateUnit()
    {
        if(App.prefs.getSiUnit().equalsIgnoreCase("(gal)"))
        {
            unit = "(gal)";
            conversionFactor = (264.172);
        }
        else if(App.prefs.getSiUnit().equalsIgnoreCase("(kL)") || App.prefs.getSiUnit()
                .equalsIgnoreCase("(L)") || App.prefs.getSiUnit()
                .equalsIgnoreCase("(m<font size=10><sup>3</sup>)\t</font>"))
        {
            unit = "(kL)";
            conversionFactor = 1.0;
        }
    }

    /**
     * Finds the six views in the inflated layout, sets the labels and the font, then fills in the
     * values. The throughput label is built as HTML from the label string plus unit, so updateUnit
     * must run first. font must also be loaded already, which onCreateView does before calling
     * here. A JSON error in bindData is only logged and can leave the values partly filled.
     */
    public void bindViews(View parent)
    {
        coverageText = (TextView) parent.findViewById(R.id.coverage);
        penetrationText = (TextView) parent.findViewById(R.id.penetration);
        throughputText = (TextView) parent.findViewById(R.id.throughput);

        coverageLabel = (TextView) parent.findViewById(R.id.txt_coverage);
        penetrationLabel = (TextView) parent.findViewById(R.id.txt_penetration);
        throughputLabel = (TextView) parent.findViewById(R.id.txt_throughput);

        coverageLabel.setText(getActivity().getResources().getString(R.string.lb_coverage));
        penetrationLabel.setText(getActivity().getResources().getString(R.string.lb_Penetration));
        throughputLabel.setText(Html.fromHtml(
                getActivity().getResources().getString(R.string.lb_Throughput) + unit));

        coverageText.setTypeface(font);
        penetrationText.setTypeface(font);
        throughputText.setTypeface(font);
        coverageLabel.setTypeface(font);
        penetrationLabel.setTypeface(font);
        throughputLabel.setTypeface(font);
        try
        {
            bindData();
        }
        catch(JSONException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Request errors are ignored, so the views keep whatever was last written to them.
     */
    @Override
    public void onError(VolleyError error2)
    {
    }

    /**
     * Only the "getDsrsCPT" request is handled. The reply parameter shadows the field, so the
     * reply is displayed but not stored, and a later bindViews call still shows the argument data.
     * A null reply leaves the views unchanged.
     */
    @Override
    public void onResponse(String request, JSONObject response) throws JSONException
    {
        // Values from this reply are shown as sent, with no cap at 100; throughput is scaled to
        // the chosen unit.
        if(request.equalsIgnoreCase("getDsrsCPT"))
        {
            if(response == null)
            {
                return;
            }
            JSONArray arrCPT = response.getJSONArray("data");
            for(int i = 0; i < arrCPT.length(); i++)
            {
                JSONObject object = arrCPT.getJSONObject(i);

                if((object.getString("coverage").equalsIgnoreCase("null")) || (object
                        .getString("coverage") == null))
                {
                    coverageText.setText("0");
                }
                else
                {
                    coverageText.setText("" + object.getString("coverage"));
                }

                if((object.getString("penetration").equalsIgnoreCase("null")) || (object
                        .getString("penetration") == null))
                {
                    penetrationText.setText("0");
                }
                else
                {
                    penetrationText.setText("" + object.getString("penetration"));
                }

                if((object.getString("throughput").equalsIgnoreCase("null")) || (object
                        .getString("throughput") == null))
                {
                    throughputText.setText("0");
                }
                else
                {
                    throughputText.setText("" + numberFormat.format(conversionFactor
                            * ShellUtils.parseDoubleOrZero(object.getString("throughput"))));
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // One format is shared by both binding paths and is limited to whole numbers.
        numberFormat = ShellUtils.getDecimalFormat(getActivity());
        numberFormat.setMaximumFractionDigits(0);

        // Sets unit and factor early; onCreateView and onResume refresh them again.
        updateUnit();

        try
        {
            // getArguments must be non-null and carry a "response" string holding a JSON object
            // with a "data" array. A malformed string is logged and leaves the field unchanged.
            response = new JSONObject(getArguments().getString("response"));
        }
        catch(JSONException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        View vi = inflater.inflate(R.layout.lms_cpt_calculation, container, false);
        // Must be loaded before bindViews applies it to every label and value view.
        font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/futura_Book.ttf");
        Typeface boldFont = Typeface.createFromAsset(getActivity().getAssets(),
                "fonts/futura_Bold.ttf");

        updateUnit();

        bindViews(vi);

        return vi;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Refreshes the factor used for throughput in later onResponse calls. Labels already drawn
        // are not redone here.
        updateUnit();
    }
}
