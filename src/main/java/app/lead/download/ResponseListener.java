package app.lead.download;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The instance a request was sent for (through NetworkHelper) receives that request's callbacks.
 */
public interface ResponseListener {
    void onError(VolleyError volleyError);

    void onResponse(String tag, JSONObject response) throws JSONException;
}
