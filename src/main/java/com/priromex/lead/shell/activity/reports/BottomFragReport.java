/*
 * Hosts the reports screen: a bottom navigation bar swaps one of four report fragments into the
 * content container, each under its own tag, and a brand spinner sets selectedBrandId and then
 * calls onResume on whichever tagged fragment is visible. onCreate commits the first fragment,
 * styles and trims the menu, turns off shifting mode and attaches the navigation listener, and
 * only then builds the header views and spinner. Users whose type is dflt or dflts get
 * DefaultReportFragment instead of the summary, and they lose the top-five item. onResume
 * refreshes the pending-days label, and the back and home buttons both return to LeadMenu.
 */
package com.priromex.lead.shell.activity.reports;

import android.annotation.SuppressLint;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.lead.model.Summary;
import app.ui.adapter.SpinnerTextAdapter;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.CustomTypefaceSpan;
import com.lead.pm.nr.R;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.joda.time.Days;
import org.joda.time.LocalDate;

public class BottomFragReport extends AppCompatActivity implements View.OnClickListener {

    /**
     * Brand id of the spinner's current choice, starting at "1". Each selection replaces it from
     * brandIds, and the end of initViews puts it back to "1" only if it is empty.
     */
    public String selectedBrandId = "1";
    private TextView titleView;
    private TextView workdaysView;
    private TextView brandSelectionView;
    private Spinner brandSpinner;
    private Typeface bookTypeface;
    private Typeface boldTypeface;
    public LinearLayout brandSelectionLayout;

    private ImageView backButton;
    private ImageView homeButton;

    /**
     * Maps each brand's display name to its id. It is filled in initViews alongside brandNames,
     * whose order is the spinner order, and it is looked up by the selected name.
     */
    HashMap<String, String> brandIds = new HashMap<>();
    ArrayList<String> brandNames = new ArrayList<>();

    /**
     * Each item replaces the fragment in R.id.content under a fixed tag: REPORTS, GRAPHS, LEAGUE
     * or TOP5. The spinner listener relies on these same tags to find the visible fragment.
     * Returning true marks the item selected, while false for an unknown id leaves the selection
     * unchanged.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem menuItem) {

            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragTransaction = fragmentManager.beginTransaction();
            switch (menuItem.getItemId()) {
                case R.id.navigation_myreport:

                    // Same user-type test as in onCreate: dflt and dflts, in any case, get
                    // DefaultReportFragment and all other types get ReportSummaryFragment, both
                    // under the REPORTS tag.
                    if (!App.prefs.getUserType().toLowerCase().equalsIgnoreCase("dflt") && !App.prefs.getUserType().toLowerCase().equalsIgnoreCase("dflts")) {
                        fragTransaction.replace(R.id.content, new ReportSummaryFragment(), "REPORTS").commit();
                    } else {
                        fragTransaction.replace(R.id.content, new DefaultReportFragment(), "REPORTS").commit();
                    }
                    return true;

                case R.id.navigation_graphs:
                    fragTransaction.replace(R.id.content, new ReportsChartFragment(), "GRAPHS").commit();
                    return true;

                case R.id.navigation_league_table:
                    fragTransaction.replace(R.id.content, new LeagueReportFragment(), "LEAGUE").commit();
                    return true;

                case R.id.navigation_top5cust:
                    fragTransaction.replace(R.id.content, new TopFiveReportFragment(), "TOP5").commit();
                    return true;

                default:
                    return false;
            }
        }
    };

    /**
     * Wraps the whole title, from index 0 to its length, in a span carrying the bold font so the
     * title draws in that font. The font is loaded from assets again on each call.
     */
    private void styleMenuTitle(MenuItem menuItem) {

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");
        SpannableString style = new SpannableString(menuItem.getTitle());
        CustomTypefaceSpan customTypefaceSpan = new CustomTypefaceSpan("", typeface);
        style.setSpan(customTypefaceSpan, 0, style.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        menuItem.setTitle(style);
    }

    /**
     * Left empty, so the system back key does nothing on this screen; leaving goes through the
     * back and home buttons.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Brings LeadMenu forward with NEW_TASK and REORDER_TO_FRONT and plays the slide-in-left
     * animation. It then finishes this activity so that it does not stay in the back stack behind
     * LeadMenu.
     */
    private void goBackToLeadMenu() {

        Intent nextScreen = new Intent(BottomFragReport.this, LeadMenu.class);
        nextScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(nextScreen);
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    /**
     * Same steps, flags and animation as goBackToLeadMenu; the home button is wired here and the
     * back button there.
     */
    private void goHomeToLeadMenu() {
        Intent nextScreen = new Intent(BottomFragReport.this, LeadMenu.class);
        nextScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(nextScreen);
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bottom_frag_report);


        // The first report is committed under the REPORTS tag before the views are built, so the
        // spinner listener can find it later.
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragTransaction = fragmentManager.beginTransaction();
        if (!App.prefs.getUserType().toLowerCase().equalsIgnoreCase("dflt") && !App.prefs.getUserType().toLowerCase().equalsIgnoreCase("dflts")) {
            fragTransaction.replace(R.id.content, new ReportSummaryFragment(), "REPORTS").commit();
        } else {
            fragTransaction.replace(R.id.content, new DefaultReportFragment(), "REPORTS").commit();
        }

        // Both typefaces must be loaded before initViews runs, because it applies them to the
        // header texts.
        bookTypeface = Typeface.createFromAsset(getAssets(), "fonts/futura_Book.ttf");
        boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/futura_Bold.ttf");


        BottomNavigationView navigation = findViewById(R.id.navigation);

        Menu menu = navigation.getMenu();
        MenuItem menuItem;
        SubMenu subMenu;

        // Styles each top-level item and, when it has a non-empty submenu, each of its sub-items
        // as well.
        for (int i = 0; i < menu.size(); i++) {
            menuItem = menu.getItem(i);
            subMenu = menuItem.getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    styleMenuTitle(subMenu.getItem(j));
                }
            }
            styleMenuTitle(menuItem);
        }

        // For dflt and dflts users the top-five item is removed after styling, so that report
        // cannot be reached from the bar.
        if (App.prefs.getUserType().toLowerCase().equalsIgnoreCase("dflt") || App.prefs.getUserType().toLowerCase().equalsIgnoreCase("dflts")) {

            navigation.getMenu().removeItem(R.id.navigation_top5cust);
        }

        // The listener is attached only after the menu is final and shifting mode is off.
        ShiftingModeDisabler shiftingModeDisabler = new ShiftingModeDisabler();
        shiftingModeDisabler.disableShiftMode(navigation);
        navigation.setOnNavigationItemSelectedListener(navigationListener);


        initViews();
    }

    class ShiftingModeDisabler {

        // Turns off the shifting mode of the menu view through reflection.
        @SuppressLint("RestrictedApi")
        void disableShiftMode(BottomNavigationView navigation) {
            // The cast expects child 0 of the bar to be its menu view.
            BottomNavigationMenuView menuView = (BottomNavigationMenuView) navigation.getChildAt(0);
            try {
                // If the field is absent or cannot be set, the exception is caught and ignored,
                // and the bar keeps its default mode.
                Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
                shiftingMode.setAccessible(true);
                shiftingMode.setBoolean(menuView, false);
                shiftingMode.setAccessible(false);
                // Re-applies each item's own checked state so every item view is updated after the
                // flag change.
                for (int i = 0; i < menuView.getChildCount(); i++) {
                    BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                    item.setChecked(item.getItemData().isChecked());
                }
            } catch (NoSuchFieldException e) {
            } catch (IllegalAccessException e) {
            }
        }
    }


    private void initViews() {

        ((TextView) findViewById(R.id.subtitle)).setText(getResources().getString(R.string.myreport));
        ((TextView) findViewById(R.id.subtitle)).setTypeface(boldTypeface);

        // Only brandNames is cleared before refilling. brandIds keeps any old entries, and entries
        // with matching names overwrite them.
        brandNames.clear();
        backButton = findViewById(R.id.btn_back);
        brandSpinner = findViewById(R.id.txt_ctp);
        backButton.setOnClickListener(this);;

        homeButton = findViewById(R.id.btn_home);
        homeButton.setOnClickListener(this);

        titleView = findViewById(R.id.txt_title);
        titleView.setTypeface(boldTypeface);
        workdaysView = findViewById(R.id.txt_workdays);
        workdaysView.setTypeface(bookTypeface);
        brandSelectionView = findViewById(R.id.txt_brand_selection);
        brandSelectionView.setTypeface(bookTypeface);
        brandSelectionLayout = findViewById(R.id.lt_selection_brand);


        // One Summary per brand of the user's distributor, from the product master: the display
        // name in brandName (brand_name) and the brand id in brandId (brand_id). If two brands share a
        // name, the later id wins in brandIds while the name appears twice in the spinner.
        ArrayList<Summary> resultList = (ArrayList<Summary>) (ArrayList) App.getInstance().getDatabase().optionDao().findSortedByKey(App.prefs.getDistributorId());
        for (Summary item : resultList) {
            brandNames.add(item.getBrandName());
            brandIds.put(item.getBrandName(), item.getBrandId());
        }

        new SpinnerTextAdapter(BottomFragReport.this, R.layout.spinner_text, brandNames);
        // The adapter shows brandNames in list order, so spinner position j holds
        // brandNames.get(j).
        SpinnerTextAdapter customSpinAdapter = new SpinnerTextAdapter(BottomFragReport.this, R.layout.spinner_text, brandNames);
        brandSpinner.setAdapter(customSpinAdapter);

        // The brand row is shown only when the multi-brand preference equals yes, ignoring case;
        // otherwise it is hidden.
        brandSelectionLayout.setVisibility((App.prefs.getMultiBrand().equalsIgnoreCase("yes")) ? View.VISIBLE : View.GONE);


        brandSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The id is looked up by the selected display name. The tags are then checked in
                // the order REPORTS, TOP5, GRAPHS, LEAGUE, and the first visible fragment is
                // taken.
                selectedBrandId = brandIds.get(brandSpinner.getSelectedItem().toString());
                String tag = "REPORTS";
                if (getFragmentManager().findFragmentByTag("REPORTS") != null
                        && getFragmentManager().findFragmentByTag("REPORTS").isVisible()) {

                    tag = "REPORTS";
                } else if (getFragmentManager().findFragmentByTag("TOP5") != null
                        && getFragmentManager().findFragmentByTag("TOP5").isVisible()) {

                    tag = "TOP5";
                } else if (getFragmentManager().findFragmentByTag("GRAPHS") != null
                        && getFragmentManager().findFragmentByTag("GRAPHS").isVisible()) {

                    tag = "GRAPHS";
                } else if (getFragmentManager().findFragmentByTag("LEAGUE") != null
                        && getFragmentManager().findFragmentByTag("LEAGUE").isVisible()) {

                    tag = "LEAGUE";
                } else {
                    // When no tagged fragment is visible, there is nothing to refresh and the
                    // listener returns.
                    return;
                }

                // onResume is called directly on the visible fragment, outside its normal
                // lifecycle, so whatever it does on resume runs again after the brand change.
                getFragmentManager().findFragmentByTag(tag).onResume();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Only an empty id is replaced; a value already set by the listener is kept.
        if (selectedBrandId.length() < 1)
            selectedBrandId = "1";
    }

    @Override
    protected void onResume() {
        // workdaysView exists by now because onCreate, and so initViews, runs before onResume. A
        // ParseException only prints its stack trace and leaves the label as it was.
        super.onResume();
        try {
            updatePendingDaysLabel();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts days from date up to the first of January of the next year. For 2024-12-31 that end
     * is 2025-01-01, and the result is 1 day.
     */
    public Days daysRemainingInYear( LocalDate date )
    {
        final LocalDate endOfYear = date.plusYears(1).withDayOfYear(1);

        return Days.daysBetween(date, endOfYear);
    }

    /**
     * Builds a label such as "At March 05 / 301 " followed by the report_pend string. On
     * 2024-03-05 the next first of January is 302 days away, and one is subtracted so that today
     * is left out. The ISO date from LocalDate is parsed back and reformatted as month name and
     * day in the default locale.
     */
    public void updatePendingDaysLabel() throws ParseException {

        LocalDate currDate = LocalDate.now();
        SimpleDateFormat mcurrentDate = new SimpleDateFormat("yyy-MM-dd");
        SimpleDateFormat currentDateFormatted = new SimpleDateFormat("MMMM dd");
        String currentDate = currentDateFormatted.format(mcurrentDate.parse(currDate.toString()));
        int daysRemaining = daysRemainingInYear(currDate).getDays() - 1;
        workdaysView.setText("At " + currentDate + " / " + daysRemaining + " " + getResources().getString(R.string.report_pend));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                goBackToLeadMenu();
                break;
            case R.id.btn_home:
                goHomeToLeadMenu();
                break;
        }
    }
}
