/*
 * A dialog that shows an icon, a hint text, a checkbox and a button. Its height is two-thirds of
 * the screen, and it shows itself while it is being constructed. The setters return the dialog so
 * calls can be chained. Because `show()` already ran in `init`, they change a dialog that is
 * already visible. Checkbox toggles go to the checked listener as the view plus "true" or "false".
 * A button tap runs the action callback and then dismisses the dialog.
 */
package com.priromex.lead.shell.activity.siteAssessment

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.ui.callback.ItemActionListener
import app.ui.binding.CheckableButtonBinding
import com.lead.pm.nr.R

class SiteAssessmentDialog(private val activity: Activity) : Dialog(activity) {
    /**
     * The layout is inflated against the decor view with attachToRoot false, so the parent only
     * supplies layout params and the view is never attached to it.
     */
    private val binding = DataBindingUtil.inflate(
        LayoutInflater.from(activity),
        R.layout.dialog_pm_asasist,
        activity.window.decorView as ViewGroup,
        false
    ) as CheckableButtonBinding

    /**
     * Must be set through setListener before the button is tapped, because the click handler reads
     * it.
     */
    private lateinit var listener: ActionCallback
    private lateinit var checkedListener: ItemActionListener

    init {
        setContentView(binding.root)
        val metrics = DisplayMetrics()
        window!!.windowManager.defaultDisplay.getMetrics(metrics)
        // The height is screen height divided by 1.5 and truncated, so a 1920px screen gives
        // 1280px; the width wraps the content.
        window!!.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, (metrics.heightPixels / 1.5).toInt())
        applyDefaultIcon()
        // Toggles made before setCheckedListener is called are dropped because of the
        // isInitialized check.
        binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (this::checkedListener.isInitialized) {
                checkedListener.onItemSelected(buttonView!!, isChecked.toString())
            }
        }
        show()
        binding.button.setOnClickListener {
            if (listener != null) {
                listener.onAction()
                dismiss()
            }
        }
    }

    private fun applyDefaultIcon() {
        binding.icon.setImageDrawable(activity.resources.getDrawable(R.drawable.site_assessment_dialog))
    }

    fun setIcon(src: Drawable): SiteAssessmentDialog {
        binding.icon.setImageDrawable(src)
        return this
    }

    fun setCheckedListener(l: ItemActionListener): SiteAssessmentDialog {
        checkedListener = l
        return this
    }

    fun setListener(l: ActionCallback): SiteAssessmentDialog {
        listener = l
        return this
    }

    fun setScreenHint(value: String): SiteAssessmentDialog{
        binding.screenHint.text = value
        return this
    }
}
