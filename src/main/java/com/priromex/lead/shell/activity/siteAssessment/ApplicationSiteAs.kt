/*
 * Shows the site assessment step that lists the equipment recorded for the assessment named by the
 * "sa_id" extra. Each equipment row holds a nested, checkable list of applications whose selection
 * is written straight to the database. onCreate wires the layout and the outer adapter, reads
 * sa_id, then calls setupViews to fill the list, and onResume reloads it each time the screen
 * comes back. EquipmentAdapter queries leadDetailDao for each equipment row and hands the result
 * to ApplicationAdapter, which adds a ChildApplicationAdapter when an application matches more
 * than one detail row. Every navigation handler finishes this activity, and all of them except
 * goHome pass sa_id on.
 */
package com.priromex.lead.shell.activity.siteAssessment

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lead.model.EquipmentEntry
import app.lead.model.EquipmentSelection
import app.ui.binding.ApplicationListBindingBase
import app.ui.binding.RecyclerCheckBinding
import app.ui.binding.WorkListBinding
import app.ui.dialog.DsrQuestionDialog
import app.ui.dialog.HintDialog
import com.priromex.lead.shell.activity.launcher.LeadMenu
import com.priromex.lead.shell.app.App
import com.priromex.lead.shell.utility.Logger
import com.lead.pm.nr.R

class ApplicationSiteAs : AppCompatActivity(), View.OnClickListener {
    /**
     * Set in setupViews and applied only to the title view.
     */
    private lateinit var boldTypeface: Typeface
    private lateinit var binding: ApplicationListBindingBase
    /**
     * Stays 0 until onCreate reads the extra, and a missing "sa_id" extra also leaves it 0;
     * onResume reads it again.
     */
    private var saId: Int = 0
    private lateinit var adapter: EquipmentAdapter

    /**
     * Shared by the back and previous buttons. REORDER_TO_FRONT brings an existing CreateNewSiteAs
     * instance in the task forward instead of stacking a new one, and finish() drops this screen,
     * so going back does not return here.
     */
    private fun openCreateSiteAs() {
        val intent = Intent(this, CreateNewSiteAs::class.java).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra("sa_id",saId)
        startActivity(intent)

        finish()
    }

    /**
     * Leaves the flow for the launcher menu without passing sa_id. The slide animations must be
     * set right after startActivity to apply to this switch.
     */
    private fun goHome() {
        startActivity(Intent(this, LeadMenu::class.java))
        overridePendingTransition(R.anim.slide_inleft, R.anim.slide_outright)
        finish()
    }

    /**
     * Reached from the save button and from the hint dialog's confirm button. Unlike the circle
     * shortcut, it adds no reorder flag, so a new GoodPractice screen is started.
     */
    private fun openGoodPractice() {
        val intent = Intent(this, GoodPractice::class.java)
        intent.putExtra("sa_id",saId)
        startActivity(intent)
        overridePendingTransition(
            R.anim.slide_inleft,
            R.anim.slide_outright
        )
        finish()
    }

    /**
     * Must run after binding, adapter and saId are set, because it reads all three; onCreate keeps
     * that order.
     */
    private fun setupViews() {
        Typeface.createFromAsset(assets, "fonts/futura_Book.ttf")
        boldTypeface =
            Typeface.createFromAsset(assets, "fonts/futura_Bold.ttf")

        val title = findViewById<TextView>(R.id.txt_title)
        title.typeface = boldTypeface

        binding.header.backButton.setOnClickListener(this)
        binding.header.homeButton.setOnClickListener(this)
        binding.nextScreen.setOnClickListener(this)
        // The next button starts hidden, so showHintDialog is only reached if the button is made
        // visible again.
        binding.nextScreen.visibility = View.GONE
        binding.titleText.text= "Site Assessment "
        binding.stepSelector!!.stepTwo.setBackgroundResource(R.drawable.current_circle_focused)
        // The cast requires the DAO to return an ArrayList; any other List type would throw
        // ClassCastException here and in onResume.
        val equipmentList=App.getInstance().database.leadEventDao().getEventsByType(saId)
        adapter.setData(equipmentList as ArrayList<EquipmentEntry>)
        findViewById<View>(R.id.good_practices).setBackgroundResource(R.drawable.yellow_circle)
        // The six step circles below all follow one pattern: mark the circle, then on tap open
        // that step with sa_id, reorder it to the front if it already exists, and finish this
        // screen.
        findViewById<View>(R.id.good_practices).setOnClickListener {
            val intent = Intent(this, GoodPractice::class.java)
            intent.putExtra("sa_id",saId)
            startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            finish()
        }
        findViewById<View>(R.id.improvement_needed).setBackgroundResource(R.drawable.yellow_circle)
        findViewById<View>(R.id.improvement_needed).setOnClickListener {
            val intent = Intent(this, ImproveNeeded::class.java)
            intent.putExtra("sa_id",saId)
            startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            finish()
        }

        findViewById<View>(R.id.current_product).setBackgroundResource(R.drawable.yellow_circle)
        findViewById<View>(R.id.current_product).setOnClickListener {
            val intent = Intent(this, CurrentProduct::class.java)
            intent.putExtra("sa_id",saId)
            startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            finish()
        }
        findViewById<View>(R.id.product_suggesstion).setBackgroundResource(R.drawable.yellow_circle)
        findViewById<View>(R.id.product_suggesstion).setOnClickListener {
            val intent = Intent(this, SuggestedProductsSiteAs::class.java)
            intent.putExtra("sa_id",saId)
            startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            finish()
        }
        findViewById<View>(R.id.site_notes).setBackgroundResource(R.drawable.yellow_circle)
        findViewById<View>(R.id.site_notes).setOnClickListener {
            val intent = Intent(this, SiteAssessmentNotes::class.java)
            intent.putExtra("sa_id",saId)
            startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            finish()
        }
        findViewById<View>(R.id.view_reports).setBackgroundResource(R.drawable.yellow_circle)
        findViewById<View>(R.id.view_reports).setOnClickListener {
            val intent = Intent(this, PrepareReportSiteAs::class.java)
            intent.putExtra("sa_id",saId)
            startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            finish()
        }
    }



    /**
     * Called by both nested adapters through their context, which therefore has to be this
     * activity.
     */
    fun showDsrQuestionDialog(appName:String,sectorName:String) {
        DsrQuestionDialog(this,appName,sectorName)

    }

    /**
     * Left empty: the back key does not leave this screen.
     */
    override fun onBackPressed() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.application_siteas)
        // Step one goes back to CreateNewSiteAs with no reorder flag, so this path always starts a
        // fresh instance, unlike openCreateSiteAs.
        binding.stepSelector!!.stepOne.setBackgroundResource(R.drawable.yellow_circle)
        binding.stepSelector!!.stepOne.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    val intent = Intent(this@ApplicationSiteAs, CreateNewSiteAs::class.java)
                    intent.putExtra("sa_id",saId)
                    startActivity(intent)
                    finish()
                }
            }
        )
        // The adapter is created before setupViews, since setupViews calls setData on it.
        adapter = EquipmentAdapter(this)
        binding.apllicationList.layoutManager = LinearLayoutManager(this)
        binding.apllicationList.adapter = adapter
        binding.previousScreen.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        // Read before setupViews so that the first query uses the real id rather than the default
        // 0; the click listeners above read saId only when tapped.
        saId=intent.getIntExtra("sa_id", 0)
        setupViews()
        // The dialog is configured only while the skipPmAssist5 preference is false.
        if (!App.prefs.skipPmAssist5) {
            val dialog = SiteAssessmentDialog(this)
            dialog.setIcon(resources.getDrawable(R.drawable.application))
            dialog.setScreenHint(resources.getString(R.string.lb_application_selection))
            dialog.setCheckedListener(PreferenceTutorialListener())
            dialog.setListener(TutorialFinishListener())
        }
    }

    /**
     * Routes clicks by view id. Back and previous lead to the same screen, and ids not listed here
     * are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_back -> openCreateSiteAs()
            R.id.previousScreen -> openCreateSiteAs()

            R.id.btn_home -> goHome()
            R.id.btn_save -> openGoodPractice()
            R.id.nextScreen -> showHintDialog()
        }
    }

    /**
     * Shows the SECTION_4 hints; confirming dismisses the dialog before moving on to GoodPractice.
     */
    fun showHintDialog() {
        val dialog = HintDialog(this)
        dialog.showHints(HintDialog.SECTION_4)
        dialog.setConfirmListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    dialog.dismiss()
                    openGoodPractice()
                }
            }
        )
        dialog.show()
    }

    /**
     * Outer list: each row is one EquipmentEntry, shown as a checked box that carries its own
     * nested application list.
     */
    class EquipmentAdapter(private val context:Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
        private lateinit var binding: RecyclerCheckBinding
        private var items=ArrayList<EquipmentEntry>()

        override fun getItemCount(): Int {
            return items.size
        }
        /**
         * Replaces the list reference rather than copying it, and redraws every row.
         */
        fun setData(items: ArrayList<EquipmentEntry>) {
            this.items = items
            notifyDataSetChanged()
        }

        // Every position gets its own view type
        override fun getItemViewType(position: Int): Int {
            return position
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.site_application_adapter,
                parent,
                false
            )
            return EquipmentHolder(binding)
        }

        /**
         * The checkbox is forced checked and enabled on every bind, whatever state was stored.
         */
        override fun onBindViewHolder(p0: RecyclerView.ViewHolder, position: Int) {
            val binding = (p0 as EquipmentHolder).binding
            binding.equipment.isChecked = true
            binding.equipment.isEnabled=true
            binding.equipment.text = items.get(position).equipmentName
            // A new inner adapter and layout manager are made on each bind, so the nested rows are
            // queried again by saId and globalEquipmentName every time the row is shown.
            binding.applicationList.layoutManager = LinearLayoutManager(context)
            val adapter = ApplicationAdapter(context)
            binding.applicationList.adapter = adapter
            adapter.setData(App.getInstance().database.leadDetailDao().getByPairStatus(items.get(position).saId,items.get(position).globalEquipmentName) as ArrayList<EquipmentSelection>)
        }


        class EquipmentHolder(val binding: RecyclerCheckBinding) : RecyclerView.ViewHolder(binding.root) {

        }
    }

    /**
     * Middle list: one row per EquipmentSelection for an equipment item, showing its
     * globalApplicationName.
     */
    class ApplicationAdapter(private val context:Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
        private lateinit var binding: WorkListBinding
        private var items=ArrayList<EquipmentSelection>()
        override fun getItemCount(): Int {
            return items.size
        }

        fun setData(items: ArrayList<EquipmentSelection>) {
            this.items = items
            notifyDataSetChanged()
        }

        // Every position gets its own view type
        override fun getItemViewType(position: Int): Int {
            return position
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.site_application_child,
                parent,
                false
            )
            return ApplicationHolder(binding)
        }

        /**
         * Runs three or four database queries per bound row on the calling thread: the customer
         * record, the reference data, the matching detail rows and the exists check.
         */
        override fun onBindViewHolder(p0: RecyclerView.ViewHolder, position: Int) {
            val holder = p0 as ApplicationHolder
            val customerDetail = App.getInstance().database.itemDao2().getById(items.get(position).saId.toInt())
            val referenceData= App.getInstance().database.referenceDataDao().findByApplicationAndSector(items.get(position).globalApplicationName,customerDetail.customerSector)
            holder.binding.txtApllicaiton.text= items.get(position).globalApplicationName
            // The question button appears only when reference data exists for this application in
            // the customer's sector.
            if(referenceData.isEmpty())holder.binding.question.visibility = View.GONE
            else holder.binding.question.visibility = View.VISIBLE
            holder.binding.txtApllicaiton.isChecked = items.get(position).selectionStatus.equals("yes",true)
            // The rows sharing this sa_id, application and equipment name decide the layout. For
            // example, 3 matches show a child list of 3, while 1 or 0 matches leave the child list
            // as it was.
            val list = App.getInstance().database.leadDetailDao().getByApplication(items.get(position).saId,items.get(position).globalApplicationName,items.get(position).equipmentName)
            if(list.size>1){
                holder.binding.applicationChildLsit.visibility = View.VISIBLE
                holder.binding.applicationChildLsit.layoutManager = LinearLayoutManager(context)
                val adapter = ChildApplicationAdapter(context)
                holder.binding.applicationChildLsit.adapter=adapter
                adapter.setData(list as ArrayList<EquipmentSelection>)

            }

            // Checking with more than one match reopens the child list and writes nothing; with
            // one or no match it hides the list and saves "yes" for this row only.
            holder.binding.txtApllicaiton.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {


                    if (list.size>1){
                        holder.binding.applicationChildLsit.visibility = View.VISIBLE
                        holder.binding.applicationChildLsit.layoutManager = LinearLayoutManager(context)
                        val adapter = ChildApplicationAdapter(context)
                        holder.binding.applicationChildLsit.adapter=adapter
                        adapter.setData(list as ArrayList<EquipmentSelection>)
                    }
                    else{
                        holder.binding.applicationChildLsit.visibility = View.GONE
                        if (isChecked) {
                            items[position].selectionStatus = "yes"
                            App.getInstance().database.leadDetailDao().setStatusPair(items[position].id.toString(),"yes" )
                        } else {
                            items[position].selectionStatus = "no"

                            App.getInstance().database.leadDetailDao().setStatusPair(items[position].id.toString(),"no" )
                        }
                    }

                }
                else{
                    holder.binding.applicationChildLsit.visibility = View.GONE
                    items[position].selectionStatus = "no"
                    // Unchecking writes "no" to each row sharing this sa_id, application and
                    // equipment name.
                    list.forEach { App.getInstance().database.leadDetailDao().setStatusPair(it.id.toString(),"no") }

                }
            }
            // The listener is already attached, so when exists() differs from the state set from
            // selectionStatus above, this assignment runs the listener and its database writes
            // during binding.
            holder.binding.txtApllicaiton.isChecked=
                App.getInstance().database.leadDetailDao().exists(items.get(position).saId,items.get(position).equipmentName,items.get(position).globalApplicationName)

            // The position captured at bind time selects the item; the cast needs the adapter's
            // context to be ApplicationSiteAs.
            holder.binding.question.setOnClickListener {
                (context as ApplicationSiteAs).showDsrQuestionDialog(items[position].globalApplicationName,customerDetail.customerSector)
            }
        }

        class ApplicationHolder(val binding: WorkListBinding) : RecyclerView.ViewHolder(binding.root) {

        }
    }

    /**
     * Innermost list: it shows detailedApplication for each detail row under one application and
     * saves each checkbox on its own.
     */
    class ChildApplicationAdapter(private val context:Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
        private lateinit var binding: WorkListBinding
        private var items=ArrayList<EquipmentSelection>()
        override fun getItemCount(): Int {
            return items.size
        }

        fun setData(items: ArrayList<EquipmentSelection>) {
            this.items = items
            notifyDataSetChanged()
        }

        // Every position gets its own view type
        override fun getItemViewType(position: Int): Int {
            return position
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.site_application_child,
                parent,
                false
            )
            return ChildHolder(binding)
        }

        /**
         * Uses the same customer and reference-data lookup as ApplicationAdapter, so the question
         * button rules match.
         */
        override fun onBindViewHolder(p0: RecyclerView.ViewHolder, position: Int) {
            val holder = p0 as ChildHolder
            val customerDetail = App.getInstance().database.itemDao2().getById(items.get(position).saId.toInt())
            val referenceData= App.getInstance().database.referenceDataDao().findByApplicationAndSector(items.get(position).globalApplicationName,customerDetail.customerSector)
            holder.binding.txtApllicaiton.text= items.get(position).detailedApplication
            if(referenceData.size==0)holder.binding.question.visibility = View.GONE
            else holder.binding.question.visibility = View.VISIBLE
            Logger.log(items[position].detailedApplication,items[position].selectionStatus)
            holder.binding.txtApllicaiton.isChecked = items.get(position).selectionStatus.equals("yes",true)
            holder.binding.txtApllicaiton.setOnClickListener {
                // A CompoundButton toggles before its click listener runs, so isChecked already
                // holds the new state; for example, tapping an unchecked box stores "yes" in
                // memory and in the database.
                items[position].selectionStatus = if(holder.binding.txtApllicaiton.isChecked) "yes" else "no"
                App.getInstance().database.leadDetailDao().setStatusPair(items[position].id.toString(),items[position].selectionStatus )


            }

            holder.binding.question.setOnClickListener {
                (context as ApplicationSiteAs).showDsrQuestionDialog(items[position].globalApplicationName,customerDetail.customerSector)

            }
        }

        class ChildHolder(val binding: WorkListBinding) : RecyclerView.ViewHolder(binding.root) {

        }
    }

    /**
     * Reloads the equipment list on every return to this screen, including right after onCreate,
     * so changes saved in other steps show up here.
     */
    override fun onResume() {
        super.onResume()
        saId=intent.getIntExtra("sa_id", 0)
        val equipmentList=App.getInstance().database.leadEventDao().getEventsByType(saId)
        adapter.setData(equipmentList as ArrayList<EquipmentEntry>)
    }
}
