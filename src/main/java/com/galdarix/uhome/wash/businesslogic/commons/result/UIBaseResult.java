package com.galdarix.uhome.wash.businesslogic.commons.result;

import java.io.Serializable;

/**
 * Serializable base for UI results; retCode and retInfo are public and no constructor here assigns
 * them.
 */
public class UIBaseResult implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until a caller sets it directly.
	 */
	public String retCode;

	public String retInfo;
}
