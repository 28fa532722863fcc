package com.galdarix.uhome.wash.utils.greendao.exception;

/**
 * DBExceptionConstant
 * <p/>
 * 数据库异常信息常量
 */
public final class DBExceptionConstant {

  /** 数据库异常错误码 */
  public static final String ERR_CODE_DB_UNKNOWN          = "70000";

  /** 创建数据库失败错误码 */
  public static final String ERR_CODE_CREATE_DB_FAIL      = "70001";

  /** 创建表失败错误码 */
  public static final String ERR_CODE_CREATE_TABLE_FAIL   = "70002";

  /** 插入数据失败错误码 */
  public static final String ERR_CODE_INSERT_FAIL         = "70003";

  /** 更新数据失败错误码 */
  public static final String ERR_CODE_UPDATE_FAIL         = "70004";

  /** 删除数据失败错误码 */
  public static final String ERR_CODE_DELETE_FAIL         = "70005";

  /** 查询数据失败错误码 */
  public static final String ERR_CODE_QUERY_FAIL          = "70006";

  /** 要操作的数据为null错误码 */
  public static final String ERR_CODE_OPERATE_DATA_NULL   = "70007";

  /** 数据库异常错误描述 */
  public static final String ERR_STRING_DB_UNKNOWN        = "数据库未知错误";

  /** 创建数据库失败错误描述 */
  public static final String ERR_STRING_CREATE_DB_FAIL    = "创建数据库失败";

  /** 创建表失败错误描述 */
  public static final String ERR_STRING_CREATE_TABLE_FAIL = "创建表失败";

  /** 插入数据失败错误描述 */
  public static final String ERR_STRING_INSERT_FAIL       = "插入数据失败";

  /** 更新数据失败错误描述 */
  public static final String ERR_STRING_UPDATE_FAIL       = "更新数据失败";

  /** 删除数据失败错误描述 */
  public static final String ERR_STRING_DELETE_FAIL       = "删除数据失败";

  /** 查询数据失败错误描述 */
  public static final String ERR_STRING_QUERY_FAIL        = "查询数据失败";

  /** 要操作的数据为null错误描述 */
  public static final String ERR_STRING_OPERATE_DATA_NULL = "操作的数据为空";

}
