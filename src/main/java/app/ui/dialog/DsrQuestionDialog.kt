/*
 * Shows a dialog listing the reference-data rows whose application name and sector match the
 * constructor arguments, queried from the app database and handed to a QuestionAdapter in a
 * vertical list. All work happens in init, which ends by calling show(), so constructing the
 * dialog displays it, and its button only dismisses it.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.lead.model.SectorApplication
import app.ui.binding.BottomListBinding
import com.priromex.lead.shell.app.App
import com.lead.pm.nr.R

class DsrQuestionDialog(c: Context,application_name: String,sectorNmae: String) : Dialog(c) {
    private val binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(c),
            R.layout.dialog_dsr_question_popup,
            null,
            false
        ) as BottomListBinding

    init {
        setContentView(binding.root)

        val adapter = QuestionAdapter(c)
        binding.questionList.layoutManager = LinearLayoutManager(c)
        binding.questionList.adapter = adapter

        val db = App.getInstance().database
        val questions = db.referenceDataDao().findByApplicationAndSector(application_name,sectorNmae)

        adapter.setQuestions(questions as ArrayList<SectorApplication>)

        binding.button.setOnClickListener { dismiss() }
        show()
    }
}
