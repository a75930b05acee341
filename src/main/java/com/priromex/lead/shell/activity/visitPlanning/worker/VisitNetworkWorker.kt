/*
 * Runs one HTTP POST as a WorkManager job and blocks until the answer arrives. The JSON body, URL
 * and headers are read from the worker's input Data, and a Volley JsonObjectRequest is queued on
 * the app-wide queue. The worker thread then waits on a latch until a response listener or an
 * error listener records the outcome. A JSON response is serialized into the output Data, and
 * errors or bad input end in failure. The listeners and doWork share the result variable, so each
 * listener assigns it before counting down the latch, and doWork reads it only after the latch
 * opens.
 */
package com.priromex.lead.shell.activity.visitPlanning.worker

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.priromex.lead.shell.app.App
import com.priromex.lead.shell.utility.Logger
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap
import java.util.concurrent.CountDownLatch

class VisitNetworkWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    override fun doWork(): Result {
        // A count of one, so the first listener to finish releases the await near the end of
        // doWork.
        val latch = CountDownLatch(1)
        // Starts as failure, so an interrupted wait with no listener run still returns failure.
        var result = Result.failure()

        var request_input = JSONObject()
        JSONObject()
        var request_url: String? = null
        var request_header: JSONObject? = JSONObject()
        val request_method = Request.Method.POST

        try {
            // These keys must match the ones used by whoever enqueues this work. Input that is not
            // valid JSON throws JSONException and ends the job below.
            request_input = JSONObject(inputData.getString("request_input"))
            request_url = inputData.getString("request_url")!!
            request_header = JSONObject(inputData.getString("request_header"))
            inputData.getString("request_type")

        } catch (e: JSONException) {
            Logger.log("jsonExce", e.toString())
            // The worker reports failure and sends no request
            result = Result.failure()
            latch.countDown()
            return result
        }

        Logger.log("network call detail"," "+request_url+" "+request_input)
        val request = object : JsonObjectRequest(
            request_method,
            request_url,
            request_input,
            Response.Listener { response: JSONObject? ->
                if (response != null) {
                    try {

                        Logger.log("response form work manager", "" + response.toString())

                        // The whole response body becomes this job's output.
                        result = Result.success(buildOutputData(response));
                        latch.countDown()
                    } catch (e: Exception) {
                        result = Result.failure()
                        e.printStackTrace()
                        latch.countDown()
                    }
                }
            }, Response.ErrorListener {
                Logger.log("response error", "" + it.toString())

                // Any Volley error, including a timeout, ends the job as a failure.
                result = Result.failure()
                latch.countDown()
            }) {
            // Headers are rebuilt from request_header each time Volley asks for them.
            override fun getHeaders(): Map<String, String>? {
                return try {
                    jsonToMap(request_header!!)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    null
                }
            }
        }
        // A 3000 ms timeout with zero retries and a multiplier of 1 means a single attempt.
        request.retryPolicy = DefaultRetryPolicy(3000, 0, 1f)
        request.setTag(request_url)
        App.getInstance().requestQueue.add(request)
        // The cache entry for this URL is removed and then the whole shared cache is cleared.
        App.getInstance().requestQueue.cache.remove(request_url)
        App.getInstance().requestQueue.cache.clear()

        // Block until one of the listeners has set the result
        try {
            // Blocks the Worker's background thread, not the main thread.
            latch.await()
        } catch (e: InterruptedException) {
        }
        return result
    }

    /**
     * Copies every top-level key. getString turns non-string values into text, so {"V":2} maps V
     * to "2".
     */
    fun jsonToMap(t: JSONObject): HashMap<String, String> {
        val map = HashMap<String, String>()
        val keys: Iterator<*> = t.keys()
        while (keys.hasNext()) {
            val key = keys.next() as String
            map[key] = t.getString(key)
        }
        return map
    }

    /**
     * The response is stored as one string, so it is subject to WorkManager's Data size limit.
     */
    fun buildOutputData(request_output: JSONObject): Data {
        val builder = Data.Builder()
        builder.putString("request_output", request_output.toString())
        return builder.build()
    }
}
