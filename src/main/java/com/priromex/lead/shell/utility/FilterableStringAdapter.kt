/*
 * An ArrayAdapter of strings whose count, items and rows come from displayedItems rather than the
 * base adapter's own storage. Setting allItems resets displayedItems to that same list. The filter
 * builds a new list and publishes it back into displayedItems, then notifies observers so the view
 * refreshes. Each row is inflated from layoutResourceId, which must contain a CustomTextViewNormal
 * with id text1.
 */
package com.priromex.lead.shell.utility

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import com.lead.pm.nr.R

class FilterableStringAdapter(private val context: Context, private val layoutResourceId: Int): ArrayAdapter<String>(context, layoutResourceId) {

      /**
       * The currently visible items. getCount, getItem and getView all index into this list.
       */
      var displayedItems = arrayListOf<String>()
      var allItems = arrayListOf<String>()
          set(value) {
              field = value
              // Both properties now refer to the same list instance until a filter publishes a new
              // one.
              displayedItems = value
          }

    override fun getCount(): Int {
        return displayedItems.size;
    }

    override fun getItem(position: Int): String? {
        return displayedItems[position]
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                var results = arrayListOf<String>()
                if (constraint == null) {
                    throw NullPointerException()
                }
                // An empty constraint restores the full list.
                if (constraint.isEmpty()) {
                    results = allItems
                }
                else
                {
                    for(item in allItems)
                    {
                        // Keeps only whole-string matches that ignore case. For example, "abc"
                        // keeps "ABC" but not "abcd".
                        if(item.equals(constraint.toString(),true))
                        {
                            results.add(item)
                        }
                    }
                }
                val filterResults = FilterResults()
                filterResults.values = results

                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
                // Filter calls this on the UI thread after performFiltering has run.
                displayedItems= filterResults!!.values as ArrayList<String>
                notifyDataSetChanged()
            }

        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // convertView is not reused, so a fresh row is inflated on every call.
        val v = LayoutInflater.from(context).inflate(layoutResourceId, parent, false)
        val stringItem = v.findViewById<CustomTextViewNormal>(R.id.text1)
               stringItem.text=displayedItems[position]

          return v
    }
}
