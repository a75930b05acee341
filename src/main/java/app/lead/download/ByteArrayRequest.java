package app.lead.download;

import b.a.a.i;
import b.a.a.l;
import b.a.a.n;
import b.a.a.u.e_2;

import java.util.HashMap;
import java.util.Map;

public class ByteArrayRequest extends l<byte[]> {
    private final n.b_2<byte[]> listener;

    /**
     * method is passed straight to the superclass. downloadFile passes 0.
     */
    public ByteArrayRequest(int method, String url, n.b_2<byte[]> listener, n.a_2 errorListener, HashMap<String, String> headers) {
        super(method, url, errorListener);
        a(false);
        this.listener = listener;
    }

    @Override
    protected n<byte[]> a(i response) {
        Map<String, String> responseHeaders = response.b;
        return n.a(response.a, e_2.a(response));
    }

    @Override
    protected void a(byte[] data) {
        this.listener.a(data);
    }

    @Override
    protected Map<String, String> i() {
        return super.i();
    }
}
