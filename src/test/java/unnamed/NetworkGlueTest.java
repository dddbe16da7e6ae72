/*
 * Tests two pieces of the network layer directly. GsonResponseConverter unwraps a code/msg/data
 * envelope, and OkHttpCallFactory sends requests that carry a BASE_URL header to the server named
 * by the travel.server system property, here a local JDK HttpServer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;
import com.telvono.travel.api.BusinessException;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Test;

public class NetworkGlueTest {
    private static final MediaType JSON = MediaType.get("application/json");

    /**
     * The adapter is for the type inside the envelope's data field, e.g. List<String>.
     */
    private static <T> GsonResponseConverter<T> converter(TypeToken<T> type) {
        Gson gson = new Gson();
        return new GsonResponseConverter<>(gson, gson.getAdapter(type));
    }

    /** A code other than 200 is the server refusing: BusinessException with its code and message. */
    @Test
    public void envelopeCodeOtherThan200ThrowsWithServerMessage() throws Exception {
        try {
            // Code 1001 throws before data is used; the exception carries the envelope's code and
            // msg.
            converter(new TypeToken<Object>() {}).convert(ResponseBody.create("{\"code\":1001,\"msg\":\"wrong code\",\"data\":null}", JSON));
            fail("no exception");
        } catch (BusinessException e) {
            assertEquals(1001, e.getCode());
            assertEquals("wrong code", e.getMessage());
        }
        // With code 200 only data is returned, decoded with the given type.
        List<String> data = converter(new TypeToken<List<String>>() {}).convert(ResponseBody.create("{\"code\":200,\"msg\":\"\",\"data\":[\"a\",\"b\"]}", JSON));
        assertEquals(List.of("a", "b"), data);
    }

    /** A GET with a BASE_URL header goes to the server the setting names, without the header. */
    @Test
    public void baseUrlHeaderMovesGetToConfiguredServer() throws Exception {
        // Port 0 lets the system pick a free port; the handler echoes the request path and the
        // BASE_URL header it received.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = (exchange.getRequestURI().getPath() + " " + exchange.getRequestHeaders().getFirst("BASE_URL")).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The call factory uses this root in place of the request's host.
        System.setProperty("travel.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            Request request = new Request.Builder().url("https://api.travel.example/api/v1/quick-inputs")
                    .header("BASE_URL", "https://assistant.example/api/").build();
            try (Response response = new OkHttpCallFactory(new OkHttpClient()).newCall(request).execute()) {
                // The path survives, the host is replaced, and the echoed header is null, so it
                // was removed before sending; the header's own path is not added to the request's
                // path.
                assertEquals("/api/v1/quick-inputs null", response.body().string());
            }
        } finally {
            // Done in finally so a failed assertion leaves neither the property nor the server
            // behind.
            System.clearProperty("travel.server");
            server.stop(0);
        }
    }
}
