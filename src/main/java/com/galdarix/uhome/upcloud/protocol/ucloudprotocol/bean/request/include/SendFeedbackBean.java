/*
 * Wraps one Feedback object in a feedback field; the bean adds no data of its own, and its
 * toString delegates to the wrapped Feedback.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.request.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.request.include.feedback.Feedback;

public class SendFeedbackBean extends BaseBean {

    private static final long serialVersionUID = 1L;

    public Feedback feedback;

    public SendFeedbackBean() {

    }

    public SendFeedbackBean(Feedback feedback) {
        this.feedback = feedback;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        // The null check keeps toString usable on a bean built with the no-argument constructor.
        sb.append(SendFeedbackBean.class.getSimpleName()).append(" [feedback=").append(feedback == null ? null : feedback.toString()).append("]");
        return sb.toString();
    }

}
