/*
 * Pairs a uvc string with a SendValidationCodeBean that carries the details of a validation code
 * send. Both are set by the constructor or assigned directly, and toString prints the uvc and the
 * nested bean for logging.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.SendValidationCodeBean;

/** 
 * @ClassName: SendValidationCodeBeanRequest
 * @Description: 发送验证码封装类
 *
 */
public class SendValidationCodeBeanRequest extends BaseRequest {

  private static final long serialVersionUID = 1L;
  
  /** uvc */
  public String uvc;

  /** 发送验证码实体 */
  public SendValidationCodeBean sendValidationCodeBean;

  /** 
   * <p>Description: 发送验证码封装类 </p>
   */ 
  public SendValidationCodeBeanRequest() {

    super();

  }

  /** 
   * <p>Description: 发送验证码封装类</p>
   *
   * @param uvc
   * @param sendValidationCodeBean
   */ 
  public SendValidationCodeBeanRequest(String uvc,
                                       SendValidationCodeBean sendValidationCodeBean) {
    super();

    this.uvc = uvc;

    // The nested bean is stored by reference, so edits the caller makes to it afterwards are seen
    // here.
    this.sendValidationCodeBean = sendValidationCodeBean;

  }

  @Override
  public String toString() {

    // The null check avoids calling toString on a missing bean. In that case the text reads
    // sendValidationCodeBean=null.
    return SendValidationCodeBeanRequest.class.getSimpleName()+" [uvc=" + uvc + ", sendValidationCodeBean="
        + (sendValidationCodeBean == null ? null : sendValidationCodeBean.toString()) + "]";

  }

}
