/*
 * Stand-in for the android-oauth-client library's AuthorizationDialogController (com.wu-man, not
 * served by any registry): what OAuthManager needs of the screen where the user authorizes.
 */
package com.wuman.android.auth;

import java.io.IOException;

public interface AuthorizationDialogController {

    /** Shows the authorization page of the given URL. */
    void requestAuthorization(String authorizationRequestUrl);

    String getRedirectUri() throws IOException;

    /** Blocks until the page has redirected with a code (returned) or an error (thrown). */
    String waitForExplicitCode() throws IOException;

    void stop() throws IOException;
}
