/*
 * Builds a coaching session screen: competency modules are laid out in a three-column grid, the
 * coach grades up to three of them through a selection dialog, and saving writes one session
 * record plus one record per grade to the local database before opening the feedback screen.
 * onCreate creates the session, fills competencyData by interleaving three module lists, and the
 * LiveData observer hands that list to CompetencyAdapter. The adapter keeps three parallel lists
 * (keys, scores and next levels) that must stay the same length and aligned by index, because
 * saveCoachingCall reads them by a shared index. Session and row ids both come from the shared
 * newEntryCount preference, which goes down by one for each new record.
 */
package com.priromex.lead.shell.activity.coachingCall

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ListScreenBinding
import app.lead.model.CoachingCall
import app.lead.model.CoachingModule
import app.lead.model.CoachingSession
import app.ui.selection.CoachingSelectionDialog
import app.ui.selection.LeadCommonDialog
import com.priromex.lead.shell.activity.launcher.LeadMenu
import com.priromex.lead.shell.app.App
import com.priromex.lead.shell.utility.Base64Utils
import com.priromex.lead.shell.utility.CustomTextView
import com.priromex.lead.shell.utility.CustomTextViewNormal
import com.priromex.lead.shell.utility.Logger
import com.lead.pm.nr.R
import org.joda.time.LocalDateTime
import org.json.JSONException
import org.json.JSONObject

class CreateCoachingCall : AppCompatActivity() {
    /**
     * Grid cells in display order, three per row. loadCompetencies fills this list in place, and
     * the observer in onCreate passes that same list object to the adapter.
     */
    private val competencyData = MutableLiveData<ArrayList<CoachingModule>>()

    private val callPlanData =
        MutableLiveData<ArrayList<CoachingCall>>()
    private lateinit var binding: ListScreenBinding
    private lateinit var adapter: CompetencyAdapter
    private lateinit var continueButton: CustomTextView

    /**
     * Backing field for the session being built. onCreate sets it through initCoachingCall, so
     * coachingCall_ only creates a session itself if something reads it while this is still null.
     */
    private var coachingCall: CoachingSession? = null
    /**
     * Returns the current session, creating and storing one if none exists. saveCoachingCall and
     * openFeedback both read through it, so the stored session, its rows and the feedback extra
     * all share one id.
     */
    val coachingCall_: CoachingSession
        get() = coachingCall ?: initCoachingCall()

    /**
     * This creates a fresh session and stores it in coachingCall. Its id is newEntryCount minus
     * one, and that id is recorded as newEntryCount. Score starts at "0" and is replaced by
     * totalScore when the session is saved.
     */
    private fun initCoachingCall(): CoachingSession {
        coachingCall = CoachingSession()
        coachingCall.also {
            it!!.id = App.prefs.newEntryCount - 1
            App.prefs.newEntryCount = it.id
            it.coacheeName = App.prefs.name
            it.coacheeUserId = App.prefs.id
            it.feedback = ""
            it.isSyncToServer = "0"
            it.score = "0"
            // Stored with a zero-padded 24-hour clock, the same pattern saveCoachingCall uses for
            // each row's addedDate.
            it.dateTime = LocalDateTime.now().toString("yyyy-MM-dd HH:mm:ss")
        }
        return coachingCall!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The screen is bound through data binding. The continue button is the one view looked up
        // separately, with findViewById further down.
        binding = DataBindingUtil.setContentView(this@CreateCoachingCall, R.layout.activity_secondpage)
        binding.headerBinding.subtitle.setText(resources.getString(R.string.lb_coaching))
        callPlanData.value = ArrayList<CoachingCall>()
        // This runs on every onCreate, so each creation of the activity takes a fresh id from
        // newEntryCount whether or not the session is saved later. Example: newEntryCount -5 gives
        // the session id -6 and leaves newEntryCount at -6.
        this.initCoachingCall()
        binding.AssesseeName.setText(App.prefs.name)

        // The coach name is read from the stored login JSON at data.name. If the JSON is malformed
        // or the key is missing, the JSONException is only logged and the field keeps its layout
        // text.
        try {
            binding.AssessedByName.setText(JSONObject(App.prefs.coachingLoginDetails).getJSONObject(
                "data").getString("name"))
        } catch (e: JSONException) {
            Logger.log("", "" + e.toString())
        }

        // The list is filled before the observer is registered below. LiveData delivers its
        // current value to an observer once the activity is started, so the adapter still receives
        // the full list.
        loadCompetencies()


        // Three columns match the three cells that loadCompetencies adds per row, so each column
        // shows one of the three DAO lists.
        binding.competentcyList!!.layoutManager = GridLayoutManager(this, 3)
        adapter = CompetencyAdapter(this)
        binding.competentcyList!!.adapter = adapter

        binding.reportListBinding.backButton.setOnClickListener { this.onBackPressed() }

        Dialog(this@CreateCoachingCall)
        // The observer gets the same list that loadCompetencies grew through value!!.add. Those
        // in-place adds do not notify observers on their own; only the assignment of the list
        // does.
        competencyData.observe(this,
            Observer<ArrayList<CoachingModule>> { list ->
                val competencyAdapter = this@CreateCoachingCall.adapter
                // The value is not null here, because loadCompetencies assigns a list before this
                // observer can receive anything.
                competencyAdapter.setCompetencies(list!!)
            })

        callPlanData.observe(this, Observer<ArrayList<CoachingCall>> { })
        continueButton = findViewById<CustomTextView>(R.id.cont)
        continueButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Saving needs at least one graded competency. With an empty key list the alert
                // dialog is configured instead, and nothing is written.
                if (adapter.getselectedCallPlanList().size > 0) {
                    this@CreateCoachingCall.saveCoachingCall()
                } else {
                    val leadCommonDialog = LeadCommonDialog(this@CreateCoachingCall)
                    leadCommonDialog.setOption(LeadCommonDialog.noneOption)
                    leadCommonDialog.setHeading(this@CreateCoachingCall.resources.getString(R.string.lb_alert))
                    leadCommonDialog.setHint(this@CreateCoachingCall.resources.getString(R.string.alt_atleat_choose_one_skill))
                    leadCommonDialog.setOkText(this@CreateCoachingCall.resources.getString(R.string.close))
                    leadCommonDialog.setOkListener { leadCommonDialog.dismiss() }

                }
            }
        })

        // Opens the launcher menu in a new task and finishes this screen, so the session is never
        // inserted, although its id was already taken from newEntryCount.
        binding.reportListBinding.homeButton.setOnClickListener {
            val intent = Intent(this@CreateCoachingCall, LeadMenu::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
        // Setting a click listener replaces the one set earlier in onCreate, so the back button
        // ends up calling finish() here rather than onBackPressed().
        binding.reportListBinding.backButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })
    }

    /**
     * Builds the cell list from three itemDao queries: inactive, all and active modules. Each row
     * gets one cell from each list in that order, so the result is always a multiple of three
     * long.
     */
    private fun loadCompetencies() {
        val inactiveList = App.getInstance().database.itemDao().inactive
        val allList = App.getInstance().database.itemDao().all
        val activeList = App.getInstance().database.itemDao().active
        Logger.log("data1 size", "" + inactiveList.size)
        competencyData.value = ArrayList<CoachingModule>()
        // The row count is the length of the longest list. Example: sizes 2, 4 and 1 give count 4
        // and twelve cells, with two padding cells in the inactive column and three in the active
        // column.
        val count = kotlin.math.max(inactiveList.size, kotlin.math.max(allList.size, activeList.size))
        // Interleave the three lists row by row, padding missing cells with empty modules
        for (i in 0..count - 1) {
            // Reading past the end of a shorter list throws. The catch turns any exception from
            // that read into a padding cell, which keeps the three-per-row layout intact.
            try {
                competencyData.value!!.add(inactiveList[i])
            } catch (e: Exception) {
                competencyData.value!!.add(CoachingModule())
            }

            try {
                competencyData.value!!.add(allList[i])
            } catch (e: Exception) {
                competencyData.value!!.add(CoachingModule())
            }

            try {
                competencyData.value!!.add(activeList[i])
            } catch (e: Exception) {
                competencyData.value!!.add(CoachingModule())
            }
        }
    }

    /**
     * Sets the coach fields and total score on the session, turns each selected key into a
     * CoachingCall row, inserts the session and the rows, then opens the feedback screen. It
     * depends on the adapter's key, score and level lists having equal length.
     */
    private fun saveCoachingCall() {
        // This parse sits outside any try. Malformed login JSON, or a missing name, id or
        // user_category key, throws here before any record is written.
        val loginData = JSONObject(App.prefs.coachingLoginDetails).getJSONObject("data")
        val list = ArrayList<CoachingCall>()
        LocalDateTime.now().toString("yyyy-MM-dd Hh:mm:ss")
        // coachingCall_ is the session created in onCreate. The coach identity comes from the
        // login JSON here, while the coachee fields were filled from prefs when the session was
        // created.
        coachingCall_.also {
            it.coachName = loginData.getString("name")
            it.coachUserId = loginData.getString("id")
            it.coachUserCategory = loginData.getString("user_category")
            it.score = adapter.totalScore
        }


        // One row is built per selected key, in the order the keys sit in the adapter. Index i
        // also picks that key's score and next level, which is why the three adapter lists must
        // stay aligned.
        for (i in 0..adapter.getselectedCallPlanList().size - 1) {
            val item = CoachingCall()
            // The key is split at its first dash. Example: "C1-L2" gives dashIndex 2; substring(2)
            // is "-L2", and removing dashes leaves selection "L2", while id is "C1". Any further
            // dashes in the level part are removed as well.
            val dashIndex = adapter.getselectedCallPlanList()[i].indexOf("-")
            val selection = adapter.getselectedCallPlanList()[i].substring(dashIndex).replace("-", "")
            val id = adapter.getselectedCallPlanList()[i].substring(0, dashIndex).replace("-", "")
            // Looks the module up by the level part and the competency part of the key. The result
            // is declared non-null, so every saved key must match a stored module.
            val module: CoachingModule = App.getInstance().database.itemDao()
                .findByCompetencyAndLevel(selection, id)

            // The chosen level's text goes to selectedData and the text of the level above it goes
            // to nextAction. Example: a selection equal to skillEncoded stores the skill text and
            // the mastery text. Branches are tried from mastery downward, so if two encoded values
            // were equal, the higher level would win.
            when (selection) {
                module.masteryEncoded -> {
                    item.selectedData = module.mastery
                    item.nextAction = ""
                }
                module.skillEncoded -> {
                    item.selectedData = module.skill
                    item.nextAction = module.mastery
                }
                module.knowledgeEncoded -> {
                    item.selectedData = module.knowledge
                    item.nextAction = module.skill
                }
                module.awarenessEncoded -> {
                    item.selectedData = module.awareness
                    item.nextAction = module.knowledge
                }
                module.notGradableEncoded -> {
                    item.selectedData = module.notGradable
                    item.nextAction = module.awareness
                }
                else -> {
                    // A selection that matches none of the module's encoded levels still produces
                    // a row, with empty selected and next-action text.
                    item.selectedData = ""
                    item.nextAction = ""
                }
            }

            item.also {
                // Each row takes its own id the same way as the session, and that id is recorded
                // as newEntryCount.
                it.id = App.prefs.newEntryCount - 1
                App.prefs.newEntryCount = it.id
                // Links the row to its session by the session's local id as text, the same value
                // passed to the feedback screen.
                it.coachingCallId = coachingCall_.id.toString()
                it.isSyncToServer = "0"
                it.purpose = module.purpose
                it.purposeEncoded = module.purposeEncoded
                // Stores the encoded level part of the selection, beside the plain level text held
                // in selectedData.
                it.selectedDataEncoded = selection.replace(module.underlyingCompetenciesEncoded + "-", "")
                it.underlyingCompetencies = module.underlyingCompetencies
                it.underlyingCompetenciesEncoded = module.underlyingCompetenciesEncoded
                // The encoded next level recorded when the grade was chosen, empty for mastery.
                // The when above derives the plain text of that level separately from the module.
                it.nextActionEncoded = adapter.getLevels()[i]
                // The per-row score. The session score set above is the sum of these same values.
                it.score = adapter.getScores()[i].toString()
                it.addedBy = App.prefs.id
                it.addedDate = LocalDateTime.now().toString("yyyy-MM-dd HH:mm:ss")
                // The module's database id, stored as text, records which coaching module this row
                // grades.
                it.coachingModuleCode = module.id.toString()
            }
            list.add(item)

        }


        // The session goes in first and then all rows in one call. The feedback screen opens only
        // after both inserts return.
        App.getInstance().database.coachingCallDao().insertCall(coachingCall_)
        App.getInstance().database.eventDao().insertEvents(list)
        openFeedback()
    }
    /**
     * Passes the session id as a string extra named coachingCallID, then finishes this activity,
     * so going back from the feedback screen does not return here.
     */
    fun openFeedback(){
        val intent = Intent(applicationContext, CoachingFeedback::class.java)
        intent.putExtra("coachingCallID", coachingCall_.id.toString())
        startActivity(intent)
        finish()
    }

    /**
     * Adapter for the competency grid. Besides the cell list it owns the selection state:
     * selectedKeys, scores and levels are parallel lists, changed together by the dialog listener,
     * read by index in saveCoachingCall and capped at three entries.
     */
    class CompetencyAdapter(c: Context) :
        RecyclerView.Adapter<CompetencyAdapter.CompetencyViewHolder>() {
        private val con: Context = c
        private var data =
            ArrayList<CoachingModule>()
        /**
         * Each entry is "<underlyingCompetenciesEncoded>-<level encoded value>", with at most
         * one entry per competency. saveCoachingCall splits it back at the first dash, so the part
         * before the dash must match a module id.
         */
        private var selectedKeys: ArrayList<String> = ArrayList()
        /**
         * The integer score for the entry in selectedKeys at the same index, parsed from the
         * module's score text for the chosen level. parseInt throws NumberFormatException if that
         * text is not an integer.
         */
        private var scores: ArrayList<Int> = ArrayList()

        /**
         * The encoded value of the level one above the chosen one, at the same index as its key.
         * Not graded records awareness, awareness records knowledge, knowledge records skill,
         * skill records mastery, and mastery records an empty string.
         */
        private var levels: ArrayList<String> = ArrayList()

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: CompetencyViewHolder, position: Int) {
            // The label is the Base64-decoded form of the cell's encoded competency.
            holder.text.text = Base64Utils.decodeBase64(data[position].underlyingCompetenciesEncoded)

            // The module is read from the database on every bind, by the competency's plain
            // value. The click listener below captures this lookup. A padding cell has no module:
            // it stays blank and takes no clicks.
            val module = App.getInstance().database.itemDao()
                .getByCompetency(data[position].underlyingCompetencies) ?: return

            // A cell counts as selected if any of the five keys built from its encoded competency
            // and one of the module's encoded levels is in selectedKeys.
            val isSelected: Boolean = if (selectedKeys.contains(data[position]
                    .underlyingCompetenciesEncoded + "-" + module.notGradableEncoded)){
                true
            }
            else if (selectedKeys.contains(data[position]
                    .underlyingCompetenciesEncoded + "-" + module.awarenessEncoded)) {
                true
            } else if (selectedKeys.contains(data[position]
                    .underlyingCompetenciesEncoded + "-" + module.knowledgeEncoded)) {
                true
            } else if (selectedKeys.contains(data[position]
                    .underlyingCompetenciesEncoded + "-" + module.skillEncoded)) {
                true
            } else if (selectedKeys.contains(data[position]
                    .underlyingCompetenciesEncoded + "-" + module.masteryEncoded)) {
                true
            } else {
                false
            }

            if (isSelected) {
                // The background follows the selected level, checked from not graded up to
                // mastery. The fallback drawable is reached only if none of the five keys matches.
                holder.itemView.background =
                    when  {
                        selectedKeys.contains(data[position]
                            .underlyingCompetenciesEncoded + "-" + module.notGradableEncoded)
                        -> {
                            con.resources.getDrawable(R.drawable.bg_coaching_notgraded)
                        }

                        selectedKeys.contains(data[position]
                            .underlyingCompetenciesEncoded + "-" + module.awarenessEncoded)
                        -> {
                            con.resources.getDrawable(R.drawable.bg_coaching_awareness)
                        }

                        selectedKeys.contains(data[position]
                            .underlyingCompetenciesEncoded + "-" + module.knowledgeEncoded)
                        -> {
                            con.resources.getDrawable(R.drawable.bg_coaching_kownledge)
                        }

                        selectedKeys.contains(data[position]
                            .underlyingCompetenciesEncoded + "-" + module.skillEncoded)
                        -> {
                            con.resources.getDrawable(R.drawable.bg_coaching_skill)
                        }

                        selectedKeys.contains(data[position]
                            .underlyingCompetenciesEncoded + "-" + module.masteryEncoded)
                        -> {
                            con.resources.getDrawable(R.drawable.bg_coaching_mastery)
                        }
                        else -> {
                            con.resources.getDrawable(R.drawable.bg_coaching_notgraded)
                        }
                    }
                // The selection marker shows only for competencies graded in this session.
                holder.checkBox.visibility = View.VISIBLE
            } else {
                holder.checkBox.visibility = View.GONE
                // Not selected in this session: show the last saved level, if any
                when(App.getInstance().database.eventDao().findCompetencyLevel(
                    data[position]
                        .underlyingCompetenciesEncoded)){
                    // Saved levels "0" to "4" map to not graded, awareness, knowledge, skill and
                    // mastery. Null or "-1" shows the plain background, and any other value leaves
                    // the background as it was.
                    null, "-1"->holder.itemView.setBackgroundResource(R.drawable.bg_coaching_general)
                    "0"->holder.itemView.setBackgroundResource(R.drawable.bg_coaching_notgraded)
                    "1"->holder.itemView.setBackgroundResource(R.drawable.bg_coaching_awareness)
                    "2"->holder.itemView.setBackgroundResource(R.drawable.bg_coaching_kownledge)
                    "3"->holder.itemView.setBackgroundResource(R.drawable.bg_coaching_skill)
                    "4"->holder.itemView.setBackgroundResource(R.drawable.bg_coaching_mastery)
                }
            }

            // Each tap builds a new selection dialog for this module. The listeners inside capture
            // position and module from this bind.
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    val selectionDialog = CoachingSelectionDialog(
                        con
                    )
                    selectionDialog.setHeading(con.resources.getString(R.string.lb_skills))
                    selectionDialog.setData(module)
                    selectionDialog.setHeadingVisible(true)
                    selectionDialog.setOkText(con.resources.getString(R.string.close))
                    selectionDialog.setOkListener { selectionDialog.dismiss() }
                    // Rebinds the whole grid when the dialog closes, so colours and markers match
                    // the latest selection.
                    selectionDialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
                        override fun onDismiss(dialog: DialogInterface) {
                            notifyDataSetChanged()
                        }
                    })
                    // Each radio choice updates the three parallel lists for this competency. An
                    // existing entry for it is replaced at its own index; otherwise a new entry is
                    // appended, after the entry at index 0 is removed if three are already held.
                    selectionDialog.setCheckedChangeListener(object :
                        RadioGroup.OnCheckedChangeListener {
                        override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                            when (checkedId) {
                                // Not graded stores notGradableScore, with awareness as the next
                                // level.
                                R.id.not_graded -> {
                                    // Holds the index of this competency's current entry, or -1.
                                    // Only one entry can match, because each competency has at
                                    // most one key.
                                    var index = -1
                                    if (selectedKeys.contains(data[position]
                                            .underlyingCompetenciesEncoded + "-" + module.notGradableEncoded)
                                        || selectedKeys.contains(data[position]
                                            .underlyingCompetenciesEncoded + "-" + module.awarenessEncoded)
                                        || selectedKeys.contains(data[position]
                                            .underlyingCompetenciesEncoded + "-" + module.knowledgeEncoded)
                                        || selectedKeys.contains(data[position]
                                            .underlyingCompetenciesEncoded + "-" + module.skillEncoded)
                                        || selectedKeys.contains(data[position]
                                            .underlyingCompetenciesEncoded + "-" + module.masteryEncoded)
                                    ) {
                                        // The five checks below find the existing entry at
                                        // whatever level it was graded. Each check that matches
                                        // overwrites index.
                                        if (selectedKeys.indexOf(data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.notGradableEncoded)
                                            != -1
                                        ) {
                                            index = selectedKeys.indexOf(data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.notGradableEncoded)
                                        }
                                        if (selectedKeys.indexOf(data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.awarenessEncoded)
                                            != -1
                                        ) {
                                            index = selectedKeys.indexOf(data[position].underlyingCompetenciesEncoded + "-" + module
                                                .awarenessEncoded)
                                        }
                                        if (selectedKeys.indexOf(data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.knowledgeEncoded)
                                            != -1
                                        ) {
                                            index = selectedKeys.indexOf(data[position].underlyingCompetenciesEncoded + "-" + module
                                                .knowledgeEncoded)
                                        }
                                        if (selectedKeys.indexOf(data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.skillEncoded)
                                            != -1
                                        ) {
                                            index = selectedKeys.indexOf(data[position].underlyingCompetenciesEncoded + "-" + module
                                                .skillEncoded)
                                        }
                                        if (selectedKeys.indexOf(data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.masteryEncoded)
                                            != -1
                                        ) {
                                            index = selectedKeys.indexOf(data[position].underlyingCompetenciesEncoded + "-" + module
                                                .masteryEncoded)
                                        }
                                        // This branch and the next both replace the entry in
                                        // place, so the competency keeps its position in eviction
                                        // order. Example: keys [A-aw, B-sk] with A re-graded as
                                        // not graded become [A-ng, B-sk], and scores and levels
                                        // change only at index 0.
                                        if (selectedKeys.size > 2) {
                                            selectedKeys.removeAt(index)
                                            scores.removeAt(index)
                                            levels.removeAt(index)
                                            selectedKeys.add(index, "" + data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.notGradableEncoded)
                                            scores.add(index, Integer.parseInt(module.notGradableScore))
                                            levels.add(index, module.awarenessEncoded)
                                        } else if (index != -1) {
                                            selectedKeys.removeAt(index)
                                            scores.removeAt(index)
                                            levels.removeAt(index)
                                            selectedKeys.add(index, "" + data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.notGradableEncoded)
                                            scores.add(index, Integer.parseInt(module.notGradableScore))
                                            levels.add(index, module.awarenessEncoded)
                                        } else {
                                            selectedKeys.add("" + data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.notGradableEncoded)
                                            scores.add(Integer.parseInt(module.notGradableScore))
                                            levels.add(module.awarenessEncoded)
                                        }
                                    } else {
                                        // At most three selections: drop the oldest one
                                        if (selectedKeys.size > 2) {
                                            selectedKeys.removeAt(0)
                                            scores.removeAt(0)
                                            levels.removeAt(0)
                                        }
                                        selectedKeys.add("" + data[position]
                                            .underlyingCompetenciesEncoded + "-" + module.notGradableEncoded)
                                        scores.add(Integer.parseInt(module.notGradableScore))
                                        levels.add(module.awarenessEncoded)
                                    }
                                }
                                // Awareness stores awarenessScore, with knowledge as the next
                                // level, and follows the same replace-or-append rules as the not
                                // graded branch.
                                R.id.awareness -> {
                                    var index = -1
                                    if (selectedKeys.contains(data[position]
                                            .underlyingCompetenciesEncoded + "-" + module.notGradableEncoded)
                                        || selectedKeys.contains(data[position]
                                            .underlyingCompetenciesEncoded + "-" + module.awarenessEncoded)
                                        || selectedKeys.contains(data[position]
                                            .underlyingCompetenciesEncoded + "-" + module.knowledgeEncoded)
                                        || selectedKeys.contains(data[position]
                                            .underlyingCompetenciesEncoded + "-" + module.skillEncoded)
                                        || selectedKeys.contains(data[position]
                                            .underlyingCompetenciesEncoded + "-" + module.masteryEncoded)
                                    ) {
                                        if (selectedKeys.indexOf(data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.notGradableEncoded)
                                            != -1
                                        ) {
                                            index = selectedKeys.indexOf(data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.notGradableEncoded)
                                        }
                                        if (selectedKeys.indexOf(data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.awarenessEncoded)
                                            != -1
                                        ) {
                                            index = selectedKeys.indexOf(data[position].underlyingCompetenciesEncoded + "-" + module
                                                .awarenessEncoded)
                                        }
                                        if (selectedKeys.indexOf(data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.knowledgeEncoded)
                                            != -1
                                        ) {
                                            index = selectedKeys.indexOf(data[position].underlyingCompetenciesEncoded + "-" + module
                                                .knowledgeEncoded)
                                        }
                                        if (selectedKeys.indexOf(data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.skillEncoded)
                                            != -1
                                        ) {
                                            index = selectedKeys.indexOf(data[position].underlyingCompetenciesEncoded + "-" + module
                                                .skillEncoded)
                                        }
                                        if (selectedKeys.indexOf(data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.masteryEncoded)
                                            != -1
                                        ) {
                                            index = selectedKeys.indexOf(data[position].underlyingCompetenciesEncoded + "-" + module
                                                .masteryEncoded)
                                        }
                                        if (selectedKeys.size > 2) {
                                            selectedKeys.removeAt(index)
                                            scores.removeAt(index)
                                            levels.removeAt(index)
                                            selectedKeys.add(index, "" + data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.awarenessEncoded)
                                            scores.add(index, Integer.parseInt(module.awarenessScore))
                                            levels.add(index, module.knowledgeEncoded)
                                        } else if (index != -1) {
                                            selectedKeys.removeAt(index)
                                            scores.removeAt(index)
                                            levels.removeAt(index)
                                            selectedKeys.add(index, "" + data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.awarenessEncoded)
                                            // Levels is inserted before scores here, unlike most
                                            // branches, but each list still gets exactly one entry
                                            // at index, so the lists stay aligned.
                                            levels.add(index, module.knowledgeEncoded)
                                            scores.add(index, Integer.parseInt(module.awarenessScore))
                                        } else {
                                            selectedKeys.add("" + data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.awarenessEncoded)
                                            scores.add(Integer.parseInt(module.awarenessScore))
                                            levels.add(module.knowledgeEncoded)
                                        }
                                    } else {
                                        // The cap in action: keys [A, B, C] and a first grade for
                                        // D remove A along with its score and level, leaving [B,
                                        // C, D].
                                        if (selectedKeys.size > 2) {
                                            selectedKeys.removeAt(0)
                                            scores.removeAt(0)
                                            levels.removeAt(0)
                                            selectedKeys.add("" + data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.awarenessEncoded)
                                            scores.add(Integer.parseInt(module.awarenessScore))
                                            levels.add(module.knowledgeEncoded)
                                        } else {
                                            selectedKeys.add("" + data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.awarenessEncoded)
                                            levels.add(module.knowledgeEncoded)
                                            scores.add(Integer.parseInt(module.awarenessScore))
                                        }
                                    }
                                }
                                // Knowledge stores knowledgeScore, with skill as the next level.
                                R.id.knowledge -> {
                                    var index = -1
                                    if (selectedKeys.contains(data[position]
                                            .underlyingCompetenciesEncoded + "-" + module.notGradableEncoded)
                                        || selectedKeys.contains(data[position]
                                            .underlyingCompetenciesEncoded + "-" + module.awarenessEncoded)
                                        || selectedKeys.contains(data[position]
                                            .underlyingCompetenciesEncoded + "-" + module.knowledgeEncoded)
                                        || selectedKeys.contains(data[position]
                                            .underlyingCompetenciesEncoded + "-" + module.skillEncoded)
                                        || selectedKeys.contains(data[position]
                                            .underlyingCompetenciesEncoded + "-" + module.masteryEncoded)
                                    ) {
                                        if (selectedKeys.indexOf(data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.notGradableEncoded)
                                            != -1
                                        ) {
                                            index = selectedKeys.indexOf(data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.notGradableEncoded)
                                        }
                                        if (selectedKeys.indexOf(data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.awarenessEncoded)
                                            != -1
                                        ) {
                                            index = selectedKeys.indexOf(data[position].underlyingCompetenciesEncoded + "-" + module
                                                .awarenessEncoded)
                                        }
                                        if (selectedKeys.indexOf(data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.knowledgeEncoded)
                                            != -1
                                        ) {
                                            index = selectedKeys.indexOf(data[position].underlyingCompetenciesEncoded + "-" + module
                                                .knowledgeEncoded)
                                        }
                                        if (selectedKeys.indexOf(data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.skillEncoded)
                                            != -1
                                        ) {
                                            index = selectedKeys.indexOf(data[position].underlyingCompetenciesEncoded + "-" + module
                                                .skillEncoded)
                                        }
                                        if (selectedKeys.indexOf(data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.masteryEncoded)
                                            != -1
                                        ) {
                                            index = selectedKeys.indexOf(data[position].underlyingCompetenciesEncoded + "-" + module
                                                .masteryEncoded)
                                        }
                                        if (selectedKeys.size > 2) {
                                            selectedKeys.removeAt(index)
                                            scores.removeAt(index)
                                            levels.removeAt(index)
                                            selectedKeys.add(index, "" + data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.knowledgeEncoded)
                                            scores.add(index, Integer.parseInt(module.knowledgeScore))
                                            levels.add(index, module.skillEncoded)
                                        } else if (index != -1) {
                                            selectedKeys.removeAt(index)
                                            scores.removeAt(index)
                                            levels.removeAt(index)
                                            selectedKeys.add(index, "" + data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.knowledgeEncoded)
                                            scores.add(index, Integer.parseInt(module.knowledgeScore))
                                            levels.add(index, module.skillEncoded)
                                        } else {
                                            selectedKeys.add("" + data[position].underlyingCompetenciesEncoded + "-" +
                                                    module.knowledgeEncoded)
                                            scores.add(Integer.parseInt(module.knowledgeScore))
                                            levels.add(module.skillEncoded)
                                        }
                                    } else {
                                        // The oldest entry is removed before the new one is
                                        // appended, so the lists never go past three entries and
                                        // the new key always ends up last.
                                        if (selectedKeys.size > 2) {
                                            selectedKeys.removeAt(0)
                                            scores.removeAt(0)
                                            levels.removeAt(0)
                                        }
                                        selectedKeys.add("" + data[position].underlyingCompetenciesEncoded + "-" +
                                                module.knowledgeEncoded)
                                        scores.add(Integer.parseInt(module.knowledgeScore))
                                        levels.add(module.skillEncoded)
                                    }
                                }
                                // Skill stores skillScore, with mastery as the next level.
                                R.id.skill -> {
                                    var index = -1
                                    if (selectedKeys.contains(data[position]
                                            .underlyingCompetenciesEncoded + "-" + module.notGradableEncoded)
                                        || selectedKeys.contains(data[position]
                                            .underlyingCompetenciesEncoded + "-" + module.awarenessEncoded)
                                        || selectedKeys.contains(data[position]
                                            .underlyingCompetenciesEncoded + "-" + module.knowledgeEncoded)
                                        || selectedKeys.contains(data[position]
                                            .underlyingCompetenciesEncoded + "-" + module.skillEncoded)
                                        || selectedKeys.contains(data[position]
                                            .underlyingCompetenciesEncoded + "-" + module.masteryEncoded)
                                    ) {
                                        if (selectedKeys.indexOf(data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.notGradableEncoded)
                                            != -1
                                        ) {
                                            index = selectedKeys.indexOf(data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.notGradableEncoded)
                                        }
                                        if (selectedKeys.indexOf(data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.awarenessEncoded)
                                            != -1
                                        ) {
                                            index = selectedKeys.indexOf(data[position].underlyingCompetenciesEncoded + "-" + module
                                                .awarenessEncoded)
                                        }
                                        if (selectedKeys.indexOf(data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.knowledgeEncoded)
                                            != -1
                                        ) {
                                            index = selectedKeys.indexOf(data[position].underlyingCompetenciesEncoded + "-" + module
                                                .knowledgeEncoded)
                                        }
                                        if (selectedKeys.indexOf(data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.skillEncoded)
                                            != -1
                                        ) {
                                            index = selectedKeys.indexOf(data[position].underlyingCompetenciesEncoded + "-" + module
                                                .skillEncoded)
                                        }
                                        if (selectedKeys.indexOf(data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.masteryEncoded)
                                            != -1
                                        ) {
                                            index = selectedKeys.indexOf(data[position].underlyingCompetenciesEncoded + "-" + module
                                                .masteryEncoded)
                                        }
                                        if (selectedKeys.size > 2) {
                                            selectedKeys.removeAt(index)
                                            scores.removeAt(index)
                                            levels.removeAt(index)
                                            selectedKeys.add(index, "" + data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.skillEncoded)
                                            scores.add(index, Integer.parseInt(module.skillScore))
                                            levels.add(index, module.masteryEncoded)
                                        } else if (index != -1) {
                                            selectedKeys.removeAt(index)
                                            scores.removeAt(index)
                                            levels.removeAt(index)
                                            selectedKeys.add(index, "" + data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.skillEncoded)
                                            scores.add(index, Integer.parseInt(module.skillScore))
                                            levels.add(index, module.masteryEncoded)
                                        } else {
                                            selectedKeys.add("" + data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.skillEncoded)
                                            scores.add(Integer.parseInt(module.skillScore))
                                            levels.add(module.masteryEncoded)
                                        }
                                    } else {
                                        if (selectedKeys.size > 2) {
                                            selectedKeys.removeAt(0)
                                            scores.removeAt(0)
                                            levels.removeAt(0)
                                        }
                                        selectedKeys.add("" + data[position]
                                            .underlyingCompetenciesEncoded + "-" + module.skillEncoded)
                                        scores.add(Integer.parseInt(module.skillScore))
                                        levels.add(module.masteryEncoded)
                                    }
                                }
                                // Mastery stores masteryScore. It is the top level, so the next
                                // level recorded is an empty string.
                                R.id.mastery -> {
                                    var index = -1
                                    if (selectedKeys.contains(data[position]
                                            .underlyingCompetenciesEncoded + "-" + module.notGradableEncoded)
                                        || selectedKeys.contains(data[position]
                                            .underlyingCompetenciesEncoded + "-" + module.awarenessEncoded)
                                        || selectedKeys.contains(data[position]
                                            .underlyingCompetenciesEncoded + "-" + module.knowledgeEncoded)
                                        || selectedKeys.contains(data[position]
                                            .underlyingCompetenciesEncoded + "-" + module.skillEncoded)
                                        || selectedKeys.contains(data[position]
                                            .underlyingCompetenciesEncoded + "-" + module.masteryEncoded)
                                    ) {
                                        if (selectedKeys.indexOf(data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.notGradableEncoded)
                                            != -1
                                        ) {
                                            index = selectedKeys.indexOf(data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.notGradableEncoded)
                                        }
                                        if (selectedKeys.indexOf(data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.awarenessEncoded)
                                            != -1
                                        ) {
                                            index = selectedKeys.indexOf(data[position].underlyingCompetenciesEncoded + "-" + module
                                                .awarenessEncoded)
                                        }
                                        if (selectedKeys.indexOf(data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.knowledgeEncoded)
                                            != -1
                                        ) {
                                            index = selectedKeys.indexOf(data[position].underlyingCompetenciesEncoded + "-" + module
                                                .knowledgeEncoded)
                                        }
                                        if (selectedKeys.indexOf(data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.skillEncoded)
                                            != -1
                                        ) {
                                            index = selectedKeys.indexOf(data[position].underlyingCompetenciesEncoded + "-" + module
                                                .skillEncoded)
                                        }
                                        if (selectedKeys.indexOf(data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.masteryEncoded)
                                            != -1
                                        ) {
                                            index = selectedKeys.indexOf(data[position].underlyingCompetenciesEncoded + "-" + module
                                                .masteryEncoded)
                                        }
                                        if (selectedKeys.size > 2) {
                                            selectedKeys.removeAt(index)
                                            scores.removeAt(index)
                                            levels.removeAt(index)
                                            selectedKeys.add(index, "" + data[position]
                                                .underlyingCompetenciesEncoded + "-" + module.masteryEncoded)
                                            scores.add(index, Integer.parseInt(module.masteryScore))
                                            levels.add(index, "")
                                        } else if (index != -1) {
                                            selectedKeys.removeAt(index)
                                            scores.removeAt(index)
                                            levels.removeAt(index)
                                            selectedKeys.add(index, "" + data[position].underlyingCompetenciesEncoded + "-" + module.masteryEncoded)
                                            scores.add(index, Integer.parseInt(module.masteryScore))
                                            levels.add(index, "")
                                        } else {
                                            selectedKeys.add("" + data[position].underlyingCompetenciesEncoded + "-" + module.masteryEncoded)
                                            levels.add("")
                                            scores.add(Integer.parseInt(module.masteryScore))
                                        }
                                    } else {
                                        if (selectedKeys.size > 2) {
                                            selectedKeys.removeAt(0)
                                            scores.removeAt(0)
                                            levels.removeAt(0)
                                        }
                                        selectedKeys.add("" + data[position].underlyingCompetenciesEncoded + "-" + module.masteryEncoded)
                                        scores.add(Integer.parseInt(module.masteryScore))
                                        levels.add("")
                                    }
                                }
                                else -> {
                                    // A radio id outside the five levels leaves the lists
                                    // untouched and skips the refresh.
                                    return
                                }
                            }
                            // Redraws every cell after a change, which also looks up each cell's
                            // module again in onBindViewHolder.
                            notifyDataSetChanged()
                        }
                    })
                }
            })
        }

        /**
         * Keeps the list it is given rather than a copy, so later in-place changes to that list
         * appear after the next notify.
         */
        fun setCompetencies(data: ArrayList<CoachingModule>) {
            this.data = data
            notifyDataSetChanged()
        }

        /**
         * Using the position as the view type gives every cell its own type, so a holder is only
         * ever rebound at the position it was created for.
         */
        override fun getItemViewType(i: Int): Int {
            return i
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): CompetencyViewHolder {
            // Inflated without attaching to the parent. With no parent, rootView is the inflated
            // view itself.
            val view =
                LayoutInflater.from(con).inflate(R.layout.coaching_grid_text_layout, parent,
                    false)
            val rootView = view.rootView
            return CompetencyViewHolder(rootView)
        }

        /**
         * Returns the live list rather than a copy. saveCoachingCall reads it with the same index
         * it uses for the keys.
         */
        fun getScores(): ArrayList<Int> {
            return this.scores
        }

        /**
         * The sum of all entry scores, as text. Example: scores [1, 3, 4] give "8", and with no
         * selections the result is "0".
         */
        val totalScore: String
            get() {
                var score = 0
                for (i in scores) {
                    score += i
                }
                return score.toString()
            }

        /**
         * Returns the live list of encoded next levels, which saveCoachingCall reads by index into
         * each row's nextActionEncoded.
         */
        fun getLevels(): ArrayList<String> {
            return this.levels
        }

        /**
         * Returns the live key list. The continue button checks its size, and saveCoachingCall
         * splits each entry into competency and level.
         */
        fun getselectedCallPlanList(): ArrayList<String> {
            return this.selectedKeys
        }

        /**
         * Holds the label view and the selection marker, both looked up once when the holder is
         * created.
         */
        class CompetencyViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            val checkBox: View
            val text: CustomTextViewNormal

            init {
                this.text = itemView.findViewById<CustomTextViewNormal>(R.id.text1)
                this.checkBox = itemView.findViewById<View>(R.id.selection)
            }
        }
    }
}
