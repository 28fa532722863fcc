/*
 * Wraps one Feedback object to be sent; the constructor keeps the caller's instance, and toString
 * nests that object's own toString, which in turn expands its keyword, picture and reply lists.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.feedback.Feedback;

public class SendFeedbackBean extends BaseBean {

    private static final long serialVersionUID = 1L;
    /**
     * 要发送的反馈信息
     */
    public Feedback feedback;

    public SendFeedbackBean() {
    }

    public SendFeedbackBean(Feedback feedback) {
        super();
        this.feedback = feedback;
    }

    @Override
    public String toString() {
        // An unset feedback prints as null instead of throwing.
        return SendFeedbackBean.class.getSimpleName() + " [feedback=" + (feedback == null ? null : feedback.toString())
                + "]";
    }

}
