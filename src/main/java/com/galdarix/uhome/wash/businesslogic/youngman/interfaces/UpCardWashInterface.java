package com.galdarix.uhome.wash.businesslogic.youngman.interfaces;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.UserClothingInfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Card;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.WashCardProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashProgram;

/**
 * Contract for card-based washing. It records the current card and cloth for a user, and it
 * converts programs both ways between the card form (WashCardProgram) and the device form
 * (UpWashProgram). Card-to-device conversions take only the card program. Device-to-card
 * conversions also take an existing card program, and the geek conversion takes only the device
 * program.
 */
public interface UpCardWashInterface {
    /**
     * 设置当前者设置的名片ID
     * @param cardId
     */
    void setCurrentCard(String cardId, String userId);



    /**
     * 设置当前用户的衣着ID
     * @param clothId
     */
    void setCurrentCloth(String clothId, String userId);

    /**
     * 获取当前用户的名片信息
     * @return
     */
    Card getCurrentCard();


    /**
     * 获取当前用户衣着信息
     * @return
     */
    UserClothingInfo getCurrentCloth();

    /**
     * 将指定的名片 WashCardProgram 转换为 UpWashProgram
     * @param userCardWashProgram
     * @return
     */
    UpWashProgram convertCurrentUserCardProgramToWashProgram(WashCardProgram userCardWashProgram);

    /**
     * 将指定的 UpWashProgram 转换为名片的 WashCardProgram
     * @param userWashProgram
     * @return
     */
    WashCardProgram convertCurrentWashProgramToUserCardProgram(WashCardProgram userCardWashProgram, UpWashProgram userWashProgram);

    /**
     * 将指定的名片 WashCardProgram 转换为 UpWashProgram
     * @param machineCardWashProgram
     * @return
     */
    UpWashProgram convertCurrentMachineCardProgramToWashProgram(WashCardProgram machineCardWashProgram);

    /**
     * 将指定的 UpWashProgram 转换为名片的 WashCardProgram
     * @param machineWashProgram
     * @return
     */
    WashCardProgram convertCurrentWashProgramToMachineCardProgram(WashCardProgram machineCardWashProgram, UpWashProgram machineWashProgram);

    /**
     * 将指定的 UpWashProgram 转换为极客名片的 WashCardProgram
     * @param defaultCardWashProgram
     * @return
     */
    WashCardProgram convertWashProgramToGeekCardProgram(UpWashProgram defaultCardWashProgram);


    /**
     * 获取洗衣程序模板
     * @return
     */
    UpWashProgram getWashCardProgramTemplate();
}
