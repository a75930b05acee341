/*
 * Shows lead totals for one brand as a count and a summed volume for three stage groups: open
 * (Prospect, Approach, Negotiate, Close), won (Order, Payment) and Lost. onCreateView sets up the
 * number format, brand, fonts and unit and binds the views. Each onResume re-reads brand and unit,
 * recomputes all three groups unfiltered and reloads the sector list. Tapping the sector row opens
 * a dialog listing `sectors`. The adapter calls back through the static
 * `SectorListAdapter.callbackFragment`, which runs onSectorSelected and recomputes the groups for
 * that sector. Every volume is multiplied by the shared `unitFactor` before being formatted with
 * `numberFormat`.
 */
package com.priromex.lead.shell.activity.reports;

import android.app.Dialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.dao.RecordDao2;
import app.ui.adapter.SectorListAdapter;
import app.lead.model.CategoryRecord;
import app.lead.model.Lead;

import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.ShellUtils;
import com.lead.pm.nr.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class OwlSectorReportFragment extends Fragment implements View.OnClickListener {
    /**
     * Static, so these values are shared by every instance and are set from outside this class.
     * onResume reads them only for the "dflt" and "dflts" user types, parsing each with
     * parseDoubleOrZero.
     */
    public static String prospectVolume = "0", prospectCount = "0", orderVolume = "0", orderCount = "0", lostVolume = "0", lostCount = "0";
    private TextView volume1View;
    private TextView offices1View;

    private TextView prospectVolumeView, prospectCountView, orderVolumeView, orderCountView, lostVolumeView, lostCountView;
    private RecyclerView sectorRecyclerView;
    private LinearLayout allB2bSectorLayout;
    private LinearLayout owlViewLayout;


    private Typeface regularTypeface, boldTypeface;

    private SectorListAdapter sectorAdapter;
    String unitLabel;
    private TextView sectorView, allSectorView;

    private Dialog sectorDialog;
    private HashMap<String, Integer> sectorIndexMap = new HashMap<>();

    private TextView openView, wonView, lostView, owlView;

    /**
     * After loadSectors, index 0 always holds the "all sector" placeholder and the database rows
     * follow it; onSectorSelected relies on that position.
     */
    private ArrayList<CategoryRecord> sectors = new ArrayList<>();


    /**
     * Multiplier applied to every summed volume. It starts at 0.0 and changes only in
     * updateUnitFactor, so an unrecognised unit leaves every volume at its previous scale.
     */
    double unitFactor = 0.0;

    /**
     * Key passed to every lead query; it is copied from the host activity's selectedBrandId in
     * both onCreateView and onResume.
     */
    String brandId = "";

    /**
     * Looks up the report views and applies the fonts and colours, so the typefaces must already
     * exist. It also writes the volume header from `unitLabel`, which is why onCreateView calls
     * updateUnitFactor first.
     */
    private void bindViews(View view) {
        sectorView = view.findViewById(R.id.txt_sector);
        allSectorView = view.findViewById(R.id.txt_allsector);
        volume1View = view.findViewById(R.id.txt_vol1);
        prospectVolumeView = view.findViewById(R.id.txt_newvol1);
        offices1View = view.findViewById(R.id.txt_ofcus1);
        prospectCountView = view.findViewById(R.id.txt_newofcus1);
        orderVolumeView = view.findViewById(R.id.txt_newvol2);
        orderCountView = view.findViewById(R.id.txt_newofcus2);
        lostVolumeView = view.findViewById(R.id.txt_newvol3);
        lostCountView = view.findViewById(R.id.txt_newofcus3);
        openView = view.findViewById(R.id.txt_open);
        wonView = view.findViewById(R.id.txt_won);
        lostView = view.findViewById(R.id.txt_lost);
        owlView = view.findViewById(R.id.txt_owl);


        openView.setTypeface(boldTypeface);
        wonView.setTypeface(boldTypeface);
        lostView.setTypeface(boldTypeface);
        owlView.setTypeface(boldTypeface);
        owlView.setTextColor(getResources().getColor(R.color.red));
        wonView.setTextColor(getResources().getColor(R.color.veryDrakGray));
        lostView.setTextColor(getResources().getColor(R.color.veryDrakGray));
        openView.setTextColor(getResources().getColor(R.color.veryDrakGray));
        volume1View.setTextColor(getResources().getColor(R.color.veryDrakGray));
        offices1View.setTextColor(getResources().getColor(R.color.veryDrakGray));
        sectorView.setTextColor(getResources().getColor(R.color.veryDrakGray));


        allSectorView.setTypeface(regularTypeface);

        volume1View.setTypeface(boldTypeface);
        prospectVolumeView.setTypeface(regularTypeface);
        offices1View.setTypeface(boldTypeface);
        prospectCountView.setTypeface(regularTypeface);
        orderVolumeView.setTypeface(regularTypeface);
        orderCountView.setTypeface(regularTypeface);
        sectorView.setTypeface(regularTypeface);
        lostVolumeView.setTypeface(regularTypeface);
        lostCountView.setTypeface(regularTypeface);

        allB2bSectorLayout =  view.findViewById(R.id.lt_allb2bsector);
        allB2bSectorLayout.setOnClickListener(this);

        owlViewLayout = view.findViewById(R.id.lt_owlview);

        owlViewLayout.setOnClickListener(this);


        // The unit label may contain markup, so the header is passed through Html.fromHtml rather
        // than set as plain text.
        volume1View.setText(Html.fromHtml(getResources().getString(R.string.volume) + "" + unitLabel));
    }

    /**
     * Builds a fresh dialog on each tap and marks the row whose local name matches the currently
     * displayed sector text, ignoring case. If no row matches, the adapter gets -1 and nothing is
     * marked.
     */
    private void showSectorPopup(View view) {
        sectorDialog = new Dialog(getActivity());
        sectorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        sectorDialog.setContentView(R.layout.addlead_sectoe_popup);
        sectorDialog.setCanceledOnTouchOutside(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        sectorRecyclerView = sectorDialog.findViewById(R.id.sectorselect);
        sectorRecyclerView.setLayoutManager(layoutManager);
        TextView titleView = sectorDialog.findViewById(R.id.txt_title);
        titleView.setTypeface(boldTypeface);
        TextView b2bView = sectorDialog.findViewById(R.id.txt_b2b);
        b2bView.setTypeface(regularTypeface);

        // A non-empty B2B sector preference switches the caption to B2B; otherwise it reads B2C,
        // the same test loadSectors uses to pick its query.
        if (App.prefs.getB2bSector().length() > 0) {
            b2bView.setText(getResources().getString(R.string.b2b));
        } else {
            b2bView.setText(getResources().getString(R.string.b2c));
        }

        sectorAdapter = new SectorListAdapter(sectors, getActivity(), -1);


        for (int i = 0; i < sectors.size(); i++) {
            if (sectors.get(i).getLocalName().equalsIgnoreCase(allSectorView.getText().toString())) {
                sectorAdapter = new SectorListAdapter(sectors, getActivity(), i);
                break;
            }
        }
        sectorRecyclerView.setAdapter(sectorAdapter);

        sectorDialog.show();
        // Dismissing the dialog clears the highlight that onClick applied to the sector row before
        // opening it.
        sectorDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                resetSectorBackground();
            }
        });
    }

    private void resetSectorBackground() {

        allB2bSectorLayout.setBackgroundColor(getResources().getColor(R.color.transparent_color));

    }


    /**
     * Rebuilds `sectors` from scratch and registers this fragment as the adapter's static callback
     * target. With a B2B sector preference, rows come from getByBusinessType; otherwise they come
     * from getUnsynced. Any exception is printed and swallowed, leaving the list in whatever state
     * it reached.
     */
    private void loadSectors() {
        try {
            sectorIndexMap.clear();
            sectors.clear();
            SectorListAdapter.callbackFragment = this;

            CategoryRecord allSector = new CategoryRecord();
            allSector.setLocalName(getActivity().getResources().getString(R.string.all_sector));


            if (App.prefs.getB2bSector().length() > 0) {
                sectors.add(allSector);

                sectors.addAll((ArrayList) App.getInstance().getDatabase().summaryDao().getByBusinessType(App.prefs.getB2bSector()));
            } else {
                sectors.add(allSector);

                sectors.addAll((ArrayList) App.getInstance().getDatabase().summaryDao().getUnsynced());

            }


            // An empty label means nothing has been chosen yet, so no row is preselected;
            // otherwise the index is found by the same case-insensitive name match as the popup.
            if (!allSectorView.getText().toString().isEmpty()) {

                int selectedIndex = -1;
                for (int i = 0; i < sectors.size(); i++) {
                    if (sectors.get(i).getLocalName().equalsIgnoreCase(allSectorView.getText().toString())) {
                        selectedIndex = i;
                        break;
                    }
                }


                sectorAdapter = new SectorListAdapter(sectors, getActivity(), selectedIndex);
            } else {
                sectorAdapter = new SectorListAdapter(sectors, getActivity(), -1);
            }
            sectorRecyclerView.setAdapter(sectorAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Volumes are stored in kilolitres; gallons need a conversion factor
    private void updateUnitFactor() {

        if (App.prefs.getSiUnit().equalsIgnoreCase("(gal)")) {
            unitLabel = "(gal)";
            unitFactor = 264.172;
        } else if (App.prefs.getSiUnit().equalsIgnoreCase("(kL)")
                || App.prefs.getSiUnit().equalsIgnoreCase("(L)") || App.prefs.getSiUnit().equalsIgnoreCase("(m<font size=10><sup>3</sup>)\t</font>")) {
            unitLabel = "(kL)";
            unitFactor = 1;
        }


    }

    /**
     * Sums the target volumes of every Lost lead for the brand. Commas are stripped before
     * parsing, so "1,250" counts as 1250. With `unitFactor` 264.172, 10 is shown as 2641.72 before
     * formatting.
     */
    public void refreshLostStats() {
        ArrayList<Lead> dataList = new ArrayList<>();
        RecordDao2 leadDao = App.getInstance().getDatabase().recordDao2();

        dataList.addAll((ArrayList)leadDao.findByNamesArrayAndKey(new String[]{"Lost"},brandId));
        int leadsCount = dataList.size();

        double volume = 0;
        for (int i = 0; i < dataList.size(); i++) {
            volume = volume
                    + ShellUtils.parseDoubleOrZero(dataList.get(i).getTargetVolume().replace(",", ""));


        }

        volume = volume * unitFactor;

        lostVolumeView.setText(Html.fromHtml(numberFormat.format(volume)));

        lostCountView.setText(leadsCount + "");

    }


    /**
     * `index` must lie within `sectors`. Index 0 is the "all sector" placeholder, so it passes an
     * empty sector, which each refresh method treats as "no sector filter". Any other index
     * filters by the displayed local name.
     */
    public void onSectorSelected(int index) {

        allSectorView.setText(sectors.get(index).getLocalName());


        if (sectorDialog != null && sectorDialog.isShowing()) {
            sectorDialog.dismiss();
        }


        if (index == 0) {
            refreshProspectStatsFor("");
            refreshLostStatsFor("");
            refreshOrderStatsFor("");
        } else {
            refreshLostStatsFor(allSectorView.getText().toString());
            refreshOrderStatsFor(allSectorView.getText().toString());
            refreshProspectStatsFor(allSectorView.getText().toString());
        }


    }

    /**
     * An empty `sector` uses the brand-only query; any other value also filters by sector name.
     * The count is the number of rows returned, and the volume is the sum of target volumes scaled
     * by `unitFactor`.
     */
    public void refreshLostStatsFor(String sector) {
        ArrayList<Lead> dataList = new ArrayList<>();

        if (sector.length() == 0) {
            dataList.addAll((ArrayList)App.getInstance().getDatabase().recordDao2().findByNamesArrayAndKey(new String[]{"Lost"},brandId));
        } else {
            dataList.addAll((ArrayList)App.getInstance().getDatabase().recordDao2().findByArrayAndKeys(new String[]{"Lost"}, sector,brandId));
        }


        int leadsCount = dataList.size();

        double volume = 0;
        for (int i = 0; i < dataList.size(); i++) {
            volume = volume
                    + ShellUtils.parseDoubleOrZero(dataList.get(i).getTargetVolume().replace(",", ""));
        }

        volume = volume * unitFactor;

        lostVolumeView.setText(Html.fromHtml(numberFormat.format(volume)));
        lostCountView.setText(leadsCount + "");
    }

    /**
     * These are fields, unlike the local sums in the sector-filtered methods.
     */
    double prospectTotal = 0, orderTotal = 0;
    DecimalFormat numberFormat;

    /**
     * Counts open-stage leads for the brand and stores the scaled volume in the `prospectTotal`
     * field. The field is reset to 0 first, so repeated calls do not accumulate. For example,
     * target volumes "1,000" and "500" give 1500, or 396258 after the gallon factor.
     */
    public void refreshProspectStats() {
        ArrayList<Lead> dataList = new ArrayList<>();

        dataList.addAll((ArrayList)App.getInstance().getDatabase().recordDao2().findByNamesArrayAndKey(new String[]{"Prospect", "Approach", "Negotiate", "Close"},brandId));

        int leadsCount = dataList.size();

        prospectTotal = 0;
        for (int i = 0; i < dataList.size(); i++) {
            prospectTotal = prospectTotal
                    + ShellUtils.parseDoubleOrZero(dataList.get(i).getTargetVolume().replace(",", ""));

        }
        prospectTotal = unitFactor * prospectTotal;

        prospectVolumeView.setText(Html.fromHtml(numberFormat.format(prospectTotal)));

        prospectCountView.setText(leadsCount + "");

    }

    /**
     * Sector-filtered variant of refreshProspectStats. It keeps its sum in a local variable, so
     * `prospectTotal` is not changed.
     */
    public void refreshProspectStatsFor(String sector) {
        ArrayList<Lead> dataList = new ArrayList<>();
        if (sector.length() == 0) {
            dataList.addAll((ArrayList)App.getInstance().getDatabase().recordDao2().findByNamesArrayAndKey(new String[]{"Prospect", "Approach", "Negotiate", "Close"},brandId));
        } else {
            dataList.addAll((ArrayList)App.getInstance().getDatabase().recordDao2().findByArrayAndKeys(new String[]{"Prospect", "Approach", "Negotiate", "Close"}, sector,brandId));
        }


        int leadsCount = dataList.size();
        double totalvolume = 0;
        for (int i = 0; i < dataList.size(); i++) {

            totalvolume = totalvolume
                    + ShellUtils.parseDoubleOrZero(dataList.get(i).getTargetVolume().replace(",", ""));
        }

        totalvolume = unitFactor * totalvolume;

        prospectVolumeView.setText(Html.fromHtml(numberFormat.format(totalvolume)));

        prospectCountView.setText(leadsCount + "");

    }

    /**
     * Won leads are summed from the converted volume instead of the target volume. Empty, blank or
     * literal "null" strings add 0. The count still includes those leads, so three orders with one
     * "null" volume show a count of 3.
     */
    public void refreshOrderStats() {
        ArrayList<Lead> dataList = new ArrayList<>();

        dataList.addAll((ArrayList)App.getInstance().getDatabase().recordDao2().findByNamesArrayAndKey(new String[]{"Order", "Payment"},brandId));

        int leadsCount = dataList.size();

        orderTotal = 0;
        for (int i = 0; i < dataList.size(); i++) {
            Lead lead = dataList.get(i);
            if (lead.getVolumeConverted().length() == 0 || TextUtils.isEmpty(dataList.get(i).getVolumeConverted()) ||
                    dataList.get(i).getVolumeConverted().trim().equalsIgnoreCase("") || dataList.get(i).getVolumeConverted().equalsIgnoreCase("null")) {
                orderTotal = orderTotal
                        + 0;

            } else {
                orderTotal = orderTotal
                        + ShellUtils.parseDoubleOrZero(dataList.get(i).getVolumeConverted().
                        replace(",", ""));
            }

        }
        orderTotal = unitFactor * orderTotal;

        orderVolumeView.setText(Html.fromHtml(numberFormat.format(orderTotal)));

        orderCountView.setText(leadsCount + "");

    }

    /**
     * Sector-filtered variant of refreshOrderStats. It parses every converted volume directly and
     * leaves `orderTotal` untouched.
     */
    public void refreshOrderStatsFor(String sector) {
        ArrayList<Lead> dataList = new ArrayList<>();
        if (sector.length() == 0) {
            dataList.addAll((ArrayList)App.getInstance().getDatabase().recordDao2().findByNamesArrayAndKey(new String[]{"Order", "Payment"},brandId));
        } else {
            dataList.addAll((ArrayList)App.getInstance().getDatabase().recordDao2().findByArrayAndKeys(new String[]{"Order", "Payment"}, sector,brandId));
        }

        int leadsCount = dataList.size();

        double totalVolume = 0;
        for (int i = 0; i < dataList.size(); i++) {
            totalVolume = totalVolume
                    + ShellUtils.parseDoubleOrZero(dataList.get(i).getVolumeConverted().
                    replace(",", ""));
        }

        totalVolume = unitFactor * totalVolume;

        orderVolumeView.setText(Html.fromHtml(numberFormat.format(totalVolume)));
        orderCountView.setText(leadsCount + "");
    }

    @Override
    public void onClick(View v) {

        // Only the sector row is handled here. The owl row is also registered with this listener
        // but falls through without effect.
        switch (v.getId()) {

            case R.id.lt_allb2bsector:
                allB2bSectorLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                showSectorPopup(v);
                break;

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        numberFormat = ShellUtils.getDecimalFormat(getActivity());
        // This setting of two fraction digits is replaced by the zero set a few lines below, so
        // volumes are shown as whole numbers.
        numberFormat.setMaximumFractionDigits(2);

        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.myreportowl, container, false);


        // The host activity must be a BottomFragReport, or this cast throws ClassCastException.
        brandId = ((BottomFragReport) getActivity()).selectedBrandId;

        regularTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/futura_Book.ttf");
        boldTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/futura_Bold.ttf");

        // Default label, in place before updateUnitFactor so that bindViews has a label even when
        // the stored unit matches neither case.
        unitLabel = "(kL)";


        numberFormat.setMaximumFractionDigits(0);

        updateUnitFactor();
        bindViews(view);

        // Date.getYear counts from 1900, hence the offset to get the calendar year, which yields
        // strings such as 20240101 and 20241231.
        int currentlyear = new Date().getYear() + 1900;

        String yearStart = currentlyear + "0101";
        String yearEnd = currentlyear + "1231";

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (sectorDialog != null && sectorDialog.isShowing()) {
            sectorDialog.dismiss();
        }

        // Clears the static callback only when it still points at this fragment, so a newer
        // instance that registered later keeps its callback.
        if (SectorListAdapter.callbackFragment == this) {
            SectorListAdapter.callbackFragment = null;
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-read on every resume so a brand changed in the host activity is used by the refreshes
        // below.
        brandId = ((BottomFragReport)getActivity()).selectedBrandId;

        updateUnitFactor();

        // For these two user types, the static values are parsed and shown as whole numbers using
        // a local format that shadows the `numberFormat` field.
        if (App.prefs.getUserType().toLowerCase().equalsIgnoreCase("dflt") || App.prefs.getUserType().toLowerCase().equalsIgnoreCase("dflts")) {
            DecimalFormat numberFormat = ShellUtils.getDecimalFormat(getActivity());
            numberFormat.setMaximumFractionDigits(0);
            prospectVolumeView.setText(numberFormat.format(ShellUtils.parseDoubleOrZero(prospectVolume)) + "");
            prospectCountView.setText(prospectCount + "");
            orderVolumeView.setText(numberFormat.format(ShellUtils.parseDoubleOrZero(orderVolume)) + "");
            orderCountView.setText(orderCount + "");
            lostVolumeView.setText(numberFormat.format(ShellUtils.parseDoubleOrZero(lostVolume)) + "");
            lostCountView.setText(lostCount + "");
        } else {
            // This branch zeroes the running totals. refreshProspectStats and
            // refreshOrderStats also start from zero.
            prospectTotal = 0;
            orderTotal = 0;
        }

        // Runs unfiltered, so after a resume the figures cover all sectors. loadSectors then
        // rebuilds the list and preselects any sector name still shown in the label.
        refreshProspectStats();

        refreshLostStats();

        refreshOrderStats();

        loadSectors();
    }
}
