/*
 * Sends JSON POST requests and file downloads through the app-wide Volley queue. sendRequest or
 * sendFragmentRequest store the caller in the static listener, and performRequest copies it into
 * that request's callbacks. JSON replies are logged and passed to the caller with the send's tag,
 * and errors go to onError. downloadFile fetches bytes and checks the target path before writing
 * them under the documents folder. It then records the file name and code in the database and
 * reports progress through DownloadCallback.
 */
package app.lead.download;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import app.lead.model.DetailRecord;

import com.priromex.lead.shell.app.App;
import com.priromex.lead.shell.networkCalls.DataFetcher;
import com.priromex.lead.shell.utility.Logger;
import com.lead.pm.nr.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * listener holds the caller of the latest send; each request keeps the caller it was sent for, so
 * its reply reaches that caller even when other sends follow before it arrives.
 */
public class NetworkHelper {
    private static ResponseListener listener;

    /**
     * Optional hooks for downloadFile: onStart fires before the request is queued, onSuccess after
     * the file is written and recorded, and onError on a network error or any failure while
     * saving.
     */
    public interface DownloadCallback {
        void onError();

        void onStart();

        void onSuccess();
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved before the prefix
     * test. Example: folder /d and name "../x" give /x, which does not start with "/d/", so the
     * result is false.
     */
    private static boolean isInsideFolder(File folder, File target) throws IOException {
        String base = folder.getCanonicalPath();
        // The trailing separator stops a sibling such as /docs2 from passing as inside /docs.
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        return target.getCanonicalPath().startsWith(base);
    }

    /**
     * Copies each top-level key and its getString value into a new map; any value getString
     * rejects aborts the whole copy with JSONException.
     */
    public static HashMap<String, String> toStringMap(JSONObject json) throws JSONException {
        HashMap<String, String> hashMap = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            hashMap.put(key, json.getString(key));
        }
        return hashMap;
    }

    private static void performRequest(String url, JSONObject input, final JSONObject headers, final String tag) {
        // Reading the static listener inside the callbacks instead would send this reply to
        // whichever caller made the most recent send.
        final ResponseListener caller = listener;
        Request<JSONObject> request = new JsonObjectRequest(Request.Method.POST, url, input, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // A null reply is dropped without calling either onResponse or onError.
                if (response != null) {
                    try {
                        Logger.log("response ", "" + response.toString());
                        // A JSONException thrown by the caller's handler is printed and swallowed
                        // here; it is not turned into onError.
                        caller.onResponse(tag, response);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Logger.log("response ", "" + volleyError.toString());
                caller.onError(volleyError);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                try {
                    // The JSON headers are converted each time Volley asks for headers, not when
                    // the request is built.
                    return NetworkHelper.toStringMap(headers);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        };
        // 5000 ms for the first attempt and one retry; Volley adds timeout times multiplier on
        // retry, so the retry gets 5000 + 5000 × 1.0 = 10000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
        // Tagging with the url lets cancelAll(url) on the queue cancel every pending request to
        // that address.
        request.setTag(url);
        App.getAppInstance().addToRequestQueue(request);
        // Drops this url's cached entry, then every entry in the shared queue's cache.
        App.getAppInstance().getRequestQueue().getCache().remove(url);
        App.getAppInstance().getRequestQueue().getCache().clear();
    }

    /**
     * Meant for platform fragments; if the fragment does not implement ResponseListener, the cast
     * throws ClassCastException before anything is sent.
     */
    public static void sendFragmentRequest(Fragment fragment, String url, JSONObject input, JSONObject headers, String tag) {
        listener = (ResponseListener) fragment;
        fragment.getActivity();
        performRequest(url, input, headers, tag);
    }

    /**
     * input and headers must be non-null, since their toString is logged before anything else
     * happens.
     */
    public static void sendRequest(Object obj, String url, JSONObject input, JSONObject headers, String tag) {
        Logger.log("URL String", "" + url);
        Logger.log("Input String", "" + input.toString());
        Logger.log("Header String", "" + headers.toString());
        // An Activity or AndroidX Fragment must implement ResponseListener. Any other object must
        // be a DataFetcher, which the assignment shows is a ResponseListener type. Otherwise the
        // cast throws ClassCastException.
        if (obj instanceof Activity) {
            listener = (ResponseListener) obj;
        } else if (obj instanceof androidx.fragment.app.Fragment) {
            listener = (ResponseListener) obj;
            ((androidx.fragment.app.Fragment) obj).getActivity();
        } else {
            listener = (DataFetcher) obj;
        }
        performRequest(url, input, headers, tag);
    }

    public static void downloadFile(final Context context, String fileUrl, final String fileName, final String fileCode, final DownloadCallback downloadCallback) {
        Logger.log("file url", fileUrl);
        Logger.log("file name", fileName);
        if (downloadCallback != null) {
            downloadCallback.onStart();
        }
        // Method 0 is Volley's GET.
        Request request = new ByteArrayRequest(0, fileUrl, new Response.Listener<byte[]>() {
            @Override
            public void onResponse(byte[] data) {
                // A null body is ignored, so neither onSuccess nor onError is called.
                if (data != null) {
                    try {
                        String file = App.getAppInstance().getDocumentsFolder().toString();
                        String filePath = (file + File.separator).concat(fileName);
                        // A name that resolves outside the documents folder, such as "../x", is
                        // rejected before anything is written; the IOException reaches the catch
                        // below and triggers onError.
                        if (!NetworkHelper.isInsideFolder(new File(file), new File(filePath))) {
                            throw new IOException("Invalid file name: " + fileName);
                        }
                        FileOutputStream fileOutputStream = new FileOutputStream(filePath);
                        // The finally block closes the stream even when write fails, and that
                        // failure still reaches onError.
                        try {
                            fileOutputStream.write(data);
                        } finally {
                            fileOutputStream.close();
                        }
                        // Stores the downloaded name with fileCode as its version.
                        DetailRecord detailRecord = new DetailRecord();
                        detailRecord.setFilename(fileName);
                        detailRecord.setVersion(fileCode);
                        StringBuilder sb = new StringBuilder();
                        sb.append(fileName);
                        sb.append("  ");
                        sb.append(fileCode);
                        sb.append("n");
                        sb.append(App.getAppInstance().getDatabase().serviceRecordDao().exists(fileName));
                        Logger.log("oldEntry", sb.toString());
                        if (App.getAppInstance().getDatabase().serviceRecordDao().exists(fileName)) {
                            App.getAppInstance().getDatabase().serviceRecordDao().insert(detailRecord);
                        } else {
                            App.getAppInstance().getDatabase().serviceRecordDao().insert(detailRecord);
                        }
                        // onSuccess runs before the toast, so an exception from the toast still
                        // reaches the catch and calls onError after onSuccess.
                        if (downloadCallback != null) {
                            downloadCallback.onSuccess();
                        }
                        Toast.makeText(context, context.getString(R.string.lb_download_completed), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        Logger.log("KEY_ERROR", "UNABLE TO DOWNLOAD FILE");
                        if (downloadCallback != null) {
                            downloadCallback.onError();
                        }
                        e.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                volleyError.printStackTrace();
                if (downloadCallback != null) {
                    downloadCallback.onError();
                }
            }
        }, null);
        // 30000 ms for the first attempt and one retry at 30000 + 30000 × 1.0 = 60000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        // Added without a tag, so cancelAll by url does not reach downloads.
        App.getAppInstance().getRequestQueue().add(request);
    }
}
