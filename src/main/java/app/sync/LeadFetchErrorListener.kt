/*
 * Logs each Volley error for the DSR lead fetch as its string form, under the label "response ".
 */
package app.sync

import com.android.volley.VolleyError

object LeadFetchErrorListener : com.android.volley.Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        com.priromex.lead.shell.utility.Logger.log("response ", error.toString())
    }
}
