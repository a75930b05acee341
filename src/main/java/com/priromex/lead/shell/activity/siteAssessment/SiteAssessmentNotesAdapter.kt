/*
 * A RecyclerView adapter listing the pending site-assessment notes for one saId, as returned by
 * the attachment DAO's findPending. refreshNotes replaces the whole list from the database and
 * rebinds every row; it runs from init and after each write. Rows alternate background colours and
 * show the Base64-decoded title and remarks. A long press offers two options. The positive option
 * stores the note with status "IN" and sync flag 0, then reloads. The negative option passes the
 * note to the hosting SiteAssessmentNotes activity for editing.
 */
package com.priromex.lead.shell.activity.siteAssessment

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priromex.lead.shell.app.App
import app.ui.dialog.LeadCommonDialog
import app.lead.model.SiteAssessmentNote
import com.priromex.lead.shell.utility.Base64Utils
import com.priromex.lead.shell.utility.CustomTextView
import com.priromex.lead.shell.utility.CustomTextViewNormal
import com.lead.pm.nr.R

class SiteAssessmentNotesAdapter constructor(
    private val context: Context,
    private val saId: Int
): RecyclerView.Adapter<SiteAssessmentNotesAdapter.NoteViewHolder>() {

    /**
     * Stays null until refreshNotes runs in init; getItemCount and the bind code dereference it
     * with !!.
     */
    var notesListData : ArrayList<SiteAssessmentNote>? = null
        private set

    init {
        val notesListData : ArrayList<SiteAssessmentNote> = ArrayList()
        refreshNotes()
    }

    override fun getItemCount()= notesListData!!.size

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        // Even positions get paleGray and odd ones white, so rows 0, 1, 2 read gray, white, gray.
        holder.itemView.setBackgroundResource(if (position % 2 == 0) R.color.paleGray else R.color.white)
        holder.title.text = Base64Utils.decodeBase64(notesListData!![position].title)
        // The view named date shows the decoded remarks field.
        holder.date.text = Base64Utils.decodeBase64(notesListData!![position].remarks)
        holder.addedBy.text = ""

        //long click
        holder.itemView.setOnLongClickListener {
            val dialog = LeadCommonDialog(context)
            dialog.setOptionMode(LeadCommonDialog.MODE_OPTION)
            dialog.setPositiveText(context.resources.getString(R.string.lb_delete))
            dialog.setNegativeText(context.resources.getString(R.string.lb_edit))
            dialog.setHint(context.resources.getString(R.string.alt_do_yout_want_to_delete_or_edit))
            dialog.setHeadingVisible(true)
            dialog.setHeading(context.resources.getString(R.string.lb_alert))
            // On API 21 and above the drawable comes from Context.getDrawable; below that it comes
            // from Resources.getDrawable.
            dialog.setPositiveIcon(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                context.getDrawable(R.drawable.ic_delete) else context.resources.getDrawable(R.drawable.ic_delete))
            // The note at the position captured when the row was bound is changed in memory and
            // written back through the DAO's insert. The reload then makes the list match the
            // stored rows.
            dialog.setPositiveListener {
                notesListData!![position].status = "IN"
                notesListData!![position].isSyncToServer = 0
                App.getInstance().database.attachmentDao().insert(notesListData!![position])
                refreshNotes()
                dialog.dismiss()
            }
            // The context must be a SiteAssessmentNotes activity; otherwise the cast throws.
            dialog.setNegativeListener {
                (context as SiteAssessmentNotes).showEditNoteDialog(notesListData!![position])
                dialog.dismiss()
            }
            // Returning false leaves the long click unconsumed.
            false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.key_note_list,parent,false)
        return NoteViewHolder(view)
    }
    /**
     * Looks up the three text views once per inflated row so binding can reuse them.
     */
    class NoteViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: CustomTextView = itemView.findViewById(R.id.key_noets_title)
        val date: CustomTextViewNormal = itemView.findViewById(R.id.keyNotes_date)
        val addedBy: CustomTextViewNormal = itemView.findViewById(R.id.key_noets_by)
    }

    // get data from db
    private fun loadNotes(saId: Int) : ArrayList<SiteAssessmentNote> {
        // The cast requires the DAO to return an actual ArrayList instance.
        return App.getInstance().database.attachmentDao().findPending(saId) as ArrayList<SiteAssessmentNote>
    }

    // refresh Notes
    fun refreshNotes() {
        // notifyDataSetChanged rebinds every row, so each long-click listener captures the new
        // list's positions.
        notesListData = loadNotes(saId) as ArrayList<SiteAssessmentNote>
        notifyDataSetChanged()
    }
}
