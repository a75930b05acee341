package app.lead.download;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only the latest instance passed to NetworkHelper receives these callbacks.
 */
public interface ResponseListener {
    void onError2(VolleyError volleyError);

    void onResponse(String tag, JSONObject response) throws JSONException;
}
