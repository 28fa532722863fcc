/*
 * Stand-in for the android-oauth-client library's OAuthManager (com.wu-man, not served by any
 * registry). An explicit (authorization-code) authorization runs on a background thread: a stored
 * credential that is still good is returned; otherwise the controller shows the authorization
 * page, and the code it yields is exchanged for tokens at the flow's token server and stored. The
 * callback runs on the given handler, or on the main thread.
 */
package com.wuman.android.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.api.client.auth.oauth2.Credential;
import com.google.api.client.auth.oauth2.TokenResponse;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public class OAuthManager {
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();

    private final AuthorizationFlow flow;
    private final AuthorizationDialogController controller;

    public interface OAuthCallback<T> {
        void run(OAuthFuture<T> future);
    }

    public interface OAuthFuture<V> {
        boolean isDone();

        V getResult() throws IOException;
    }

    public OAuthManager(AuthorizationFlow flow, AuthorizationDialogController controller) {
        this.flow = flow;
        this.controller = controller;
    }

    /** OAuth 1.0a needs a temporary-token server, which an OAuth 2.0 flow has not: it fails. */
    public OAuthFuture<Credential> authorize10a(String userId, OAuthCallback<Credential> callback, Handler handler) {
        // Always fails here, while the library's OAuthManager can carry out an OAuth 1.0a
        // authorization.
        return submit(new Callable<Credential>() {
            @Override
            public Credential call() throws IOException {
                throw new IOException("OAuth 1.0a is not supported by an OAuth 2.0 authorization flow");
            }
        }, callback, handler);
    }

    public OAuthFuture<Credential> authorizeExplicitly(final String userId, OAuthCallback<Credential> callback,
                                                       Handler handler) {
        return submit(new Callable<Credential>() {
            @Override
            public Credential call() throws IOException {
                Credential stored = flow.loadCredential(userId);
                if (stored != null && stored.getAccessToken() != null && (stored.getRefreshToken() != null
                        || stored.getExpiresInSeconds() == null || stored.getExpiresInSeconds() > 60)) {
                    return stored;
                }
                String redirectUri = controller.getRedirectUri();
                controller.requestAuthorization(flow.newAuthorizationUrl().setRedirectUri(redirectUri).build());
                try {
                    String code = controller.waitForExplicitCode();
                    if (code == null) {
                        return null; // the controller kept the code for itself
                    }
                    TokenResponse response = flow.newTokenRequest(code).setRedirectUri(redirectUri).execute();
                    return flow.createAndStoreCredential(response, userId);
                } finally {
                    controller.stop();
                }
            }
        }, callback, handler);
    }

    private static <V> OAuthFuture<V> submit(Callable<V> task, final OAuthCallback<V> callback, Handler handler) {
        final Handler target = handler != null ? handler : new Handler(Looper.getMainLooper());
        Future<V> future = new Future<V>(task) {
            @Override
            protected void done() {
                if (callback != null) {
                    final Future<V> self = this;
                    target.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.run(self);
                        }
                    });
                }
            }
        };
        EXECUTOR.execute(future);
        return future;
    }

    private static class Future<V> extends FutureTask<V> implements OAuthFuture<V> {
        Future(Callable<V> task) {
            super(task);
        }

        @Override
        public V getResult() throws IOException {
            try {
                return get();
            } catch (InterruptedException e) {
                throw new CancellationException("interrupted");
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                if (cause instanceof IOException) {
                    throw (IOException) cause;
                }
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new IOException(cause);
            }
        }
    }
}
