/*
 * Base of the service clients. It sends each InternalRequest over HttpURLConnection, signed with
 * the request's credentials or else the configuration's, and passes the reply through the
 * client's handlers in order until one of them returns true.
 */
package com.baidubce;

import com.baidubce.auth.BceCredentials;
import com.baidubce.http.handler.HttpResponseHandler;
import com.baidubce.internal.InternalRequest;
import com.baidubce.model.AbstractBceResponse;
import com.baidubce.util.HttpUtils;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Subclasses supply the handler array; its order is the order in which each reply is offered to
 * the handlers.
 */
public abstract class AbstractBceClient {

    /**
     * Written into the auth prefix as the validity window in seconds; 1800 is 30 minutes.
     */
    private static final int EXPIRATION_SECONDS = 1800;

    private final BceClientConfiguration config;
    private final HttpResponseHandler[] responseHandlers;

    public AbstractBceClient(BceClientConfiguration config, HttpResponseHandler[] responseHandlers) {
        this.config = config;
        this.responseHandlers = responseHandlers;
    }

    /**
     * Parses the configured endpoint on every call; a malformed endpoint makes URI.create throw
     * IllegalArgumentException.
     */
    public URI getEndpoint() {
        return URI.create(config.getEndpoint());
    }

    protected <T extends AbstractBceResponse> T invokeHttpClient(InternalRequest<?> request, Class<T> responseClass) {
        // Per-request credentials win over the configuration's; when both are null, the request is
        // sent without an Authorization header.
        BceCredentials credentials = request.getCredentials() != null ? request.getCredentials() : config.getCredentials();
        // The same canonical string goes into both the URL and the signature, so the query that is
        // signed matches the query that is sent.
        String query = HttpUtils.getCanonicalQueryString(request.getParameters());
        HttpURLConnection connection = null;
        try {
            URL url = new URL(request.getUri() + (query.isEmpty() ? "" : "?" + query));
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(request.getHttpMethod().name());
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (credentials != null) {
                connection.setRequestProperty("Authorization", sign(request, url, query, credentials));
            }
            if (request.getContent() != null) {
                connection.setDoOutput(true);
                // Rewinds the in-memory body so it is written from its first byte even if it was
                // read before.
                request.getContent().reset();
                try (OutputStream out = connection.getOutputStream()) {
                    request.getContent().transferTo(out);
                }
            }
            // Sends the request and reads the status before any handler runs. A connection failure
            // raises IOException here, which is wrapped below.
            connection.getResponseCode();
            // The response class needs a no-argument constructor that is reachable by reflection;
            // any failure becomes a BceClientException.
            T response = responseClass.getDeclaredConstructor().newInstance();
            // The first handler that returns true stops the loop. If none does, the response is
            // returned as far as the handlers filled it.
            for (HttpResponseHandler handler : responseHandlers) {
                if (handler.handle(connection, response)) {
                    break;
                }
            }
            return response;
        } catch (BceClientException e) {
            // Rethrown as is, so a BceServiceException from the error handler keeps its code,
            // request ID and status.
            throw e;
        } catch (Exception e) {
            throw new BceClientException("Unable to execute HTTP request: " + e.getMessage(), e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * bce-auth-v1/{accessKeyId}/{timestamp}/{expiration}/host/{signature}, where the signature is
     * the hex HMAC-SHA256 of method, path, sorted query and Host header under a signing key, itself
     * the hex HMAC-SHA256 of the prefix under the secret key.
     */
    private String sign(InternalRequest<?> request, URL url, String query, BceCredentials credentials) throws Exception {
        // Built per call with UTC as its zone, because SimpleDateFormat is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String prefix = "bce-auth-v1/" + credentials.getAccessKeyId() + "/" + format.format(new Date()) + "/" + EXPIRATION_SECONDS;
        int port = url.getPort();
        String host = url.getHost() + (port == -1 || port == url.getDefaultPort() ? "" : ":" + port);
        String canonicalRequest = request.getHttpMethod().name() + "\n" + url.getPath() + "\n" + query + "\nhost:" + host;
        String signingKey = hmacHex(credentials.getSecretKey(), prefix);
        return prefix + "/host/" + hmacHex(signingKey, canonicalRequest);
    }

    /**
     * Lower-case hex of the 32-byte HMAC, 64 characters long; %02x prints a negative byte such as
     * -1 as "ff".
     */
    private static String hmacHex(String key, String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
