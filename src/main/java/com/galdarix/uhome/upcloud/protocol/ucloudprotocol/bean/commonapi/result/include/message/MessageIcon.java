/*
 * Holds two string references for a message icon, named remote and local, for use by
 * MessageDialog; neither value is checked or resolved here.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.message;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class MessageIcon extends BaseBean {

    private static final long serialVersionUID = 1L;
    public String remote;
    public String local;

    public MessageIcon(){}

    public MessageIcon(String remote, String local) {
        this.remote = remote;
        this.local = local;
    }

    @Override
    public String toString() {
        // Both values print as they are, e.g. MessageIcon [remote=null, local=null] after the
        // no-argument constructor.
        return MessageIcon.class.getSimpleName() + " [remote=" + remote + ", local=" + local + "]";
    }

}
