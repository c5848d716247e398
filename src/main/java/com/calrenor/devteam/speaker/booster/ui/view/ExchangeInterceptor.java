/*
 * Interceptor step that opens the exchange for an HTTP call. Under the call's lock, it first
 * checks that the call still accepts exchanges. It then asks the call's connection finder for a
 * connection and codec, and stores the new HttpExchange on the call. Finally it marks both bodies
 * open and passes the request on through a copy of the chain that carries the exchange.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.io.IOException;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/** Opens a connection to the target server and proceeds to the next interceptor. */
public final class ExchangeInterceptor implements RequestInterceptor {
    /**
     * Shared instance; the interceptor keeps no state of its own, so one object serves every
     * chain.
     */
    public static final ExchangeInterceptor INSTANCE = new ExchangeInterceptor();

    public ExchangeInterceptor() {}

    @Override
    public HttpResponse intercept(RequestInterceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        InterceptorChain realChain = (InterceptorChain) chain;
        HttpCall call = realChain.call;
        Objects.requireNonNull(call);
        Intrinsics.checkNotNullParameter(realChain, "chain");
        synchronized (call) {
            // Fails with "released" once the call no longer expects exchanges, before any
            // connection is sought.
            if (!call.expectMoreExchanges) {
                throw new IllegalStateException("released".toString());
            }
            if (!!call.responseBodyOpen) {
                throw new IllegalStateException("Check failed.".toString());
            }
            if (!!call.requestBodyOpen) {
                throw new IllegalStateException("Check failed.".toString());
            }
        }
        ConnectionFinder exchangeFinder = call.exchangeFinder;
        Intrinsics.checkNotNull(exchangeFinder);
        HttpClient client = call.client;
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(realChain, "chain");
        HttpCodec response;
        try {
            // The last argument is true for every method except GET. The timeouts come from the
            // chain, and the ping interval and retry setting come from the client.
            response = exchangeFinder.findConnection(realChain.connectTimeoutMillis, realChain.readTimeoutMillis, realChain.writeTimeoutMillis, client.pingIntervalMillis, client.retryOnConnectionFailure, !Intrinsics.areEqual(realChain.request.method, "GET")).newCodec(client, realChain);
        } catch (RouteFailureException routeFailure) {
            exchangeFinder.trackFailure(routeFailure.lastConnectException);
            throw routeFailure;
        } catch (IOException e) {
            exchangeFinder.trackFailure(e);
            throw new RouteFailureException(e);
        }

        HttpExchange exchange = new HttpExchange(call, call.eventListener, exchangeFinder, response);
        call.interceptorScopedExchange = exchange;
        call.exchange = exchange;
        // Both flags are set under the same lock as the checks above, so another pass through this
        // interceptor on the same call fails those checks until the flags are cleared.
        synchronized (call) {
            call.requestBodyOpen = true;
            call.responseBodyOpen = true;
        }
        // Cancellation is checked only after the exchange is stored on the call, so the call still
        // holds the exchange when this throws.
        if (call.canceled) {
            throw new IOException("Canceled");
        }
        // The copied chain carries the new exchange and proceeds with the same request; the other
        // copy arguments are left to InterceptorChain.copy.
        return InterceptorChain.copy(realChain, 0, exchange, null, 0, 0, 0, 61).proceed(realChain.request);
    }
}
