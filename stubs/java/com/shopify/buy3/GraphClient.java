/*
 * Stand-in for com.shopify.buy3.GraphClient of the Shopify Mobile Buy SDK (no registry serves it):
 * build(context, shopDomain, accessToken, configure) with the builder's httpClient, and
 * queryGraph(query).enqueue(callback). The call POSTs {"query": ...} with the storefront access
 * token to the shop's GraphQL endpoint, in plain HTTP at http://<shopDomain>/api/v1/graphql (the
 * server stand-in's path; the SDK speaks HTTPS to /api/<version>/graphql), on a background thread,
 * and hands the result to the callback on the main thread, as the SDK does.
 */
package com.shopify.buy3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.storefront.ErrorResult;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class GraphClient {
    private static final ExecutorService DISPATCHER = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "shopify-graph-call");
        t.setDaemon(true);
        return t;
    });

    final String endpoint;
    final String accessToken;
    final OkHttpClient httpClient;

    private GraphClient(String endpoint, String accessToken, OkHttpClient httpClient) {
        this.endpoint = endpoint;
        this.accessToken = accessToken;
        this.httpClient = httpClient;
    }

    public static final class GraphClientBuilder {
        public OkHttpClient httpClient;
    }

    public static GraphClient build(Context context, String shopDomain, String accessToken, Function1<GraphClientBuilder, Unit> configure) {
        GraphClientBuilder builder = new GraphClientBuilder();
        configure.invoke(builder);
        OkHttpClient client = builder.httpClient != null ? builder.httpClient : new OkHttpClient();
        return new GraphClient("http://" + shopDomain + "/api/v1/graphql", accessToken, client);
    }

    public QueryGraphCall queryGraph(Storefront.QueryRootQuery query) {
        return new QueryGraphCall(this, query.toString());
    }

    public static final class QueryGraphCall {
        final GraphClient client;
        final String query;

        QueryGraphCall(GraphClient client, String query) {
            this.client = client;
            this.query = query;
        }

        /** callback gets a GraphCallResult.Success of Storefront.QueryRoot, or an ErrorResult. */
        public QueryGraphCall enqueue(Function1<Object, Unit> callback) {
            Handler main = new Handler(Looper.getMainLooper());
            DISPATCHER.execute(() -> {
                Object result;
                try {
                    result = new GraphCallResult.Success<>(new GraphResponse<>(new Storefront.QueryRoot(execute())));
                } catch (Exception e) {
                    result = new ErrorResult(new GraphError.NetworkError("Failed to execute GraphQL http request", e));
                }
                Object delivered = result;
                main.post(() -> callback.invoke(delivered));
            });
            return this;
        }

        private JsonObject execute() throws Exception {
            JsonObject body = new JsonObject();
            body.addProperty("query", query);
            Request request = new Request.Builder().url(client.endpoint)
                    .header("X-Shopify-Storefront-Access-Token", client.accessToken)
                    .post(RequestBody.create(MediaType.parse("application/json"), body.toString()))
                    .build();
            try (Response response = client.httpClient.newCall(request).execute()) {
                String text = response.body().string();
                if (!response.isSuccessful()) {
                    throw new IllegalStateException("HTTP " + response.code() + ": " + text);
                }
                return JsonParser.parseString(text).getAsJsonObject().getAsJsonObject("data");
            }
        }
    }
}
