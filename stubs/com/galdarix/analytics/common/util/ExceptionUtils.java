/*
 * Stand-in for a helper of the maker's analytics library (not in the first commit, served by no
 * registry): an exception's stack trace as text.
 */
package com.galdarix.analytics.common.util;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ExceptionUtils {

    public static String toStackTraceString(Throwable t) {
        StringWriter out = new StringWriter();
        t.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
