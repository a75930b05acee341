package app.lead.download;

import b.a.a.s;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only the latest instance passed to NetworkHelper receives these callbacks.
 */
public interface ResponseListener {
    void onError2(s volleyError);

    void onResponse(String tag, JSONObject response) throws JSONException;
}
