/*
 * Stand-in for xUtils' ResponseInfo (xUtils 2 is not served by any registry).
 */
package com.lidroid.xutils.http;

/**
 * Carries only the result, while xUtils' ResponseInfo also carries the status code, headers and
 * other details of the response.
 */
public final class ResponseInfo<T> {
    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
