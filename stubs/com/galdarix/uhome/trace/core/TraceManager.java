/*
 * Stand-in for the maker's trace library (not in the first commit, served by no registry): one
 * tracer per business line, made on first use.
 */
package com.galdarix.uhome.trace.core;

import java.util.HashMap;
import java.util.Map;

public class TraceManager {
    private static final TraceManager INSTANCE = new TraceManager();

    private final Map<String, Tracer> tracers = new HashMap<String, Tracer>();

    public static TraceManager getInstance() {
        return INSTANCE;
    }

    public synchronized Tracer getTracer(String businessId) {
        if (businessId == null) {
            return null;
        }
        Tracer tracer = tracers.get(businessId);
        if (tracer == null) {
            tracer = new Tracer(businessId);
            tracers.put(businessId, tracer);
        }
        return tracer;
    }
}
