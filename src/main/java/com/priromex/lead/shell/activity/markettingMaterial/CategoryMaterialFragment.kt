/*
 * Shows a searchable list of media items loaded from subSectorDao().getDistributorItems() in the
 * shared tab_material_common layout. onCreate builds the binding and adapter once, fills the list,
 * then wires both search fields. onCreateView only returns that prebuilt root. Each keystroke runs
 * an adapter filter chosen by an integer tied to the field.
 */
package com.priromex.lead.shell.activity.markettingMaterial

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.MaterialListAdapter
import app.ui.binding.InputFormBaseBinding
import app.lead.model.MediaItem
import com.priromex.lead.shell.app.App
import com.lead.pm.nr.R

class CategoryMaterialFragment : Fragment() {

    private lateinit var binding: InputFormBaseBinding
    private lateinit var adapter: MaterialListAdapter
    private var viewCache: HashMap<Int, View>? = null


    /**
     * Work happens only in onTextChanged, so the filter reruns on every edit, deletions included.
     * The first field passes 3 to createFilter and the second passes 2.
     */
    private fun addSearchListeners() {


        binding.firstEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                adapter.createFilter(3).filter(s.toString())
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        binding.secondEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sa: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(sa: CharSequence?, start: Int, before: Int, count: Int) {
                adapter.createFilter(2).filter(sa.toString())

            }


            override fun afterTextChanged(arg0: Editable?) {
            }
        })
    }



    /**
     * The DAO is called directly inside onCreate. The adapter is attached only after updateItems
     * has given it the data.
     */
    private fun setupRecyclerView() {
        binding.materialList.layoutManager = LinearLayoutManager(activity)
        val tempList = App.getInstance().database.subSectorDao().getDistributorItems()
        adapter.updateItems(tempList as ArrayList<MediaItem>)
        binding.materialList.adapter = adapter
    }

    /**
     * Because of the ?. call, this does nothing while viewCache is null.
     */
    fun clearViewCache() {
        viewCache?.clear()
    }


    fun refresh() {
        adapter.refreshList()
    }


   /**
    * Order matters here. adapter is lateinit, so it must be assigned before setupRecyclerView and
    * addSearchListeners use it, or Kotlin throws UninitializedPropertyAccessException. activity!!
    * throws if no activity is attached yet.
    */
   override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no parent, the view tree is built once per fragment instance. Every later
        // onCreateView returns this same root, with its list and search text.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.tab_material_common, null, false)
        adapter = MaterialListAdapter(activity!!)
        binding.inputLayoutProduct.hint=activity!!.resources.getString(R.string.lb_category_serarch)
        setupRecyclerView()
        addSearchListeners()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    /**
     * Only the cache is cleared here. binding and adapter remain for the next onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onResume() {
        super.onResume()
    }


}
