/*
 * Runs one site-assessment fetch as a WorkManager job. It reads the URL, headers and method name
 * from the input data, posts a JSON body to that URL through the app's Volley queue, and stores
 * the response's "data" array in the Room table that matches the method. The request runs
 * asynchronously, so doWork blocks on a latch that the success or error listener opens after
 * writing the shared result variable. Four of the methods build their body from a value read from
 * the database, while "fetchsiteassessment" sends the caller's request_input unchanged.
 */
package com.priromex.lead.shell.workManager

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priromex.lead.shell.app.App
import app.lead.model.CustomerReport
import app.lead.model.EquipmentEntry
import app.lead.model.EquipmentSelection
import app.lead.model.SiteAssessmentNote
import app.lead.model.UploadedFile
import com.priromex.lead.shell.roomDB.RoomDB
import com.priromex.lead.shell.utility.Logger
import java.util.concurrent.CountDownLatch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SiteAssessmentNetworkWorkManager(context: Context, params: WorkerParameters) :
    Worker(context, params) {

    /**
     * Turns a flat JSON object into a string map for the request headers; getString coerces each
     * value, so a number or boolean becomes its string form. Used by getHeaders below.
     */
    @Throws(JSONException::class)
    fun jsonToMap(t: JSONObject): HashMap<String, String> {
        val map: HashMap<String, String> = HashMap()
        val keys: Iterator<String> = t.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value: String = t.getString(key)
            map[key] = value
        }
        return map
    }

    override fun doWork(): ListenableWorker.Result {
        // Starts as failure, so an unmatched method, a caught exception or an interrupted wait all
        // return failure unless a listener has already set success.
        var result: ListenableWorker.Result = ListenableWorker.Result.failure()
        // One count: the listener sets result, then opens the latch so the worker thread can
        // return it.
        val latch: CountDownLatch = CountDownLatch(1)
        var jsonObject: JSONObject? = JSONObject()
        val jsonResponse = JSONObject()
        var headerObject: JSONObject? = JSONObject()
        var url: String? = null
        var method: String = ""
        // Only JSONException is caught here: a malformed request_header or request_input string
        // ends the job with failure before any request is queued.
        try {
            Logger.logInfo("url", url.toString())
            Logger.logInfo("input", inputData.keyValueMap.toString())
            url = inputData.getString("request_url")!!
            headerObject = JSONObject(inputData.getString("request_header"))
            method = inputData.getString("request_method")!!
            // Builds the request body for the requested fetch method
            when (method) {
                "fetchequipment" ->
                {
                    // The body is {"sa_id": value}, with the value taken from
                    // itemDao2().getTableName(); fetchphoto, fetchaddtionnotes and
                    // fetchapplication build the same body.
                    jsonObject = JSONObject()
                    val db: RoomDB = App.getInstance().database
                    val saIds: String? = db.itemDao2().getTableName()
                    jsonObject.put("sa_id", saIds)
                }
                "fetchsiteassessment" ->
                    jsonObject = JSONObject(inputData.getString("request_input"))
                "fetchphoto" ->
                {
                    jsonObject = JSONObject()
                    val db: RoomDB = App.getInstance().database
                    val saIds: String? = db.itemDao2().getTableName()
                    jsonObject.put("sa_id", saIds)
                }
                "fetchaddtionnotes" ->
                {
                    jsonObject = JSONObject()
                    val db: RoomDB = App.getInstance().database
                    val saIds: String? = db.itemDao2().getTableName()
                    jsonObject.put("sa_id", saIds)
                }
                "fetchapplication" ->
                {
                    jsonObject = JSONObject()
                    val db: RoomDB = App.getInstance().database
                    val saIds: String? = db.itemDao2().getTableName()
                    jsonObject.put("sa_id", saIds)
                }
            }
        } catch (exception: JSONException) {
            Logger.logMessage("jsonExce", exception.toString())
            result = ListenableWorker.Result.failure()
            latch.countDown()
            return result
        }
        // If the method matched no branch, the body stays the empty object created at declaration
        // and the request is still sent; the listener then stores nothing and the result stays
        // failure.
        Logger.logMessage("request_method", method)
        Logger.logDetail("network call detail", " " + url + "\n " + jsonObject)
        // The request is always a POST; the method name only chooses the body and where the
        // response is stored.
        val request: Request<JSONObject> = object : JsonObjectRequest(Request.Method.POST,
            url,
            jsonObject,
            Listener<JSONObject?> { response ->
                if (response != null) {
                    // Each branch reads the response's "data" array, has Gson turn it into a list
                    // of the model type for that method, and inserts it with one DAO. For example,
                    // "fetchphoto" yields UploadedFile rows written by
                    // versionDao().insertAllPhotos. Matching here ignores case, and a missing
                    // "data" key throws, which is caught below as failure.
                    try {
                        Logger.logInfo("response form work manager", response.toString() + "")
                        if (method.equals("fetchsiteassessment", ignoreCase = true)) {
                            val data: JSONArray = response.getJSONArray("data")
                            val dataFilters = object : TypeToken<List<CustomerReport>>() {}.type
                            val siteAssessment: ArrayList<CustomerReport> =
                                Gson().fromJson<Any>(data.toString(), dataFilters) as ArrayList<CustomerReport>
                            val db: RoomDB = App.getInstance().database
                            db.itemDao2().insertAll(siteAssessment)
                            result = ListenableWorker.Result.success()
                        } else if (method.equals("fetchequipment", ignoreCase = true)) {
                            val data: JSONArray = response.getJSONArray("data")
                            val dataFilters =
                                object : TypeToken<List<EquipmentEntry>>() {}.type
                            val equipment: ArrayList<EquipmentEntry> =
                                Gson().fromJson<Any>(data.toString(), dataFilters) as ArrayList<EquipmentEntry>
                            val db: RoomDB = App.getInstance().database
                            db.leadEventDao().insertAll(equipment)
                            result = ListenableWorker.Result.success()
                        } else if (method.equals("fetchapplication", ignoreCase = true)) {
                            val data: JSONArray = response.getJSONArray("data")
                            val datafilter =
                                object : TypeToken<List<EquipmentSelection>>() {}.type
                            val application: ArrayList<EquipmentSelection> =
                                Gson().fromJson<Any>(data.toString(), datafilter) as ArrayList<EquipmentSelection>
                            val db: RoomDB = App.getInstance().database
                            db.leadDetailDao().insertAll(application)
                            result = ListenableWorker.Result.success()
                        } else if (method.equals("fetchphoto", ignoreCase = true)) {
                            val data: JSONArray = response.getJSONArray("data")
                            val datafilter =
                                object : TypeToken<List<UploadedFile>>() {}.type
                            val photo: ArrayList<UploadedFile> =
                                Gson().fromJson<Any>(data.toString(), datafilter) as ArrayList<UploadedFile>
                            val db: RoomDB = App.getInstance().database
                            db.versionDao().insertAllPhotos(photo)
                            result = ListenableWorker.Result.success()
                        } else if (method.equals("fetchaddtionnotes", ignoreCase = true)) {
                            val data: JSONArray = response.getJSONArray("data")
                            val datafilter =
                                object : TypeToken<List<SiteAssessmentNote>>() {}.type
                            val note: ArrayList<SiteAssessmentNote> =
                                Gson().fromJson<Any>(data.toString(), datafilter) as ArrayList<SiteAssessmentNote>
                            val db: RoomDB = App.getInstance().database
                            db.attachmentDao().insertAll(note)
                            result = ListenableWorker.Result.success()
                        }
                        // Also reached for an unmatched method, so the wait ends with the result
                        // still failure.
                        latch.countDown()
                    } catch (e: Exception) {
                        result = ListenableWorker.Result.failure()
                        e.printStackTrace()
                        latch.countDown()
                    }
                }
            },
            ErrorListener { error ->
                Logger.logMessage("response error", error.toString() + "")
                // Any network error, including a timeout, ends the job as failure, since the retry
                // policy allows no second attempt.
                result = ListenableWorker.Result.failure()
                latch.countDown()
            }) {
            // Headers are rebuilt from the request_header object each time Volley asks for them;
            // if the conversion throws, null is returned.
            override fun getHeaders(): Map<String, String>? {
                try {
                    return jsonToMap(headerObject!!)
                } catch (exception: JSONException) {
                    exception.printStackTrace()
                }
                return null
            }
        }
        // A 5000 ms timeout with zero retries and a backoff multiplier of 1.0 means exactly one
        // attempt.
        request.setRetryPolicy(DefaultRetryPolicy(5000, 0, 1.0f))
        request.setTag(url)
        App.getInstance().requestQueue.add(request)
        App.getInstance().requestQueue.cache.remove(url)
        // Clearing the cache empties every cached response in the shared app queue, not only the
        // entry for this url.
        App.getInstance().requestQueue.cache.clear()
        // Blocks until one of the listeners has set the result
        try {
            // An interrupt is swallowed, and the current result is returned, which stays failure
            // unless a listener already set it.
            latch.await()
        } catch (e: InterruptedException) {
        }
        return result
    }
}
