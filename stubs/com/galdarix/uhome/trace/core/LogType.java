/*
 * Stand-in for the maker's trace library (not in the first commit, served by no registry): the
 * kind of a trace node: request sent (SR), command sent (CS), command result (CR), final result
 * (SS).
 */
package com.galdarix.uhome.trace.core;

public enum LogType {
    SR, CS, CR, SS
}
