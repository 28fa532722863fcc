/*
 * Stand-in for the maker's trace library (not in the first commit, served by no registry): the
 * module that reports a trace node.
 */
package com.galdarix.uhome.trace.core;

public enum TraceModule {
    USDK
}
