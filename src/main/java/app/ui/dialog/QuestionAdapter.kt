/*
 * Adapter over a replaceable list of SectorApplication items. Each row inflates
 * dialog_dsr_question through data binding, and its holder keeps the binding so onBindViewHolder
 * can set two labels directly.
 */
package app.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.lead.model.SectorApplication
import app.ui.binding.TextLabelsBinding
import com.lead.pm.nr.R

/**
 * The DSR questions of one application and sector (DsrQuestionDialog), one dialog_dsr_question card
 * each: the question and its potential reason.
 */
class QuestionAdapter(private val context: Context) : RecyclerView.Adapter<QuestionAdapter.QuestionHolder>() {
    private var questions = ArrayList<SectorApplication>()

    /**
     * Keeps the given list itself, not a copy, and redraws every row; later changes to that list
     * show only after another notify.
     */
    fun setQuestions(questions: ArrayList<SectorApplication>) {
        this.questions = questions
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<TextLabelsBinding>(
            LayoutInflater.from(context), R.layout.dialog_dsr_question, parent, false
        )
        return QuestionHolder(binding)
    }

    override fun onBindViewHolder(holder: QuestionHolder, position: Int) {
        holder.binding.labelTwo.text = questions[position].dsrQuestions
        holder.binding.labelFour.text = questions[position].potentialReason
    }

    /**
     * Holding the binding lets each rebind reach the labels without findViewById.
     */
    class QuestionHolder(val binding: TextLabelsBinding) : RecyclerView.ViewHolder(binding.root)
}
