/*
 * Declares no members and extends no interface, so it supplies no command codes at all.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator;

public interface MB85BYD1628U1Command {

}
