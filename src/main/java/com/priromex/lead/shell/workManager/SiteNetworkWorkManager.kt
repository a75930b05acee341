/*
 * Uploads one kind of locally stored site-assessment data to a server and writes the server's
 * reply back into the local database. doWork reads sa_id, request_url, request_header and
 * request_method from the worker's input Data. It picks a DAO query by request_method, serializes
 * the rows with Gson into a body of the form {"data": [...]}, and sends it as a Volley POST. The
 * Volley callbacks run outside doWork's thread, so doWork blocks on a CountDownLatch; a callback
 * sets the shared result before releasing it. A success result carries an sa_id in its output
 * Data, built by buildOutputData.
 */
package com.priromex.lead.shell.workManager

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.lead.model.CustomerReport
import app.lead.model.EquipmentEntry
import app.lead.model.EquipmentSelection
import app.lead.model.SiteAssessmentNote
import app.lead.model.UploadedFile
import com.priromex.lead.shell.app.App
import com.priromex.lead.shell.utility.Logger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.CountDownLatch

/**
 * A plain Worker, so WorkManager calls doWork on a background thread and takes its return value as
 * the outcome; that is why the blocking wait below is allowed.
 */
class SiteNetworkWorkManager(appContext: Context, params: WorkerParameters) : Worker(appContext, params) {

    override fun doWork(): Result {
        // Stays failure unless a callback replaces it, for example when no response branch matches
        // request_method.
        var result: Result = Result.failure()
        // A count of one, because exactly one Volley request is sent per run.
        val latch = CountDownLatch(1)
        var requestData: JSONObject = JSONObject()
        val responseJson = JSONObject()
        // Declared outside the try so the listener closures and getHeaders can read them after
        // parsing.
        var requestUrl: String? = null
        var requestHeader: JSONObject? = JSONObject()
        var requestMethod: String? = ""
        var sa_id: String? = ""
        try {
            Logger.debug("url", requestUrl.toString())
            val inputData: Data = inputData
            Logger.debug("input", inputData.keyValueMap.toString())
            sa_id = inputData.getString("sa_id")
            // The !! throws a NullPointerException when the key is absent, and the catch below
            // handles only JSONException.
            requestUrl = inputData.getString("request_url")!!
            // The header input must be the text of a JSON object; malformed text raises a
            // JSONException, which ends the run as failure before any request is sent.
            requestHeader = JSONObject(inputData.getString("request_header"))
            val requestType: Int = inputData.getInt("request_type", 1)
            requestMethod = inputData.getString("request_method")!!
            // There is no else branch, so an unknown method leaves requestData as an empty object
            // and still sends the request.
            when (requestMethod) {
                "saveSiteAssessment" -> {
                    var siteAssessmentTypeToken = object : TypeToken<List<CustomerReport>>() {
                    }.type
                    // This branch parses sa_id as an Int, while saveApplication and savePhoto pass
                    // it to their DAOs as a String.
                    var site: List<CustomerReport>? = App.getInstance().database.itemDao2().getAllByGroup(sa_id!!.toInt())
                    // The type token keeps the generic element type for Gson. A null list
                    // serializes to the text null, which JSONArray rejects with a JSONException.
                    var assessmentJSONStr: String = Gson().toJson(site, siteAssessmentTypeToken)
                    requestData = JSONObject().put("data", JSONArray(assessmentJSONStr))
                }
                "saveApplication" -> {
                    val applicationTypeToken = object : TypeToken<List<EquipmentSelection>>() {
                    }.type
                    var equipmentList: List<EquipmentSelection>? = App.getInstance().database.leadDetailDao().getByStatus(sa_id!!)
                    var data = JSONObject()
                    val dataArray = JSONArray(Gson().toJson(equipmentList, applicationTypeToken))
                    data.put("data", dataArray)
                    // put returns the same JSONObject, so the second put replaces "data" with the
                    // same array, and requestData becomes that object.
                    requestData = data.put("data", dataArray)
                }
                "saveEqupiments" -> {
                    val equipmentTypeToken = object : TypeToken<List<EquipmentEntry>>() {
                    }.type
                    var equipmentEntries: List<EquipmentEntry>? = App.getInstance().database.leadEventDao().getEventsByStatus(sa_id!!.toInt())
                    var data = JSONObject()
                    val dataArray = JSONArray(Gson().toJson(equipmentEntries, equipmentTypeToken))
                    data.put("data", dataArray)
                    requestData = data.put("data", dataArray)
                }
                "savePhoto" -> {
                    val photoTypeToken = object : TypeToken<List<UploadedFile>>() {
                    }.type
                    var photos: List<UploadedFile>? = App.getInstance().database.versionDao().findByName(sa_id!!)
                    requestData = JSONObject().put("data", JSONArray(Gson().toJson(photos, photoTypeToken)))
                }
                "addition_action" -> {
                    val actionTypeToken = object : TypeToken<List<SiteAssessmentNote>>() {
                    }.type
                    var action: List<SiteAssessmentNote>? = App.getInstance().database.attachmentDao().findByLeadId(sa_id!!.toInt())
                    var data = JSONObject()
                    val dataArray = JSONArray(Gson().toJson(action, actionTypeToken))
                    data.put("data", dataArray)
                    requestData = data.put("data", dataArray)
                }
            }
        } catch (e: JSONException) {
            Logger.error("jsonExce", e.toString())
            result = Result.failure()
            latch.countDown()
            return result
        }
        Logger.error("request_method", requestMethod)
        Logger.info("network call detail", " " + requestUrl + "\n " + requestData.toString())
        // An anonymous subclass, so getHeaders can read requestHeader from doWork's scope.
        val request: Request<JSONObject> = object : JsonObjectRequest(
                        Request.Method.POST, requestUrl, requestData, object : Response.Listener<JSONObject> {
                    override fun onResponse(response: JSONObject?) {
                        if (response != null) {
                            try {
                                Logger.debug("response form work manager", "" + response.toString())
                                // Matching here ignores case, while the when above is
                                // case-sensitive. Every branch expects response["data"] to be an
                                // array of objects with string fields id and dummy_id. A missing
                                // field throws, and the catch below turns that into failure.
                                if (requestMethod.equals("saveSiteAssessment", ignoreCase = true)) {
                                    val jsonArray: JSONArray = response.getJSONArray("data")
                                    val len = jsonArray.length()
                                    // With an empty array, for example {"data": []}, this loop
                                    // does not run, so result stays failure for
                                    // saveSiteAssessment. The other branches set success after
                                    // their loop and succeed anyway.
                                    for (i in 0..len - 1) {
                                        val id = jsonArray.getJSONObject(i).getString("id")
                                        val dummyId = jsonArray.getJSONObject(i).getString("dummy_id")
                                        // Each id/dummy_id pair goes to six DAOs in turn, starting
                                        // with itemDao2, so every one of those tables receives the
                                        // same mapping.
                                        App.getInstance().database.itemDao2().markSynced(id, dummyId)
                                        App.getInstance().database.leadEventDao().updateSaId(id, dummyId)
                                        App.getInstance().database.leadDetailDao().updateSaId(id, dummyId)
                                        App.getInstance().database.documentUploadDao().updateSaId(id, dummyId)
                                        App.getInstance().database.attachmentDao().updateSaId(id, dummyId)
                                        App.getInstance().database.versionDao().updateSaId(id, dummyId)
                                        // Set inside the loop, so the output carries the id of the
                                        // last array element; for example, with ids 17 and 18 the
                                        // output sa_id is 18.
                                        result = Result.success(buildOutputData(id))
                                    }
                                    latch.countDown()
                                    return
                                }
                                if (requestMethod.equals("saveEqupiments", ignoreCase = true)) {
                                    val jsonArray: JSONArray = response.getJSONArray("data")
                                    val len = jsonArray.length()
                                    for (i in 0..len - 1) {
                                        val id = jsonArray.getJSONObject(i).getString("id")
                                        val dummyId = jsonArray.getJSONObject(i).getString("dummy_id")
                                        App.getInstance().database.leadEventDao().updateEventKey(id, dummyId)
                                    }
                                    // Unlike saveSiteAssessment, this branch puts the input sa_id
                                    // in the output, not an id from the response.
                                    result = Result.success(buildOutputData(sa_id!!))
                                    latch.countDown()
                                    return
                                }
                                if (requestMethod.equals("saveApplication", ignoreCase = true)) {
                                    val jsonArray: JSONArray = response.getJSONArray("data")
                                    val len = jsonArray.length()
                                    for (i in 0..len - 1) {
                                        val id = jsonArray.getJSONObject(i).getString("id")
                                        val dummyId = jsonArray.getJSONObject(i).getString("dummy_id")
                                        App.getInstance().database.leadDetailDao().updateStatus(id, dummyId)
                                    }
                                    result = Result.success(buildOutputData(sa_id!!))
                                    latch.countDown()
                                    return
                                }
                                if (requestMethod.equals("savePhoto", ignoreCase = true)) {
                                    val jsonArray: JSONArray = response.getJSONArray("data")
                                    val len = jsonArray.length()
                                    for (i in 0..len - 1) {
                                        val id = jsonArray.getJSONObject(i).getString("id")
                                        val dummyId = jsonArray.getJSONObject(i).getString("dummy_id")
                                        App.getInstance().database.versionDao().markSynced(id, dummyId)
                                    }
                                    result = Result.success(buildOutputData(sa_id!!))
                                    latch.countDown()
                                    return
                                }
                                if (requestMethod.equals("addition_action", ignoreCase = true)) {
                                    val jsonArray: JSONArray = response.getJSONArray("data")
                                    val len = jsonArray.length()
                                    for (i in 0..len - 1) {
                                        val id = jsonArray.getJSONObject(i).getString("id")
                                        val dummyId = jsonArray.getJSONObject(i).getString("dummy_id")
                                        App.getInstance().database.attachmentDao().updateFlag(id, dummyId)
                                    }
                                    result = Result.success(buildOutputData(sa_id!!))
                                    latch.countDown()
                                    return
                                }
                                // Reached only when request_method matched no branch; result is
                                // still failure.
                                latch.countDown()
                            } catch (e: Exception) {
                                // DAO writes made before the exception are not undone, so a
                                // partial update can remain while the run reports failure.
                                result = Result.failure()
                                e.printStackTrace()
                                latch.countDown()
                            }
                        }
                    }
                }, Response.ErrorListener { error ->
                    Logger.error("response error", "" + error.toString())
                    // Also reached when the single attempt times out, since the retry policy
                    // allows no retries.
                    result = Result.failure()
                    latch.countDown()
                }
        ) {
            // Volley calls this while building the request; a JSONException during conversion
            // yields null headers.
            override fun getHeaders(): Map<String, String>? {
                return try {
                    jsonToMap(requestHeader!!)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    null
                }
            }
        }
        // A 5000 ms timeout, 0 retries and a backoff multiplier of 1 give exactly one attempt.
        request.setRetryPolicy(DefaultRetryPolicy(5000, 0, 1F))
        // Tagging with the URL lets a caller cancel it through the queue's cancelAll(requestUrl).
        request.setTag(requestUrl)
        App.getInstance().requestQueue.add(request)
        App.getInstance().requestQueue.cache.remove(requestUrl)
        // Clears the queue's whole cache, not only the entry for this URL removed on the line
        // above.
        App.getInstance().requestQueue.cache.clear()
        // Block until the response or error callback releases the latch
        try {
            // A callback writes result before counting down, and the latch makes that write
            // visible here. An interrupt is swallowed and returns whatever result holds then.
            latch.await()
        } catch (e: InterruptedException) {
        }
        return result
    }

    /**
     * Builds the output with two string keys: sa_id from the argument and a constant "test" entry.
     */
    fun buildOutputData(saId: String): Data {
        val builder = Data.Builder()
        builder.putString("sa_id", saId.toString())
        builder.putString("test", "working")
        return builder.build()
    }

    /**
     * Copies each top-level key into a map. getString turns number and boolean values into their
     * string form, and an empty object gives an empty map.
     */
    fun jsonToMap(t: JSONObject): HashMap<String, String> {
        var map: HashMap<String, String> = HashMap<String, String>()
        val jsonKeys = t.keys()
        while (jsonKeys.hasNext()) {
            val key = jsonKeys.next() as String
            val value = t.getString(key)
            map[key] = value
        }
        return map
    }

}
