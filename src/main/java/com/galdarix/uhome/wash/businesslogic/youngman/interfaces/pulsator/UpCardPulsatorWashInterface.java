/*
 * Marks pulsator washers' card wash type, adding nothing to UpCardWashInterface.
 */
package com.galdarix.uhome.wash.businesslogic.youngman.interfaces.pulsator;

import com.galdarix.uhome.wash.businesslogic.youngman.interfaces.UpCardWashInterface;

public interface UpCardPulsatorWashInterface extends UpCardWashInterface {
}
