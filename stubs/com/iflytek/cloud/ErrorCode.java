/*
 * Stand-in for the iFlytek speech SDK's ErrorCode, which no registry serves.
 */
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** No speech was heard. */
    public static final int MSP_ERROR_NO_DATA = 10118;
    /** A recognition is already running. */
    public static final int ERROR_ENGINE_BUSY = 21003;
}
