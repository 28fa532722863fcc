/*
 * Stand-in for the maker's trace library (not in the first commit, served by no registry): the
 * tracer of one business line; reported nodes are kept in memory and logged (no trace server).
 */
package com.galdarix.uhome.trace.core;

import android.util.Log;

import com.galdarix.uhome.base.api.ErrorConst;
import com.galdarix.uhome.trace.api.TraceNode;

import java.util.ArrayList;
import java.util.List;

public class Tracer {
    private final String businessId;
    private final List<TraceNode> reported = new ArrayList<TraceNode>();

    Tracer(String businessId) {
        this.businessId = businessId;
    }

    public synchronized ErrorConst report(TraceNode node, TraceModule module) {
        if (node == null) {
            return ErrorConst.ERR_INTERNAL;
        }
        reported.add(node);
        Log.d("Tracer", businessId + " " + module + " " + node);
        return ErrorConst.RET_OK;
    }
}
