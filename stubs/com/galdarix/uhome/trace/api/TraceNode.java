/*
 * Stand-in for the maker's trace library (not in the first commit, served by no registry): one
 * step of a traced business flow, with its fields and the node it relates to.
 */
package com.galdarix.uhome.trace.api;

import com.galdarix.uhome.trace.core.LogType;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class TraceNode {
    private final String id = UUID.randomUUID().toString();
    private final String bizType;
    private final String nodeType;
    private final LogType logType;
    private TraceNode relatedNode;
    private TraceNode relatedSRNode;
    private final Map<String, String> fields = new LinkedHashMap<String, String>();

    private TraceNode(String bizType, String nodeType, LogType logType, TraceNode relatedNode) {
        this.bizType = bizType;
        this.nodeType = nodeType;
        this.logType = logType;
        this.relatedNode = relatedNode;
    }

    public static TraceNode createNode(String bizType, String nodeType, LogType logType, TraceNode relatedNode) {
        return new TraceNode(bizType, nodeType, logType, relatedNode);
    }

    /** Sets a field; a later value for the same key replaces the earlier one. */
    public void add(String key, String value) {
        fields.put(key, value);
    }

    public void setRelatedSRNode(TraceNode node) {
        relatedSRNode = node;
    }

    @Override
    public String toString() {
        return bizType + "/" + nodeType + "/" + logType + " " + id
                + (relatedNode == null ? "" : " after " + relatedNode.id)
                + (relatedSRNode == null ? "" : " for " + relatedSRNode.id) + " " + fields;
    }
}
