/*
 * Builds a dialog that lists the hints for one numbered section, read from the hint.json asset.
 * The constructor sets the content view and makes the action and image buttons dismiss the dialog,
 * but does not show it. showHints parses the whole asset on each call, takes the array stored
 * under the section number as a string key, and appends one inflated row per entry to
 * contentLayout, so a second call adds the rows again.
 */
package app.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.binding.HintBaseBinding
import app.ui.binding.ScrollFormBinding
import com.priromex.lead.shell.app.App
import com.lead.pm.nr.R
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.nio.charset.Charset

class HintDialog(private val c: Context) :
    Dialog(c) {
    private val binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(c),
            R.layout.lead_hint_dialog,
            null,
            false
        ) as ScrollFormBinding
    /**
     * Section numbers for showHints; each becomes a JSON key, so SECTION_3 reads the array under
     * "3".
     */
    companion object {
        val SECTION_1 = 1
        val SECTION_2 = 2
        val SECTION_3 = 3
        val SECTION_4 = 4
        val SECTION_5 = 5

    }
    /**
     * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8; on
     * IOException it returns an empty object, on which getJSONArray in showHints throws
     * JSONException.
     */
    private fun loadHints(): JSONObject {
        var json: String? = null
        try {
            val stream = c.assets.open("hint.json")
            val buffer = ByteArray(stream.available())
            stream.read(buffer)
            stream.close()
            json = String(buffer, Charset.forName("UTF-8"))
        } catch (e: IOException) { 
            e.printStackTrace()
            return JSONObject()
        }

        return JSONObject(json)

    }

    fun setupListeners() {
        binding.actionButton.setOnClickListener {

            dismiss()

        }
        binding.selectCheckBox.setOnCheckedChangeListener { _, _ -> }
    }


    fun showHints(section: Int){
        val hints: JSONArray = loadHints().getJSONArray(section.toString())
        for (i in 0 until hints.length()){
            val bindingHint = DataBindingUtil.inflate(
                LayoutInflater.from(c),
                R.layout.hint_text_layout,
                null,
                true
            ) as HintBaseBinding

            // The entry's sub_text goes to hintText and its text to hintNo.
            bindingHint.hintText.setText(hints.getJSONObject(i).getString("sub_text"))
            bindingHint.hintNo.setText(hints.getJSONObject(i).getString("text"))

            binding.contentLayout.addView(bindingHint.root)
        }


    }

    /**
     * Replaces the dismiss listener set in setupListeners, so the action button closes the dialog
     * only if the given listener does.
     */
    fun setConfirmListener(c : View.OnClickListener){
        binding.actionButton.setOnClickListener(c)

    }

    init {
        val prefs = App.prefs
        setContentView(binding.root)
        setupListeners()
        binding.imageButton.setOnClickListener { dismiss() }

        // Requires c to be an Activity, since the cast below throws ClassCastException otherwise.
        val displaymetrics = DisplayMetrics()
        (c as Activity).windowManager.defaultDisplay.getMetrics(
            displaymetrics
        )
    }


}
