/*
 * Holds an id and an ip string for a remote login request. Both are set by the constructor or the
 * public fields, and toString prints them for logging.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/** 
 * @ClassName: RemoteLoginBeanRequest
 * @Description: 远程登录请求封装类
 *
 */
public class RemoteLoginBeanRequest extends BaseRequest {

  private static final long serialVersionUID = 1L;

  /** id */
  public String id;

  /** ip */
  public String ip;

  /** 
   * <p>Description: 远程登录请求封装类</p>
   */ 
  public RemoteLoginBeanRequest() {

    super();

  }

  /** 
   * <p>Description: 远程登录请求封装类</p>
   *
   * @param id
   * @param ip
   */ 
  public RemoteLoginBeanRequest(String id, String ip) {
    super();

    this.id = id;

    this.ip = ip;

  }

  @Override
  public String toString() {

    return RemoteLoginBeanRequest.class.getSimpleName()+" [id=" + id + ", ip=" + ip + "]";

  }

}
