package unnamed;

import com.telvono.travel.di.ServerEndpoints;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Makes Retrofit's calls on the shared client. A method's "BASE_URL" header (config, AI) moves its
 * call, GET or POST, to that server: the header is taken off and the scheme, host and port become
 * the header URL's (after the server setting); the path stays, as every base ends in /api/.
 */
public final class OkHttpCallFactory implements Call.Factory {
    private final OkHttpClient client;

    public OkHttpCallFactory(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public Call newCall(Request request) {
        String baseUrl = request.header("BASE_URL");
        if (baseUrl == null) {
            return client.newCall(request);
        }
        Request.Builder builder = request.newBuilder().removeHeader("BASE_URL");
        HttpUrl host = HttpUrl.parse(ServerEndpoints.resolve(baseUrl.trim()));
        if (host != null) {
            builder.url(request.url().newBuilder().scheme(host.scheme()).host(host.host()).port(host.port()).build());
        }
        return client.newCall(builder.build());
    }
}
