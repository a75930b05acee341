/*
 * Shows one row per EquipmentSelection and lets the user pick up to two suggested products from
 * the good, better, best and premium tiers found for that row's equipment and application, or add
 * an extra product chosen from a searchable list. Selection changes are written straight back
 * through leadDetailDao with isSyncToServer reset to 0, and then the row is rebound or the whole
 * list reloaded. The tier checkbox listeners share a per-bind products list with refreshSelection,
 * which orders the picks into suggestedProduct1 and suggestedProduct2 by how many matching lead
 * details each already has. The host context must be SuggestedProductsSiteAs, which opens tier
 * edit dialogs, shows application info and reloads the list. Rows with a user-defined application
 * can be renamed or deleted, and other rows can be copied into a new user-defined application
 * record.
 */
package com.priromex.lead.shell.activity.siteAssessment

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ProductCompareBaseBinding
import app.ui.callback.ItemActionListener
import app.ui.dialog.EditTextDialog
import app.ui.dialog.LeadCommonDialog
import app.lead.model.EquipmentSelection
import app.ui.selection.SearchableSelectionDialog
import com.priromex.lead.shell.app.App
import com.lead.pm.nr.R

/**
 * The context is cast to SuggestedProductsSiteAs while binding and inside several listeners, so
 * any other Context type fails with a ClassCastException as soon as a row is bound.
 */
class SuggestedProductAdapter(private var context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Listeners read and mutate these objects by position and then save them, so the list's
     * elements are the records that get written to the database.
     */
    private var items = ArrayList<EquipmentSelection>()
    /**
     * Tier codes passed to showEditDialog to say which tier text was tapped; the numbers do not
     * follow tier order (best is 2, better is 3).
     */
    private val goodType = 1
    private val bestType = 2
    private val betterType = 3
    private val premiumType = 4

    override fun getItemCount(): Int = items.size

    /**
     * Defers to the base adapter, which returns RecyclerView.NO_ID, so rows have no stable ids.
     */
    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    /**
     * Replaces the list reference rather than copying it, so later edits made by this adapter also
     * change the caller's list.
     */
    fun setItems(data: ArrayList<EquipmentSelection>) {
        notifyDataSetChanged()
        this.items = data
        notifyDataSetChanged()
    }

    /**
     * Overwritten by every onCreateViewHolder call; each holder keeps its own binding, and binding
     * always goes through holder.binding.
     */
    private lateinit var binding: ProductCompareBaseBinding

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for the same position it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The layout is inflated as a ProductCompareBaseBinding, so suggestion_parent_adapter must be
     * the layout that generates that binding class.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.suggestion_parent_adapter, parent, false
        )
        return ProductViewHolder(binding)
    }

    /**
     * Writes the user's tier picks into the record: with one product it fills slot 1 and clears
     * slot 2; with two it reorders them by usage count. It then saves the record and asks for a
     * rebind. Callers keep products to at most two entries.
     */
    private fun refreshSelection(
        adapterPosition: Int,
        products: ArrayList<String>,
        holder: RecyclerView.ViewHolder
    ) {
        // The parent item is looked up only to supply customerSector to the count queries; saId
        // must parse as an Int.
        val item =
            App.getInstance().database.itemDao2().getById(items[adapterPosition].saId.toInt())
        // If products is empty the loop body never runs, so both suggestion fields keep their old
        // values, but the record is still saved below.
        for (i in 0 until products.size) {
            // A single pick goes into slot 1 and slot 2 is emptied; when there are two picks the i
            // == 1 pass overwrites both slots.
            if (i == 0) {
                items[adapterPosition].suggestedProduct1 = products[i]
                items[adapterPosition].suggestedProduct2 = ""
            }
            // Both counts use the same filters and differ only in the product; detailedApplication
            // must be non-null, otherwise the !! throws.
            if (i == 1) {
                val sps1_count = App.getInstance().database.leadDetailDao().countByFilters(
                    items[adapterPosition].saId,
                    products[0],
                    items[adapterPosition].equipmentName,
                    items[adapterPosition].globalApplicationName,
                    items[adapterPosition].detailedApplication!!, item.customerSector
                )
                val sps2_count = App.getInstance().database.leadDetailDao().countByFilters(
                    items[adapterPosition].saId,
                    products[1],
                    items[adapterPosition].equipmentName,
                    items[adapterPosition].globalApplicationName,
                    items[adapterPosition].detailedApplication!!, item.customerSector
                )
                // The product with the higher count goes into slot 2, and a tie keeps the list
                // order. Example: products ["A", "B"] with counts 5 and 3 give suggestedProduct1 =
                // B and suggestedProduct2 = A; counts 3 and 3 give A then B.
                if (sps1_count > sps2_count) {
                    items[adapterPosition].suggestedProduct2 = products[0]
                    items[adapterPosition].suggestedProduct1 = products[1]
                } else {
                    items[adapterPosition].suggestedProduct2 = products[1]
                    items[adapterPosition].suggestedProduct1 = products[0]
                }
            }
        }
        // Marks the record as changed locally before it is saved, so it is picked up for the next
        // sync.
        items[adapterPosition].isSyncToServer = 0
        App.getInstance().database.leadDetailDao().update(items[adapterPosition])
        // The rebind is posted so that it runs after the current checkbox callback returns, not
        // while the listener is still being dispatched.
        holder.itemView.post { notifyItemChanged(adapterPosition) }
    }


    /**
     * Binding queries the database on every call and installs fresh listeners, all of which
     * capture this position, the tierProducts lookup and the local products list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Collects the tier products that are checked for this row, oldest first, and never holds
        // more than two. It is seeded below from the saved suggestions and then changed by the
        // checkbox listeners.
        var products = ArrayList<String>()

        holder as ProductViewHolder
        // Fetched for the row's saId and not read again in this method.
        val item =
            App.getInstance().database.itemDao2().getById(items[position].saId.toInt())
        var applicationDetails =
            items[position].equipmentName + " : "
        applicationDetails += items[position].globalApplicationName
        applicationDetails += ": "
        applicationDetails += items[position].detailedApplication
        applicationDetails = "" + applicationDetails
        // The activity is captured here and used by the tier text and info icon listeners; the
        // other listeners cast the context again.
        val siteAsAct = context as SuggestedProductsSiteAs
        val applicationName = items[position].globalApplicationName
        val equipmentName = items[position].globalEquipmentName
        // Rows alternate colours: even positions are pale gray, odd positions white.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundResource(R.color.paleGray)
        } else {
            holder.itemView.setBackgroundResource(R.color.white)
        }
        val productQueryDao = App.getInstance().database.universalProductQueryDao()
        val tierProducts = productQueryDao.getByEquipmentAndApplication(equipmentName, applicationName)
        // Tier rows with no product are hidden; they are never set visible here, which relies on
        // each position keeping its own holder.
        if (tierProducts.bestProduct.isEmpty())
            holder.binding.ltBest.visibility = View.GONE

        if (tierProducts.betterProduct.isEmpty())
            holder.binding.ltBetter.visibility = View.GONE

        if (tierProducts.goodProduct.isEmpty())
            holder.binding.ltGood.visibility = View.GONE

        if (tierProducts.premiumProduct.isEmpty())
            holder.binding.ltPremium.visibility = View.GONE

        // User-defined applications show a delete icon and all other rows a copy icon; copyDetails
        // performs the matching action.
        var icon = R.drawable.ic_copy
        if (items[position].userDefinedApplicationStatus.equals("yes", true)) {
            icon = R.drawable.ic_delete_sa
        }
        // Before Lollipop only the theme-less getDrawable exists; later versions pass a null
        // theme.
        val bg: Drawable = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            context.resources.getDrawable(icon)
        } else {
            context.resources.getDrawable(icon, null)
        }

        holder.binding.copyDetails.background = bg

        // Only a status of "no" shows detailedApplication; any other value shows
        // userDefinedApplication. Example: "Pump : Hydraulics: Press" for equipment Pump,
        // application Hydraulics and detail Press.
        if (items[position].userDefinedApplicationStatus.equals("no", true))
            holder.binding.applicationDetails.text = applicationDetails
        else {
            var data = items[position].equipmentName + " : "
            data += items[position].globalApplicationName
            data += ": "
            data += items[position].userDefinedApplication
            holder.binding.applicationDetails.text = "" + data
        }

        holder.binding.bestProduct.text = tierProducts.bestProduct
        holder.binding.betterProduct.text = tierProducts.betterProduct
        holder.binding.goodProduct.text = tierProducts.goodProduct
        holder.binding.permiumProduct.text = tierProducts.premiumProduct

        // When userDefined is "yes", suggestedProduct1 holds the extra product the user added
        // rather than a tier product.
        if (items[position].userDefined.equals("yes", true)) {
            holder.binding.ltExtra.visibility = View.VISIBLE
            holder.binding.extraProduct.text = items[position].suggestedProduct1
            holder.binding.checkExtra.isChecked = true
        } else {
            holder.binding.ltExtra.visibility = View.GONE
        }

        // The same pattern repeats for all four tiers: a tier is checked when its product matches
        // either suggestion slot, and each listener is cleared first so that setting isChecked
        // does not run a listener from an earlier bind and rewrite the record.
        if (tierProducts.bestProduct.isNotEmpty())
            if (items[position].suggestedProduct1.equals(tierProducts.bestProduct, true) ||
                items[position].suggestedProduct2.equals(tierProducts.bestProduct, true)
            ) {
                // With no extra product, both slots hold tier picks, so a matching tier is checked
                // and added to products, dropping the oldest entry if there are more than two.
                if (items[position].userDefined.equals("no", true)) {
                    holder.binding.checkBest.setOnCheckedChangeListener(null)
                    holder.binding.checkBest.isChecked = true
                    if (!products.contains(tierProducts.bestProduct)) {
                        products.add(tierProducts.bestProduct)
                    }
                    if (products.size > 2) {
                        products.removeAt(0)
                    }
                } else {
                    // With an extra product in slot 1, only slot 2 can hold a tier pick, so only a
                    // match there checks the box.
                    if (items[position].suggestedProduct2.equals(tierProducts.bestProduct, true)) {
                        holder.binding.checkBest.setOnCheckedChangeListener(null)
                        holder.binding.checkBest.isChecked = true
                    }
                }
            } else {
                // A non-matching tier is explicitly unchecked so that the box does not keep a
                // state from an earlier bind.
                holder.binding.checkBest.setOnCheckedChangeListener(null)
                holder.binding.checkBest.isChecked = false
            }

        // Unlike the other tiers, the slot 2 comparison here uses plain equals, so it is
        // case-sensitive.
        if (tierProducts.betterProduct.isNotEmpty())
            if (items[position].suggestedProduct1.equals(tierProducts.betterProduct, true) ||
                items[position].suggestedProduct2.equals(tierProducts.betterProduct)
            ) {
                if (items[position].userDefined.equals("no", true)) {
                    holder.binding.checkBetter.setOnCheckedChangeListener(null)
                    holder.binding.checkBetter.isChecked = true
                    if (!products.contains(tierProducts.betterProduct)) {
                        products.add(tierProducts.betterProduct)
                    }
                    if (products.size > 2) {
                        products.removeAt(0)
                    }
                } else {
                    if (items[position].suggestedProduct2.equals(tierProducts.betterProduct, true)) {
                        holder.binding.checkBetter.setOnCheckedChangeListener(null)
                        holder.binding.checkBetter.isChecked = true
                    }
                }
            } else {
                holder.binding.checkBetter.setOnCheckedChangeListener(null)
                holder.binding.checkBetter.isChecked = false
            }

        if (tierProducts.goodProduct.isNotEmpty())
            if (items[position].suggestedProduct1.equals(tierProducts.goodProduct, true) ||
                items[position].suggestedProduct2.equals(tierProducts.goodProduct, true)
            ) {
                if (items[position].userDefined.equals("no", true)) {
                    holder.binding.checkGood.setOnCheckedChangeListener(null)
                    holder.binding.checkGood.isChecked = true
                    if (!products.contains(tierProducts.goodProduct)) {
                        products.add(tierProducts.goodProduct)
                    }
                    if (products.size > 2) {
                        products.removeAt(0)
                    }
                } else {
                    if (items[position].suggestedProduct2.equals(tierProducts.goodProduct, true)) {
                        holder.binding.checkGood.setOnCheckedChangeListener(null)
                        holder.binding.checkGood.isChecked = true
                    }
                }
            } else {
                holder.binding.checkGood.setOnCheckedChangeListener(null)
                holder.binding.checkGood.isChecked = false
            }

        if (tierProducts.premiumProduct.isNotEmpty())
            if (items[position].suggestedProduct1.equals(tierProducts.premiumProduct, true) ||
                items[position].suggestedProduct2.equals(tierProducts.premiumProduct, true)
            ) {
                if (items[position].userDefined.equals("no", true)) {
                    holder.binding.checkPremium.setOnCheckedChangeListener(null)
                    holder.binding.checkPremium.isChecked = true
                    if (!products.contains(tierProducts.premiumProduct)) {
                        products.add(tierProducts.premiumProduct)
                    }
                    if (products.size > 2) {
                        products.removeAt(0)
                    }
                } else {
                    if (items[position].suggestedProduct2.equals(tierProducts.premiumProduct, true)) {
                        holder.binding.checkPremium.setOnCheckedChangeListener(null)
                        holder.binding.checkPremium.isChecked = true
                    }
                }
            } else {
                holder.binding.checkPremium.setOnCheckedChangeListener(null)
                holder.binding.checkPremium.isChecked = false
            }

        // Only unchecking reacts: the user confirms removal of the extra product, and saying no
        // checks the box again.
        holder.binding.checkExtra.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (!isChecked) {
                val dialog = LeadCommonDialog(context)
                dialog.setHeadingVisible(true)
                dialog.setHint(context.getString(R.string.alt_remove_product))
                dialog.setNegativeText(context.resources.getString(R.string.lb_no))
                dialog.setPositiveText(context.resources.getString(R.string.lb_yes))
                // Removing the extra product clears slot 1 and userDefined, saves, and reloads the
                // list through the activity instead of rebinding only this row.
                dialog.setPositiveListener(View.OnClickListener {
                    dialog.dismiss()
                    items[position].userDefined = "no"
                    items[position].isSyncToServer = 0
                    items[position].suggestedProduct1 = ""
                    holder.binding.extraProduct.text = ""
                    holder.binding.ltExtra.visibility = View.GONE
                    App.getInstance().database.leadDetailDao()
                        .update(items[position])
                    (context as SuggestedProductsSiteAs).refreshList()
                })
                dialog.setNegativeListener(View.OnClickListener {
                    dialog.dismiss()
                    holder.binding.checkExtra.isChecked = true
                })
            }
        }

        // Tapping a tier's product text opens the activity's edit dialog for that tier and passes
        // the whole tier lookup along with the tier code.
        holder.binding.bestProduct.setOnClickListener {
            siteAsAct.showEditDialog(tierProducts, bestType)
        }
        holder.binding.betterProduct.setOnClickListener {
            siteAsAct.showEditDialog(tierProducts, betterType)
        }
        holder.binding.goodProduct.setOnClickListener {
            siteAsAct.showEditDialog(tierProducts, goodType)
        }
        holder.binding.permiumProduct.setOnClickListener {
            siteAsAct.showEditDialog(tierProducts, premiumType)
        }


        // Each tier listener follows the same steps; checking best with two tiers already picked
        // drops the oldest. Example: products [good, better] plus best gives [good, better, best],
        // then removeAt(0) leaves [better, best], and refreshSelection orders those two.
        holder.binding.checkBest.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                // With an extra product in slot 1, a checked tier goes straight into slot 2 and
                // refreshSelection is skipped, because it would overwrite slot 1 with a tier
                // product.
                if (items[position].userDefined.equals("yes", true)) {
                    items[position].isSyncToServer = 0
                    items[position].suggestedProduct2 = tierProducts.bestProduct
                    App.getInstance().database.leadDetailDao().update(items[position])
                    holder.itemView.post { notifyItemChanged(position) }
                    return@setOnCheckedChangeListener
                }
                if (!products.contains(tierProducts.bestProduct)) {
                    products.add(tierProducts.bestProduct)
                }
                if (products.size > 2) {
                    products.removeAt(0)
                }
                items[position].isSyncToServer = 0
            } else products.remove(tierProducts.bestProduct)

            // Runs for both checking and unchecking; unchecking the only remaining pick leaves
            // products empty, which keeps the stored suggestions unchanged.
            refreshSelection(position, products, holder)
        }
        // Same flow as best, with goodProduct; the userDefined reset inside the size check is only
        // reached when userDefined is not "yes", because that case returns earlier.
        holder.binding.checkGood.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                if (items[position].userDefined.equals("yes", true)) {
                    items[position].isSyncToServer = 0
                    items[position].suggestedProduct2 = tierProducts.goodProduct
                    App.getInstance().database.leadDetailDao().update(items[position])
                    holder.itemView.post { notifyItemChanged(position) }
                    return@setOnCheckedChangeListener
                }
                if (!products.contains(tierProducts.goodProduct)) {
                    products.add(tierProducts.goodProduct)
                }
                if (products.size > 2) {
                    if (items[position].userDefined.equals("yes", true)) {
                        items[position].userDefined = "no"
                    }
                    products.removeAt(0)
                }
                items[position].isSyncToServer = 0
            } else products.remove(tierProducts.goodProduct)

            refreshSelection(position, products, holder)
        }
        // Same flow as best, with betterProduct; isSyncToServer is not reset here, but
        // refreshSelection resets it before saving.
        holder.binding.checkBetter.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                if (items[position].userDefined.equals("yes", true)) {
                    items[position].isSyncToServer = 0
                    items[position].suggestedProduct2 = tierProducts.betterProduct
                    App.getInstance().database.leadDetailDao().update(items[position])
                    holder.itemView.post { notifyItemChanged(position) }
                    return@setOnCheckedChangeListener
                }
                if (!products.contains(tierProducts.betterProduct)) {
                    products.add(tierProducts.betterProduct)
                }
                if (products.size > 2) {
                    if (items[position].userDefined.equals("yes", true)) {
                        items[position].userDefined = "no"
                    }
                    products.removeAt(0)
                }
            } else products.remove(tierProducts.betterProduct)

            refreshSelection(position, products, holder)
        }
        // Same flow as best, with premiumProduct; refreshSelection handles the sync flag, save and
        // rebind.
        holder.binding.checkPremium.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                if (items[position].userDefined.equals("yes", true)) {
                    items[position].isSyncToServer = 0
                    items[position].suggestedProduct2 = tierProducts.premiumProduct
                    App.getInstance().database.leadDetailDao().update(items[position])
                    holder.itemView.post { notifyItemChanged(position) }
                    return@setOnCheckedChangeListener
                }
                if (!products.contains(tierProducts.premiumProduct)) {
                    products.add(tierProducts.premiumProduct)
                }
                if (products.size > 2) {
                    if (items[position].userDefined.equals("yes", true)) {
                        items[position].userDefined = "no"
                    }
                    products.removeAt(0)
                }
            } else products.remove(tierProducts.premiumProduct)

            refreshSelection(position, products, holder)
        }

        // Tapping the extra product name asks for confirmation and then offers a searchable list
        // of names, from which the user picks a replacement extra product.
        holder.binding.extraProduct.setOnClickListener {
            val dialog = LeadCommonDialog(context)
            dialog.setHeading(context.resources.getString(R.string.lb_alert))
            dialog.setHint(context.resources.getString(R.string.alt_do_you_add_extra_product))
            dialog.setHeadingVisible(true)
            var string = context.resources.getString(R.string.lb_yes)
            dialog.setPositiveText(string)
            string = context.resources.getString(R.string.lb_no)
            dialog.setNegativeText(string)
            dialog.setPositiveListener(View.OnClickListener {
                dialog.dismiss()
                // Unlike the addExtra flow, the list dialog is set up even when getNames returns
                // no names.
                val names =
                    App.getInstance().database.settingsDao().getNames()
                val ssd = SearchableSelectionDialog(context)
                string = context.resources.getString(R.string.lb_add_extra_product)
                ssd.setHeading(string)
                string = context.getString(R.string.close)
                ssd.setPosText(string)
                ssd.setListVisible(false)
                ssd.setPosListener(View.OnClickListener { ssd.dismiss() })
                // The cast requires getNames to return an ArrayList; any other List implementation
                // throws a ClassCastException here.
                ssd.setItems(names as ArrayList<String>)
                ssd.setItemListener(object : ItemActionListener {
                    override fun onItemSelected(v: View, s: String) {
                        // Picking a name makes it the extra product in slot 1; slot 2 keeps
                        // whatever tier was picked before.
                        items[position].userDefined = "yes"
                        holder.binding.extraProduct.text = s
                        items[position].suggestedProduct1 = s
                        items[position].isSyncToServer = 0
                        App.getInstance().database.leadDetailDao()
                            .update(items[position])
                        // Checking the box does not open the removal dialog, because that listener
                        // only acts when the box is unchecked.
                        holder.binding.checkExtra.isChecked = true
                        holder.itemView.post { notifyItemChanged(position) }
                        ssd.dismiss()
                    }

                    override fun onToggleChanged(state: Boolean) {

                    }
                })
                // The extra row is shown once the user confirms, before any name is picked.
                holder.binding.ltExtra.visibility = View.VISIBLE
            })
            dialog.setNegativeListener(View.OnClickListener {
                dialog.dismiss()
            })
        }

        // Same confirmation and picker as tapping the extra product, except that the picker is
        // only set up when there are names; the extra row is still made visible either way.
        holder.binding.addExtra.setOnClickListener {
            val dialog = LeadCommonDialog(context)
            dialog.setHeading(context.resources.getString(R.string.lb_alert))
            dialog.setHint(context.resources.getString(R.string.alt_do_you_add_extra_product))
            dialog.setHeadingVisible(true)
            var string = context.resources.getString(R.string.lb_yes)
            dialog.setPositiveText(string)
            string = context.resources.getString(R.string.lb_no)
            dialog.setNegativeText(string)
            dialog.setPositiveListener(View.OnClickListener {
                dialog.dismiss()
                val names =
                    App.getInstance().database.settingsDao().getNames()
                if (names.isNotEmpty()) {
                    val ssd = SearchableSelectionDialog(context)
                    string = context.resources.getString(R.string.lb_add_extra_product)
                    ssd.setHeading(string)
                    string = context.getString(R.string.close)
                    ssd.setPosText(string)
                    ssd.setListVisible(false)
                    ssd.setPosListener(View.OnClickListener { ssd.dismiss() })
                    ssd.setItems(names as ArrayList<String>)
                    ssd.setItemListener(object : ItemActionListener {
                        override fun onItemSelected(v: View, s: String) {
                            items[position].userDefined = "yes"
                            holder.binding.extraProduct.text = s
                            items[position].suggestedProduct1 = s
                            holder.binding.checkExtra.isChecked = true
                            items[position].isSyncToServer = 0
                            App.getInstance().database.leadDetailDao()
                                .update(items[position])
                            holder.itemView.post { notifyItemChanged(position) }
                            ssd.dismiss()
                        }

                        override fun onToggleChanged(state: Boolean) {

                        }
                    })
                }
                holder.binding.ltExtra.visibility = View.VISIBLE
            })
            dialog.setNegativeListener(View.OnClickListener {
                dialog.dismiss()
            })
        }

        // Renaming is only allowed for user-defined applications; for all other rows the tap is
        // ignored.
        holder.binding.applicationDetails.setOnClickListener {
            if (!items[position].userDefinedApplicationStatus.equals(
                    "yes",
                    true
                )
            ) return@setOnClickListener
            val textDialog = EditTextDialog(context)
            textDialog.setHeading("Application Details")
            textDialog.setMode(0) // MODE_OK: EditTextDialog.Companion.getModeOk(), which Kotlin resolves to the nested class
            val string = context.resources.getString(R.string.lb_ok)
            textDialog.setOkText(string)
            textDialog.setHeadingVisible(true)
            textDialog.setCancelable(false)
            textDialog.setCanceledOnTouchOutside(false)
            textDialog.setText(items[position].userDefinedApplication)
            textDialog.setOkListener(View.OnClickListener {
                // An empty name shows a toast and returns without dismissing, so the dialog stays
                // open until text is entered.
                if (textDialog.text.isEmpty()) {
                    Toast.makeText(
                        context,
                        context.resources.getString(R.string.lb_enter_application_name),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@OnClickListener
                }
                // Only the application name changes; the sync flag is left as it was and the row
                // text is updated on the next bind.
                items[position].userDefinedApplication = textDialog.text
                App.getInstance().database.leadDetailDao().update(items[position])
                textDialog.dismiss()
            })
        }

        // This button deletes a user-defined application or copies any other row into a new
        // user-defined application, matching the icon chosen above.
        holder.binding.copyDetails.setOnClickListener {
            val dialog = LeadCommonDialog(context)
            dialog.setHeading(context.getString(R.string.lb_alert))
            dialog.setHeadingVisible(true)
            var string = context.resources.getString(R.string.lb_yes)
            dialog.setPositiveText(string)
            string = context.resources.getString(R.string.lb_no)
            dialog.setNegativeText(string)
            // The hint text follows the same status check used for the icon, so the prompt matches
            // the action.
            string = if (items[position].userDefinedApplicationStatus.equals("no", true)
            ) context.getString(R.string.alt_copy_app_details)
            else context.getString(R.string.alt_are_you_sure_to_delete)
            dialog.setHint(string)
            dialog.setPositiveListener(View.OnClickListener {
                // Deleting keeps the record and only changes its state: status becomes "IN",
                // selectionStatus and userDefinedApplicationStatus become "no", and copied becomes
                // "0" before the record is saved and the list reloaded.
                if (items[position].userDefinedApplicationStatus.equals("yes", true)) {
                    items[position].isSyncToServer = 0
                    items[position].status = "IN"
                    items[position].selectionStatus = "no"
                    items[position].copied = "0"
                    items[position].userDefinedApplicationStatus = "no"
                    App.getInstance().database.leadDetailDao()
                        .update(items[position])
                    (context as SuggestedProductsSiteAs).refreshList()
                } else {
                    // The copy prompts for an application name prefilled from the source row; an
                    // empty name is accepted here.
                    val textDialog = EditTextDialog(context)
                    textDialog.setHeading("Application Details")
                    textDialog.setMode(0) // MODE_OK: EditTextDialog.Companion.getModeOk(), which Kotlin resolves to the nested class
                    val string = context.resources.getString(R.string.lb_ok)
                    textDialog.setOkText(string)
                    textDialog.setCancelable(false)
                    textDialog.setHeadingVisible(true)
                    textDialog.setCanceledOnTouchOutside(false)
                    textDialog.setText(items[position].userDefinedApplication)
                    textDialog.setOkListener(View.OnClickListener {
                        // The new record takes the source row's identity and context fields, gets
                        // the typed name as its user-defined application, starts with empty
                        // suggestions and no extra product, and is marked as copied.
                        val newSelection = EquipmentSelection()
                        // Local ids come from a counter in preferences that moves down by one for
                        // each copy. Example: newEntryCount 0 gives id -1 and stores -1, so the
                        // next copy gets -2.
                        newSelection.id = App.prefs.newEntryCount - 1
                        newSelection.saId = items[position].saId
                        newSelection.customerId = items[position].customerId
                        newSelection.globalEquipmentName = items[position].globalEquipmentName
                        newSelection.equipmentName = items[position].equipmentName
                        newSelection.globalApplicationName = items[position].globalApplicationName
                        newSelection.selectionStatus = "yes"
                        newSelection.nonSelectionReason = items[position].nonSelectionReason
                        newSelection.addedDate = items[position].addedDate
                        newSelection.dsrName = items[position].dsrName
                        newSelection.distributorId = items[position].distributorId
                        newSelection.distributorName = items[position].distributorName
                        newSelection.status = items[position].status
                        newSelection.currentProduct = items[position].currentProduct
                        newSelection.addedBy = items[position].addedBy
                        newSelection.detailedApplication = items[position].detailedApplication
                        newSelection.currentBrand = items[position].currentBrand
                        newSelection.lastModifiedBy = items[position].lastModifiedBy
                        newSelection.lastModifiedDate = items[position].lastModifiedDate
                        newSelection.userDefinedApplication = textDialog.text
                        newSelection.isSyncToServer = 0
                        newSelection.suggestedProduct1 = ""
                        newSelection.suggestedProduct2 = ""
                        newSelection.userDefined = "no"
                        newSelection.userDefinedApplicationStatus = "yes"
                        newSelection.copied = "1"
                        // Storing the id back means two copies made in a row cannot reuse the same
                        // id.
                        App.prefs.newEntryCount = newSelection.id
                        App.getInstance().database.leadDetailDao().insert(newSelection)
                        dialog.dismiss()
                        (context as SuggestedProductsSiteAs).refreshList()
                        textDialog.dismiss()
                    })
                }
                // The confirmation dialog is dismissed on both branches, so after a copy only the
                // name dialog remains.
                dialog.dismiss()
            })
            dialog.setNegativeListener(View.OnClickListener {
                dialog.dismiss()
            })
        }


        // Shows the activity's information view for this row's record.
        holder.binding.infoIcon.setOnClickListener {
            siteAsAct.showApplicationInfo(items[position])
        }
    }


    /**
     * Holds the row's binding so onBindViewHolder can reach every view without calling
     * findViewById.
     */
    class ProductViewHolder(v: ProductCompareBaseBinding) :
        RecyclerView.ViewHolder(v.root) {
        val binding = v
    }
}
