/*
 * Logs each Volley error it receives as its string form, under the label "response ".
 */
package app.sync

import com.android.volley.VolleyError

object FetchErrorListener : com.android.volley.Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        com.priromex.lead.shell.utility.Logger.log("response ", error.toString())
    }
}
