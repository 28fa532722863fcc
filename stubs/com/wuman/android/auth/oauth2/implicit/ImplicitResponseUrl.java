/*
 * Stand-in for the android-oauth-client library's ImplicitResponseUrl (com.wu-man, not served by
 * any registry): the redirect URL of an implicit grant.
 */
package com.wuman.android.auth.oauth2.implicit;

import com.google.api.client.http.GenericUrl;

/**
 * Has none of the library's parsed fields, such as the access token or error. Only the URL is
 * kept.
 */
public class ImplicitResponseUrl extends GenericUrl {

    public ImplicitResponseUrl(String encodedUrl) {
        super(encodedUrl);
    }
}
