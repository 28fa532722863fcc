/*
 * Declares no methods, so implementing it adds no behaviour.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.interfaces;

public interface HeatTimeAffectedByTemperatureAndClothesWeightProtocol {

}
