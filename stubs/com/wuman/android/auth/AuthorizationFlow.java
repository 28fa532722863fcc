/*
 * Stand-in for the android-oauth-client library's AuthorizationFlow (com.wu-man, not served by
 * any registry): Google's OAuth 2.0 authorization-code flow, whose builder keeps its own type.
 */
package com.wuman.android.auth;

import com.google.api.client.auth.oauth2.AuthorizationCodeFlow;
import com.google.api.client.auth.oauth2.Credential;
import com.google.api.client.auth.oauth2.CredentialStore;
import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpExecuteInterceptor;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;

public class AuthorizationFlow extends AuthorizationCodeFlow {

    protected AuthorizationFlow(Builder builder) {
        super(builder);
    }

    public static class Builder extends AuthorizationCodeFlow.Builder {

        public Builder(Credential.AccessMethod method, HttpTransport transport, JsonFactory jsonFactory,
                       GenericUrl tokenServerUrl, HttpExecuteInterceptor clientAuthentication, String clientId,
                       String authorizationServerEncodedUrl) {
            super(method, transport, jsonFactory, tokenServerUrl, clientAuthentication, clientId,
                    authorizationServerEncodedUrl);
        }

        @Override
        public AuthorizationFlow build() {
            return new AuthorizationFlow(this);
        }

        @Override
        @SuppressWarnings("deprecation")
        public Builder setCredentialStore(CredentialStore credentialStore) {
            return (Builder) super.setCredentialStore(credentialStore);
        }

        @Override
        public Builder setRequestInitializer(HttpRequestInitializer requestInitializer) {
            return (Builder) super.setRequestInitializer(requestInitializer);
        }
    }
}
