/*
 * Checked exception for local database failures that can also carry an error code. The code stays
 * null when only a message is given.
 */
package com.galdarix.uhome.wash.businesslogic.youngman.exceptions;

public class DBException  extends Exception{
	
	private static final long serialVersionUID = 1L;
	
	
	private String ErrorCode;
	
	public DBException(String detailMessage) {
		super(detailMessage);
	}
	
	public DBException(String erroCode, String detailMessage) {
		super(detailMessage);
		ErrorCode = erroCode;
	}
	
	

	public String getErrCode(){
		return ErrorCode;
	}
}
