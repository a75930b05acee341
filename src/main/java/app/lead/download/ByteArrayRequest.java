/*
 * Volley request that hands the raw response body to one listener as a byte array, with caching
 * turned off so each send goes to the network.
 */
package app.lead.download;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.HashMap;
import java.util.Map;

public class ByteArrayRequest extends Request<byte[]> {
    private final Response.Listener<byte[]> listener;

    public ByteArrayRequest(int method, String url, Response.Listener<byte[]> listener, Response.ErrorListener errorListener, HashMap<String, String> headers) {
        super(method, url, errorListener);
        // Turning caching off means Volley neither answers this request from its cache nor stores
        // the reply.
        setShouldCache(false);
        this.listener = listener;
    }

    @Override
    protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        Map<String, String> responseHeaders = response.headers;
        // The body bytes pass through unchanged; cache headers are still parsed into the entry
        // Volley's success response carries.
        return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(byte[] data) {
        this.listener.onResponse(data);
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return super.getParams();
    }
}
