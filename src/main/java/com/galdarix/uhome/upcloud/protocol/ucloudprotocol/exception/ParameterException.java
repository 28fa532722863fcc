/*
 * Checked exception that carries an optional error code beside its message; the one-argument
 * constructor leaves the code null, so getErrCode then returns null.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception;

/**
 * 当请求参数不合法时候抛出引用外的异常
 * 
 *
 */
public class ParameterException extends Exception {

    private static final long serialVersionUID = 1L;

    private String errCode;

    public ParameterException( String detailMessage ) {

        super( detailMessage );
    }

    public ParameterException( String errCode, String detailMessage ) {

        super( detailMessage );
        this.errCode = errCode;
    }

    public String getErrCode() {

        return errCode;
    }
}
