/*
 * Re-declares the other package's base result class under this package, adding nothing.
 */
package com.galdarix.uhome.wash.businesslogic.commons.result;

public class UIBaseResult extends com.galdarix.uhome.wash.businesslogic.result.UIBaseResult {

	private static final long serialVersionUID = 1L;
}
