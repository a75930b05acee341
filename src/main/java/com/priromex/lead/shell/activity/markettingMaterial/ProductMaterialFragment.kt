/*
 * Shows a searchable list of media items loaded from subSectorDao().getProductItems() in the
 * shared tab_material_common layout. onCreate builds the binding and adapter once, fills the list,
 * then attaches the search watchers. onCreateView just returns that prebuilt root. Typing in
 * either field runs an adapter filter picked by a per-field integer.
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

class ProductMaterialFragment : Fragment() {

    private lateinit var binding: InputFormBaseBinding
    private lateinit var adapter: MaterialListAdapter
    private var viewCache: HashMap<Int, View>? = null

    /**
     * Because of the ?. call, this does nothing while viewCache is null.
     */
    fun clearViewCache() {
        viewCache?.clear()
    }


    /**
     * Filtering runs in onTextChanged, so it repeats on every edit. The first field passes 1 to
     * createFilter and the second passes 2, the same value the other material tab gives its second
     * field.
     */
    private fun addSearchListeners() {


        binding.firstEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                adapter.createFilter(1).filter(s.toString())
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

            override fun afterTextChanged(s: Editable?) {
            }


        })
    }

    /**
     * Delegates to the adapter so the hosting code can redraw the list without rebuilding this
     * fragment.
     */
    fun refresh() {
        adapter.refreshList()
    }


    /**
     * Items are read directly in onCreate, and the adapter is set on the RecyclerView only once it
     * holds them.
     */
    private fun setupRecyclerView() {
        binding.materialList.layoutManager = LinearLayoutManager(activity)
        val tempList = App.getInstance().database.subSectorDao().getProductItems()
        adapter.updateItems(tempList as ArrayList<MediaItem>)
        binding.materialList.adapter = adapter
    }


    /**
     * adapter is lateinit, so it must be created before setupRecyclerView and addSearchListeners,
     * or Kotlin throws UninitializedPropertyAccessException. activity!! throws if no activity is
     * attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated once with no parent, so repeated onCreateView calls hand back this same view
        // tree.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.tab_material_common, null, false)
        adapter = MaterialListAdapter(activity!!)
        binding.inputLayoutProduct.hint = activity!!.resources.getString(R.string.product)
        setupRecyclerView()
        addSearchListeners()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root

    }

    /**
     * Clears only the cache. binding and adapter stay for the next onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onResume() {
        super.onResume()
    }
}
