/*
 * Shows the services selected for one lead as a list, read from the local database through the
 * distributor DAO. onCreate takes the lead id from the arguments, and onCreateView inflates the
 * layout and calls setupRecyclerView, which builds the nested ServiceAdapter and loads the rows at
 * once. reloadServiceList repeats the same query later and needs setupRecyclerView to have run
 * first. Each row shows the decoded service name, then the unit count followed by the decoded unit
 * of measure in smaller text.
 */
package app.amount

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lead.model.OpportunityService
import app.ui.binding.ListContentBinding
import app.ui.binding.TwoTextBinding
import com.priromex.lead.shell.app.App
import com.priromex.lead.shell.utility.Base64Utils
import com.lead.pm.nr.R

class ServiceDetailsFragment : Fragment() {

    /**
     * Holds "0" only until onCreate reads the real id; both DAO queries use whatever value is here
     * when they run.
     */
    private var leadId="0"

    /**
     * Assigned in setupRecyclerView, so calling reloadServiceList before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ServiceAdapter
    companion object

    private lateinit var binding: ListContentBinding
    private fun setupRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = linearLayoutManager
        adapter = ServiceAdapter()
        binding.recyclerView.adapter = adapter
        val leadList =  App.getInstance().database.distributorDao().getSelectedByLeadId(leadId)
        // The cast needs the DAO result to be an ArrayList at runtime; the list reference itself
        // becomes the adapter's data.
        adapter.setItems(leadList as ArrayList<OpportunityService>)
    }

    fun reloadServiceList(){
        val leadList =  App.getInstance().database.distributorDao().getSelectedByLeadId(leadId)
        adapter.setItems(leadList as ArrayList<OpportunityService>)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       // Both non-null assertions make a "lead_id" string argument a precondition; without it
       // onCreate throws NullPointerException.
       leadId = arguments!!.getString("lead_id")!!
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding must be assigned before setupRecyclerView runs, since that method reaches the
        // RecyclerView through it.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_service_details,null,false)
        setupRecyclerView()
        return binding.root
    }



    override fun onDestroyView() {
        super.onDestroyView()

    }
    override fun onDetach() {
        super.onDetach()

    }


    class ServiceAdapter  : RecyclerView.Adapter<ServiceViewHolder>(){

        private var items = ArrayList<OpportunityService>()
        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {

            // Both branches are needed because holders are recycled and keep the previous
            // background: rows 0 and 2 get pale gray, row 1 gets white.
            if(position%2==0){
                holder.itemView.setBackgroundResource(R.color.paleGray)
            }else{
                holder.itemView.setBackgroundResource(R.color.white)
            }

            val unitOfmeasure = SpannableStringBuilder("\b"+Base64Utils.decodeBase64(items[position].unitOfMeasureEncoded))
            val numberOfUnits =  SpannableStringBuilder(items[position].noOfUnits)
            holder.binding.firstText.text = Base64Utils.decodeBase64(items[position].opportunityServiceNameEncoded)

            // The span covers the whole unit string, including its leading character, so with
            // noOfUnits "5" and a decoded unit "kg" the count shows at full size and the unit at
            // 80%.
            unitOfmeasure.setSpan(RelativeSizeSpan(0.8f), 0,unitOfmeasure.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.binding.secondText.text = numberOfUnits.append(unitOfmeasure)
        }

        fun setItems(data:ArrayList<OpportunityService>)
        {
            // The caller's list is kept as is rather than copied, and the full refresh rebinds
            // every visible row.
            items = data
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
            val binding = DataBindingUtil.inflate<TwoTextBinding>(LayoutInflater.from(parent.context), R.layout.service_list_apater, parent, false)
            return ServiceViewHolder(binding)
        }
    }

    class ServiceViewHolder(val binding : TwoTextBinding) : RecyclerView.ViewHolder(binding.root){

    }
}
