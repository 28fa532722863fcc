/*
 * Carries a user id, an image string and one card for an upload request. The object is either
 * built empty and filled later, or filled in one step by the three-argument constructor.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.AutoConfiCard;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

public class UploadAutoConfigGeekInfoBeanRequest extends BaseRequest {

    /** userId */
    public String userId;

    /** image */
    public String image;

    /** card */
    public AutoConfiCard card;

    /**
     *  构造函数
     */
    public UploadAutoConfigGeekInfoBeanRequest() {
        super();
    }

    /**
     *  构造函数
     *     
     * @param userId
     * @param image
     * @param card
     */
    public UploadAutoConfigGeekInfoBeanRequest(String userId, String image, AutoConfiCard card) {
        super();
        // The three values are stored as passed, with no null checks, so any of them may be null.
        this.userId = userId;
        this.image = image;
        this.card = card;
    }

    @Override
    public String toString() {
        // The card is printed through its own toString only when present; a missing card prints as
        // null instead of throwing.
        return UploadAutoConfigGeekInfoBeanRequest.class.getSimpleName()
                + " [userId=" + userId 
                + ", image=" + image
                + ", card=" + (card == null ? null : card.toString())
                + "]";
    }

}
