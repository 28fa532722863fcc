/*
 * Reports a finished wash: the washing time plus the card, user and type ids it belongs to.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

public class YoungWashFinishBeanRequest extends BaseRequest {
    /**
     * Written as 1l, which is the long value 1, the same as 1L.
     */
    private static final long serialVersionUID = 1l;
    public int washingTime;
    public String cardId;
    public String userId;
    public String typeId;

    public YoungWashFinishBeanRequest() {
        super();
    }

    /**
     * washingTime is an int kept as given, and the no-arg constructor leaves it 0 and the three
     * ids null.
     */
    public YoungWashFinishBeanRequest(int washingTime, String cardId, String userId, String typeId) {
        super();
        this.washingTime = washingTime;
        this.cardId = cardId;
        this.userId = userId;
        this.typeId = typeId;
    }

    public String toString() {
        return YoungWashFinishBeanRequest.class.getSimpleName() + " [washingTime=" + washingTime + ", cardId=" + cardId + ", userId=" + userId + ", typeId=" + typeId + "]";
    }
}
