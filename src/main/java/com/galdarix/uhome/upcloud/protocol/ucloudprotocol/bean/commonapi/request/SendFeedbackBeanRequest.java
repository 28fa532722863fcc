/*
 * Wraps an application id together with a SendFeedbackBean holding the submitted feedback. It is
 * built by the two-argument constructor or by assignment, and toString prints the id and the
 * nested bean.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.SendFeedbackBean;

/** 
 * @ClassName: SendFeedbackBeanRequest
 * @Description: 用户提交反馈封装类
 *
 */
public class SendFeedbackBeanRequest extends BaseRequest {

  private static final long serialVersionUID = 1L;
  
  /** 应用id */
  public String appId;

  /** 反馈 */
  public SendFeedbackBean sendFeedbackBean;

  /** 
   * <p>Description: 用户提交反馈</p>
   */ 
  public SendFeedbackBeanRequest() {

    super();

  }

  /** 
   * <p>Description: 用户提交反馈</p>
   *
   * @param appId
   * @param sendFeedbackBean
   */ 
  public SendFeedbackBeanRequest(String appId, SendFeedbackBean sendFeedbackBean) {

    super();

    this.appId = appId;

    // The feedback bean is kept by reference rather than copied.
    this.sendFeedbackBean = sendFeedbackBean;

  }

  @Override
  public String toString() {

    // The label printed is feedback, not the field name sendFeedbackBean. A null bean prints as
    // null; otherwise the bean's own toString supplies the text.
    return SendFeedbackBeanRequest.class.getSimpleName()+" [appId=" + appId + ", feedback="
        + (sendFeedbackBean == null ? null : sendFeedbackBean.toString()) + "]";

  }

}
