package com.galdarix.user.center.util.NetWork;

/*
 * Stand-in of the sign-in service SDK (see README, "Stand-ins"): a request that could not be built.
 */
public class AsyncException extends Exception {

    public AsyncException(String message) {
        super(message);
    }
}
