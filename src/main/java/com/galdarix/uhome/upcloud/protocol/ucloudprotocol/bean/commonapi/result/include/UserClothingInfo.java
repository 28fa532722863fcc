/*
 * Extends a clothing record with per-user data: brand name, wash count, last scan and last wash
 * times, a time difference, and the washing programs that apply to the garment. Neither
 * constructor sets programInfos, so it stays null until code assigns the public field directly.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include;

import java.util.List;

public class UserClothingInfo extends ClothingInfo {

    private static final long serialVersionUID = 1L;

    /**
     * 品牌名
     */
    public String manuName;
    /**
     * 使用洗次数
     */
    public String washNum;
    /**
     * 最后扫描时间
     */
    public String scanTime;
    /**
     * 最后使用时间
     */
    public String washTime;
    /**
     * 距离最后使用时间距
     */
    public String timedifference;
    /**
     * 衣服程序
     */
    public List<Programinfo> programInfos;

    public UserClothingInfo() {
        super();
    }

    /**
     * Passes the twelve clothing arguments to the ClothingInfo constructor in the same order and
     * stores the five user fields here. The program list is not among the arguments.
     */
    public UserClothingInfo(String cloId, String cloNumber, String manuId, String typeId,
            String cloType, String cloName, String cloColor, String cloSize, String cloStyle,
            String cloMaterial, String cloClass, String cloPicUrl, String manuName, String washNum,
            String scanTime, String washTime, String timedifference) {
        super(cloId, cloNumber, manuId, typeId, cloType, cloName, cloColor, cloSize, cloStyle,
                cloMaterial, cloClass, cloPicUrl);
        this.manuName = manuName;
        this.washNum = washNum;
        this.scanTime = scanTime;
        this.washTime = washTime;
        this.timedifference = timedifference;
    }

    @Override
    public String toString() {
        // Prints only the fields declared in this class, nothing held by ClothingInfo. A null
        // program list prints as null; otherwise the list's toString shows each Programinfo
        // through its own toString.
        return "UserClothingInfo [manuName=" + manuName + ", washNum=" + washNum + ", scanTime="
                + scanTime + ", washTime=" + washTime + ", timedifference=" + timedifference
                + ", programinfos=" + (programInfos == null ? null : programInfos.toString()) + "]";
    }
}
