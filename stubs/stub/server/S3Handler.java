// Stand-in for Amazon S3 on the server side: keeps the objects the S3 stand-in uploads in memory by bucket and key (PUT <...>/s3/<bucket>/<key> stores the body; GET returns it, else the file the server generates under that key's name for a row of its data file, or 404).
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class S3Handler implements HttpHandler {

    /** "bucket/key" to the object's bytes. */
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    /** Key to the server's file of that name, or null. */
    private final Function<String, byte[]> files;

    public S3Handler(Function<String, byte[]> files) {
        this.files = files;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            int at = path.indexOf("/s3/");
            String name = at < 0 ? "" : path.substring(at + 4);
            if (name.indexOf('/') <= 0 || name.endsWith("/")) {
                send(exchange, 400, new byte[0]);
            } else if ("PUT".equals(exchange.getRequestMethod())) {
                objects.put(name, exchange.getRequestBody().readAllBytes());
                send(exchange, 200, new byte[0]);
            } else if ("GET".equals(exchange.getRequestMethod())) {
                byte[] body = objects.get(name);
                if (body == null) {
                    body = files.apply(name.substring(name.indexOf('/') + 1));
                }
                if (body == null) {
                    send(exchange, 404, new byte[0]);
                } else {
                    send(exchange, 200, body);
                }
            } else {
                send(exchange, 405, new byte[0]);
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
