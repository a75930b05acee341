/*
 * Shows one month as a grid and lets the user pick a day from it. The grid holds seven weekday
 * labels, then blank cells up to the first day's weekday, then the day numbers. The month Calendar
 * and the cells list are shared by every step: the previous and next buttons shift the month and
 * rebuild the cells in place, and the adapter is notified to redraw. A tap on a day cell stores
 * that date in the statics and sets DSRDayScreen.pendingDateSet before DSRDayScreen starts, so the
 * day screen finds the date already set.
 */
package com.priromex.lead.shell.activity.calendarView;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.priromex.lead.shell.activity.launcher.LeadMenu;
import com.lead.pm.nr.R;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Month calendar of the call plan (CallPlanMenu's calendar entry). A chosen day opens DSRDayScreen
 * on that day through the statics below.
 */
public class DSRMonthScreen extends AppCompatActivity implements AdapterView.OnItemClickListener {
    /**
     * The chosen day, read by DSRDayScreen when pendingDateSet is true; the month is 1-based.
     */
    public static int selectedDay, selectedMonth, selectedYear;
    /**
     * Pinned to day 1 of the shown month, so DAY_OF_WEEK gives the weekday the month starts on,
     * and adding months keeps the day at 1.
     */
    private final Calendar month = Calendar.getInstance();
    /**
     * Backs the adapter by reference, so it is changed in place and never replaced; positions 0 to
     * 6 always hold the weekday labels.
     */
    private final ArrayList<String> cells = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView monthText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scr_isr_monthview);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_home).setOnClickListener(v -> {
            startActivity(new Intent(this, LeadMenu.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright);
            finish();
        });
        findViewById(R.id.prevMonth).setOnClickListener(v -> moveMonth(-1));
        findViewById(R.id.nextMonth).setOnClickListener(v -> moveMonth(1));
        monthText = findViewById(R.id.currentMonth);
        GridView grid = findViewById(R.id.month_grid);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cells);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(this);
        // Must run before the first showMonth, because the blank count reads the weekday of the
        // Calendar's current day.
        month.set(Calendar.DAY_OF_MONTH, 1);
        showMonth();
    }

    private void moveMonth(int step) {
        month.add(Calendar.MONTH, step);
        showMonth();
    }

    /**
     * Seven weekday labels, blanks up to the first day's weekday, then the days of the month.
     */
    private void showMonth() {
        monthText.setText(new SimpleDateFormat("MMMM yyyy").format(month.getTime()));
        cells.clear();
        String[] weekdays = new DateFormatSymbols().getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            // The short-weekday array is indexed by the Calendar day constants 1 to 7, with index
            // 0 unused. With Monday (2) as the first day of the week, i=0 gives (2-1+0)%7+1 = 2,
            // which is Monday, and i=6 gives (1+6)%7+1 = 1, which is Sunday.
            cells.add(weekdays[(month.getFirstDayOfWeek() - 1 + i) % 7 + 1]);
        }
        // Counts the days between the week's first day and day 1. If day 1 is a Wednesday (4) and
        // weeks start on Monday (2), (4-2+7)%7 = 2 blanks. If day 1 is a Sunday (1), (1-2+7)%7 =
        // 6. The +7 keeps the result from going negative.
        int blanks = (month.get(Calendar.DAY_OF_WEEK) - month.getFirstDayOfWeek() + 7) % 7;
        for (int i = 0; i < blanks; i++) {
            cells.add("");
        }
        // getActualMaximum gives this month's own length, from 28 to 31.
        for (int day = 1; day <= month.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            cells.add(String.valueOf(day));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String cell = cells.get(position);
        // Blank cells are caught by the empty check and weekday labels by the digit check, so only
        // day numbers go on.
        if (cell.isEmpty() || !TextUtils.isDigitsOnly(cell)) {
            return;
        }
        selectedDay = Integer.parseInt(cell);
        // Calendar.MONTH is 0-based; adding 1 gives the 1-based month that DSRDayScreen expects.
        selectedMonth = month.get(Calendar.MONTH) + 1;
        selectedYear = month.get(Calendar.YEAR);
        // Set before startActivity so the new screen sees the flag when it is created.
        DSRDayScreen.pendingDateSet = true;
        startActivity(new Intent(this, DSRDayScreen.class));
        overridePendingTransition(R.anim.slide_inright, R.anim.slide_outleft);
    }
}
