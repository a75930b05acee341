/*
 * Downloads lead and site-assessment lists with Volley POST requests, parses each reply's "data"
 * array with Gson and writes the rows through Room DAOs on the app database. fetchAllSiteData
 * sends fetchDsrLeads and then five fetchAndStore calls. Each fetchAndStore call carries a request
 * code, and that code alone picks the model type and the DAO its reply goes to. Both fetch paths
 * send the user id and session id as HTTP headers, built by toStringMap. The methods return as
 * soon as the requests are queued, and rows are stored later in the response listeners.
 * uploadSiteAssessment builds five WorkManager jobs through buildRequestData and runs them as one
 * fixed, ordered chain.
 */
package app.sync

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.config.AppConfig
import app.lead.model.CustomerReport
import app.lead.model.Distributor
import app.lead.model.EquipmentEntry
import app.lead.model.EquipmentSelection
import app.lead.model.SiteAssessmentNote
import app.lead.model.UploadedFile
import com.priromex.lead.shell.app.App
import com.priromex.lead.shell.utility.Logger
import com.priromex.lead.shell.workManager.SiteAssessmentNetworkWorkManager
import org.json.JSONException
import org.json.JSONObject

class SiteAssessmentViewModel : ViewModel() {


    /**
     * Assigned only by observeAssessments right before it is returned, so it is never read before
     * initialization.
     */
    private lateinit var leads: LiveData<List<app.lead.model.CustomerReport>>
    /**
     * Each code selects one independent branch in fetchAndStore, so the five values must stay
     * distinct or one reply would be stored in two tables.
     */
    private val EquipmentRequestCode = 1001
    private val NotesRequestCode = 1002
    private val ApplicationRequestCode = 1003
    private val PhotuRequestCode = 1004
    private val DistributorRequestCode = 1005


    /**
     * Obtained once per view model and used only by uploadSiteAssessment to enqueue the upload
     * chain.
     */
    private var workManager = WorkManager.getInstance()

    /**
     * Packs the job description into WorkManager Data under request_url, request_header,
     * request_input and request_method. Data.Builder.build throws if the serialized data exceeds
     * the library's 10 KB limit, so a large input string fails here.
     */
    private fun buildRequestData(url: String, input: String, method: String): Data {
        val paramMap = HashMap<String, String>()
        paramMap["user_id"] = App.prefs.id
        paramMap["url"] = AppConfig.baseUrl + "lead/fetchDSRLeads"
        paramMap["session_id"] = App.prefs.sessionId
        paramMap["accept"] = "http/https"

        // Data can hold only primitives and strings, so the header map is flattened to one JSON
        // string.
        val headers = JSONObject(paramMap).toString()

        return Data.Builder()
            .putString("request_url", url)
            .putString("request_header", headers)
            .putString("request_input", input)
            .putString("request_method", method)
            .build()

    }

    /**
     * Posts the caller's body to url, stores the reply's "data" array as CustomerReport rows
     * through itemDao2, then refreshes the leads LiveData.
     */
    private fun fetchDsrLeads(url: String, rawJsonBody: JSONObject) {
        val params = HashMap<String, String>()
        params["user_id"] = App.prefs.id
        params["url"] = url
        params["session_id"] = App.prefs.sessionId
        params["accept"] = "http/https"
        // This object is never the request body; getHeaders converts it into the HTTP headers.
        val jsonBody = JSONObject(params)

        val postRequest = object : JsonObjectRequest(
            Request.Method.POST,
            url,
            rawJsonBody,
            Response.Listener { response ->
                if (response != null) {
                    try {
                        Logger.log("response ", response.toString())


                        // getJSONArray throws JSONException when "data" is missing or is not an
                        // array, and the catch below handles it.
                        val data = response.getJSONArray("data")
                        val gson = Gson()
                        // The anonymous TypeToken subclass keeps the element type at runtime;
                        // without it Gson would build generic maps instead of CustomerReport
                        // objects.
                        val type = object : TypeToken<List<CustomerReport>>() {}.type
                        val leadsList = gson.fromJson<ArrayList<CustomerReport>>(
                            data.toString(),
                            type
                        )
                        App.getInstance().database.itemDao2().insertAll(leadsList)
                        // The returned LiveData is not used here; the call only replaces the leads
                        // field.
                        observeAssessments()


                    } catch (err: JSONException) {
                        err.printStackTrace()
                        // Parse failures go to the same listener as network errors, so both are
                        // logged the same way.
                        LeadFetchErrorListener.onErrorResponse(ParseError(err))


                    }
                }


            }, LeadFetchErrorListener


        ) {
            // Volley calls this when it builds the request; if conversion throws, the trace is
            // printed and null is returned.
            public override fun getHeaders(): Map<String, String>? {
                try {
                    return toStringMap(jsonBody)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return null
            }
        }

        // Timeout 5000 ms, one retry, multiplier 1.0: Volley adds timeout × multiplier before
        // retrying, so the first try waits 5000 ms and the retry waits 10000 ms.
        postRequest.setRetryPolicy(
            DefaultRetryPolicy(
                5000,
                1,
                1.0f
            )
        )

        // Tagging with the url lets RequestQueue.cancelAll(url) cancel every pending request for
        // this endpoint.
        postRequest.setTag(url)
        App.getAppInstance().addToRequestQueue(postRequest)

        // These run right after queueing, not after the reply. They drop the cached entry for url
        // and then empty the whole queue cache.
        App.getAppInstance().requestQueue.cache.remove(url)
        App.getAppInstance().requestQueue.cache.clear()


    }

    /**
     * This is the only job that carries a body: the caller's JSON as text. The CONNECTED
     * constraint holds the job until a network is available.
     */
    private fun buildAssessmentWorkRequest(rawJsonBody: JSONObject): OneTimeWorkRequest {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val url =
            AppConfig.baseUrl + "site_assessment/fetchSiteAssessmentForShellUsers"
        val input = rawJsonBody.toString()
        val inputData = buildRequestData(url, input, "fetchsiteassessment")
        return OneTimeWorkRequest.Builder(SiteAssessmentNetworkWorkManager::class.java)
            .addTag("fetchsiteassessment")
            .setConstraints(constraints)
            .setInputData(inputData)
            .build()
    }

    /**
     * Same shape as the assessment job but with an empty input. Tag and method label are the same
     * string.
     */
    private fun buildApplicationWorkRequest(): OneTimeWorkRequest {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val url =
            AppConfig.baseUrl + "site_assessment/fetchEquipmentApplicationForShellUsers"
        val input = ""
        val inputData = buildRequestData(url, input, "fetchapplication")
        return OneTimeWorkRequest.Builder(SiteAssessmentNetworkWorkManager::class.java)
            .addTag("fetchapplication")
            .setConstraints(constraints)
            .setInputData(inputData)
            .build()
    }

    /**
     * Differs from the other builders only in url, tag and method label.
     */
    private fun buildEquipmentWorkRequest(): OneTimeWorkRequest {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val url =
            AppConfig.baseUrl + "site_assessment/fetchSaEquipmentForShellUsers"
        val input = ""
        val inputData = buildRequestData(url, input, "fetchequipment")
        return OneTimeWorkRequest.Builder(SiteAssessmentNetworkWorkManager::class.java)
            .addTag("fetchequipment")
            .setConstraints(constraints)
            .setInputData(inputData)
            .build()
    }

    private fun buildPhotoWorkRequest(): OneTimeWorkRequest {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val url = AppConfig.baseUrl + "site_assessment/FetchSaPhotosForShellUsers"
        val input = ""

        val inputData = buildRequestData(url, input, "fetchphoto")
        return OneTimeWorkRequest.Builder(SiteAssessmentNetworkWorkManager::class.java)
            .addTag("fetchphoto")
            .setConstraints(constraints)
            .setInputData(inputData)
            .build()
    }

    /**
     * Work lookups by tag must match the spelling "fetchaddtionnotes" exactly.
     */
    private fun buildAdditionalNotesWorkRequest(): OneTimeWorkRequest {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val url =
            AppConfig.baseUrl + "site_assessment/fetchAdditionalNotesForShellUsers"
        val input = ""
        val inputData = buildRequestData(url, input, "fetchaddtionnotes")
        return OneTimeWorkRequest.Builder(SiteAssessmentNetworkWorkManager::class.java)
            .addTag("fetchaddtionnotes")
            .setConstraints(constraints)
            .setInputData(inputData)
            .build()
    }

    /**
     * Fetches the list behind the given url and stores it in the table chosen by the request code
     */
    fun fetchAndStore(url: String, requestCode: Int) {
        // The request body is an empty JSON object, so the server identifies the caller only from
        // these header values.
        val params = HashMap<String, String>()
        params["user_id"] = App.prefs.id
        params["url"] = url
        params["session_id"] = App.prefs.sessionId
        params["accept"] = "http/https"
        val jsonBody = JSONObject(params)

        com.priromex.lead.shell.utility.Logger.log("site url", url)
        // Each reply is handled on its own. A failure for one request code does not affect the
        // other fetches.
        val postRequest = object : JsonObjectRequest(
            Request.Method.POST,
            url,
            JSONObject(),
            Response.Listener { response ->
                if (response != null) {
                    try {
                        com.priromex.lead.shell.utility.Logger.log(
                            "response " + EquipmentRequestCode + " ",
                            response.toString()
                        )


                        // The request code chooses the target, for example 1001 stores
                        // EquipmentEntry rows through leadEventDao. An unrecognized code still
                        // logs the reply but stores nothing.
                        if (requestCode == EquipmentRequestCode) {
                            val data = response.getJSONArray("data")
                            val gson = Gson()
                            val type =
                                object : TypeToken<List<EquipmentEntry>>() {}.type
                            val leadsList = gson.fromJson<ArrayList<EquipmentEntry>>(
                                data.toString(),
                                type
                            )
                            App.getInstance().database.leadEventDao().insertAll(leadsList)

                        }
                        // Code 1002: notes are stored through attachmentDao.
                        if (requestCode == NotesRequestCode) {
                            val data = response.getJSONArray("data")
                            val gson = Gson()
                            val type =
                                object : TypeToken<List<SiteAssessmentNote>>() {}.type
                            val leadsList = gson.fromJson<ArrayList<SiteAssessmentNote>>(
                                data.toString(),
                                type
                            )
                            App.getInstance().database.attachmentDao()
                                .insertAll(leadsList)


                        }
                        // Code 1003: equipment applications are stored through leadDetailDao.
                        if (requestCode == ApplicationRequestCode) {
                            val data = response.getJSONArray("data")
                            val gson = Gson()
                            val type =
                                object : TypeToken<List<EquipmentSelection>>() {}.type
                            val leadsList = gson.fromJson<ArrayList<EquipmentSelection>>(
                                data.toString(),
                                type
                            )
                            App.getInstance().database.leadDetailDao()
                                .insertAll(leadsList)

                        }
                        // Code 1004: photos are stored through versionDao().insertAllPhotos rather
                        // than an insertAll method.
                        if (requestCode == PhotuRequestCode) {
                            val data = response.getJSONArray("data")
                            val gson = Gson()
                            val type =
                                object : TypeToken<List<UploadedFile>>() {}.type
                            val leadsList = gson.fromJson<ArrayList<UploadedFile>>(
                                data.toString(),
                                type
                            )
                            App.getInstance().database.versionDao()
                                .insertAllPhotos(leadsList)

                        }
                        // Code 1005: distributors are stored through countryDao.
                        if (requestCode == DistributorRequestCode) {
                            val data = response.getJSONArray("data")
                            val gson = Gson()
                            val type =
                                object : TypeToken<List<Distributor>>() {}.type
                            val leadsList = gson.fromJson<ArrayList<Distributor>>(
                                data.toString(),
                                type
                            )
                            App.getInstance().database.countryDao()
                                .insertAll(leadsList)

                        }


                    } catch (err: JSONException) {
                        err.printStackTrace()
                        // A missing or malformed "data" array is reported through
                        // FetchErrorListener, the same listener that receives network errors for
                        // this request.
                        FetchErrorListener.onErrorResponse(ParseError(err))


                    }
                }
            }, FetchErrorListener
        ) {
            // The headers come from the same four-key map as fetchDsrLeads, including this
            // request's url.
            public override fun getHeaders(): Map<String, String>? {
                try {
                    return toStringMap(jsonBody)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return null
            }
        }

        // Same policy as fetchDsrLeads: 5000 ms for the first try, 10000 ms for the one retry.
        postRequest.setRetryPolicy(
            DefaultRetryPolicy(
                5000,
                1,
                1.0f
            )
        )

        postRequest.setTag(url)
        App.getAppInstance().addToRequestQueue(postRequest)

        // These clear the cache right after queueing, as in fetchDsrLeads.
        App.getAppInstance().requestQueue.cache.remove(url)
        App.getAppInstance().requestQueue.cache.clear()


    }

    /**
     * Fetch all lead data from the server and store them into room database
     */
    fun fetchAllSiteData(url: String, jsonBody: JSONObject) {

        // Only this fetch uses the caller's url and body; the five below use fixed endpoints and
        // send no body content.
        fetchDsrLeads(url, jsonBody)


        // All six requests are queued back to back, and none waits for another's reply.
        fetchAndStore(AppConfig.baseUrl + "site_assessment/fetchSaEquipment", EquipmentRequestCode)
        fetchAndStore(
            AppConfig.baseUrl + "site_assessment/fetchAdditionalNotes",
            NotesRequestCode
        )
        fetchAndStore(
            AppConfig.baseUrl + "site_assessment/fetchEquipmentApplication",
            ApplicationRequestCode
        )
        fetchAndStore(AppConfig.baseUrl + "site_assessment/fetchSaPhotos", PhotuRequestCode)
        fetchAndStore(
            AppConfig.baseUrl + "site_assessment/fetchAllDistributors",
            DistributorRequestCode
        )


    }

    /**
     * Runs the five jobs in order: assessment, equipment, application, photos, notes. Each job
     * starts only after the one before it succeeds, and a failure marks the rest of the chain
     * failed. REPLACE cancels any unfinished chain under "upload_work_manager" before this one
     * starts.
     */
    fun uploadSiteAssessment(rawJsonBody: JSONObject) {
        workManager.beginUniqueWork(
            "upload_work_manager",
            ExistingWorkPolicy.REPLACE,
            buildAssessmentWorkRequest(rawJsonBody)
        ).then(buildEquipmentWorkRequest())
            .then(buildApplicationWorkRequest())
            .then(buildPhotoWorkRequest())
            .then(buildAdditionalNotesWorkRequest())
            .enqueue()
    }

    /**
     * Copies every key of jsonObject into a string map. getString turns non-string values into
     * text, so {"a":1} becomes a → "1". It throws JSONException when a value is JSON null.
     */
    @Throws(JSONException::class)
    fun toStringMap(jsonObject: JSONObject): HashMap<String, String> {
        val map = HashMap<String, String>()
        val itemsIter = jsonObject.keys()
        while (itemsIter.hasNext()) {
            val key = itemsIter.next()
            val value = jsonObject.getString(key)
            map[key] = value
        }
        return map
    }

    /**
     * Refreshes only the distributor table, with the same call that ends fetchAllSiteData.
     */
    fun fetchDistributors() {
        fetchAndStore(
            AppConfig.baseUrl + "site_assessment/fetchAllDistributors",
            DistributorRequestCode
        )
    }

    /**
     * Each call replaces leads with a new LiveData from itemDao2().observeAll(). Observers of an
     * earlier returned LiveData keep that earlier instance.
     */
    fun observeAssessments(): LiveData<List<CustomerReport>> {

        leads = App.getInstance().database.itemDao2().observeAll()
        return leads
    }


}
