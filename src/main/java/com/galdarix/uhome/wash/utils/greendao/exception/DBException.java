/*
 * Checked exception for the database layer that carries an optional string error code next to its
 * message; with the one-argument constructor, getErrCode returns null.
 */
package com.galdarix.uhome.wash.utils.greendao.exception;

/**
 * DBException
 * <p/>
 * 数据库模块异常
 */
public class DBException extends Exception {

  private static final long serialVersionUID = 1L;
  /**
   * 错误码
   */
  private String            errorCode;

  public DBException(String msg) {
    super(msg);
  }

  public DBException(String errCode, String errString) {
    super(errString);
    errorCode = errCode;
  }

  /**
   * 得到错误码
   *
   * @return 错误码
   */
  public String getErrCode() {
    return errorCode;
  }
}
