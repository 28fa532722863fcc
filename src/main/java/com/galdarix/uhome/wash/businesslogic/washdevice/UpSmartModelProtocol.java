/*
 * Declares setting a cylinder's program from clothes and dirt-mark lists, and reading both back.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice;

import java.util.List;

public interface UpSmartModelProtocol {


	void setProgram( UpCylinder cylinder, List clothesList, List dirtyMarks );

	List getClothesList( UpCylinder cylinder );

	List getDirtyMarks( UpCylinder cylinder );


}
