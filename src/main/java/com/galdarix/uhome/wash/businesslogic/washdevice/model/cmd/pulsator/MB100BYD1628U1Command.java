/*
 * Declares an empty interface for this model, holding no codes or methods.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator;

public interface MB100BYD1628U1Command {
}
