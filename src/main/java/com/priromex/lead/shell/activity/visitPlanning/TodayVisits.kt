package com.priromex.lead.shell.activity.visitPlanning

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.lead.model.VisitEvent
import app.sync.NetworkWorkViewModel
import app.ui.adapter.NearbyCustomerAdapter
import app.ui.adapter.VisitListAdapter
import app.ui.binding.AbstractVisitListBinding
import com.priromex.lead.shell.activity.callPlan.CallPlanMenu
import com.priromex.lead.shell.activity.launcher.LeadMenu
import com.priromex.lead.shell.app.App
import com.priromex.lead.shell.utility.Logger
import com.lead.pm.nr.R
import org.joda.time.LocalDate

/**
 * Lists the visits dated today. The business type preference chooses between the two adapters and
 * the header layout.
 */
class TodayVisits : AppCompatActivity(), View.OnClickListener {


    private lateinit var binding: AbstractVisitListBinding
    private lateinit var visitsLiveData: LiveData<List<VisitEvent>>
    private lateinit var adapter: NearbyCustomerAdapter
    private lateinit var b2bAdapter: VisitListAdapter
    private lateinit var textBold: Typeface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.today_visit)

        b2bAdapter = VisitListAdapter(this)
        adapter = NearbyCustomerAdapter(this)

        // The comparison ignores case, so "B2B" also counts. B2B mode relabels the time column and
        // hides the action column.
        if (App.prefs!!.bussinessType.equals("b2b", ignoreCase = true)) {
            binding.visitTime.setText("Visit Time")
            binding.action.visibility = View.GONE
        }

        val networkWorkViewModel = ViewModelProviders.of(this).get(
            NetworkWorkViewModel::class.java
        )

        val texNormal =
            Typeface.createFromAsset(this@TodayVisits.assets, "fonts/futura_Book.ttf")
        textBold =
            Typeface.createFromAsset(this@TodayVisits.assets, "fonts/futura_Bold.ttf")
        binding.includeToolbar.backButton.setOnClickListener(this)
        binding.includeToolbar.homeButton.setOnClickListener(this)
        binding.includeToolbar.title.setTypeface(textBold)

        binding.includeHeader.subtitle.text =
            resources.getString(R.string.customer_visited_today)

        binding.visitList.layoutManager = LinearLayoutManager(this)

        Logger.log("selected data ", intent.getStringExtra("input") + "")


        // Visits whose date contains today's date
        visitsLiveData =
            App.get().db.siteDataDao()
                .observeOpenEventsByDate("%" + LocalDate.now().toString("yyyy-MM-dd") + "%")

        // The pattern is today's date as yyyy-MM-dd wrapped in % wildcards, so any stored date
        // string containing it matches, including values with a time part. Both adapters receive
        // every update, so either one shows current data.
        visitsLiveData.observe(
            this
        ) { visit ->
            adapter.setCustomerList(visit as ArrayList<VisitEvent>)
            b2bAdapter.setVisits(visit)
        }

        setAdapterForMode()
    }

    /**
     * Uses the same check as onCreate, so the header layout and the attached adapter always agree.
     */
    private fun setAdapterForMode() {
        if (App.prefs!!.bussinessType.equals("b2b", ignoreCase = true))
            binding.visitList.adapter = b2bAdapter
        else
            binding.visitList.adapter = adapter

    }

    /**
     * The empty body makes the system back key do nothing. This screen is left only through the
     * toolbar buttons.
     */
    override fun onBackPressed() {
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_back -> openCallPlan()
            R.id.btn_home -> openLeadMenu()
        }
    }

    private fun openCallPlan() {
        val intent = Intent(this@TodayVisits, CallPlanMenu::class.java)
        // REORDER_TO_FRONT brings an existing instance forward instead of stacking a new one, and
        // finish() stops this screen from being returned to.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright)
        finish()
    }

    private fun openLeadMenu() {
        val intent = Intent(this@TodayVisits, LeadMenu::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright)
        finish()
    }

}
