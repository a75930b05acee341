/*
 * Lists the visits of the coming week, one row per visit, and opens a tapped visit for editing.
 * The list is rebuilt on every resume by asking Room for the visits of each of the seven days in
 * turn. visits and rows are two parallel lists: the same index is the same visit in both, and the
 * adapter shows rows while a tap reads visits. The tapped visit is handed to CPR_CreateNewPOPSA
 * through its statics; the back and home buttons leave to CallPlanMenu or LeadMenu and close this
 * screen.
 */
package com.priromex.lead.shell.activity.visitPlanning;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.lead.model.VisitEvent;

import com.priromex.lead.shell.activity.callPlan.CPR_CreateNewPOPSA;
import com.priromex.lead.shell.activity.callPlan.CallPlanMenu;
import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.utility.Base64Utils;
import com.lead.pm.nr.R;

import java.util.ArrayList;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * The visits planned for this week (today and the six days after it), day by day, from Room. A row
 * opens its visit in CPR_CreateNewPOPSA, as the edit list does.
 */
public class WeeklyPlanning extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Kept index for index with rows, so the row at any list position belongs to the visit at that
     * position.
     */
    private final ArrayList<VisitEvent> visits = new ArrayList<>();
    private final ArrayList<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weekly_planning);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_home).setOnClickListener(this);
        ((TextView) findViewById(R.id.txt_subtitle)).setText(LocalDate.now().toString("dd MMM") + " - "
                + LocalDate.now().plusDays(6).toString("dd MMM"));
        // The adapter holds the rows list itself; onResume fills that list and then notifies the
        // adapter.
        ListView list = findViewById(R.id.week_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both lists are cleared together so their positions stay matched.
        visits.clear();
        rows.clear();
        for (int day = 0; day < 7; day++) {
            // Day 0 is today and day 6 is six days later. The day's date, followed by %, is the
            // pattern passed to getEventsByDate.
            String date = LocalDate.now().plusDays(day).toString("yyyy-MM-dd");
            for (VisitEvent visit : App.getInstance().getDatabase().siteDataDao().getEventsByDate(date + "%")) {
                // The start time is parsed with the yyyy-MM-dd HH:mm:ss pattern; it is used only
                // to build the row's label.
                LocalDateTime start = LocalDateTime.parse(visit.getFromDateTime(), DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));
                // The visit is added in the same pass as its row, which keeps both lists aligned.
                visits.add(visit);
                // The customer name is stored in Base64 and decoded for display. A row reads as
                // the weekday, day, month and time, then the name, then the status in brackets.
                rows.add(start.toString("EEE dd MMM HH:mm") + "  " + Base64Utils.decodeBase64(visit.getCustomerName())
                        + " [" + visit.getStatus() + "]");
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Hands over the visit at the tapped position. selectedCustomer is cleared and closeOnly
        // is set to false, so no choice left by an earlier screen carries over.
        CPR_CreateNewPOPSA.currentPopsa = visits.get(position);
        CPR_CreateNewPOPSA.selectedCustomer = null;
        CPR_CreateNewPOPSA.closeOnly = false;
        startActivity(new Intent(this, CPR_CreateNewPOPSA.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    @Override
    public void onClick(View v) {
        // The home button goes to LeadMenu; any other click, which here is only the back button,
        // goes to CallPlanMenu.
        Intent intent = new Intent(this, v.getId() == R.id.btn_home ? LeadMenu.class : CallPlanMenu.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
        finish();
    }
}
