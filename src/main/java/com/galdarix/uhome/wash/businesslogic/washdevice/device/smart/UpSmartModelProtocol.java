package com.galdarix.uhome.wash.businesslogic.washdevice.device.smart;

import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;

import java.util.List;

/**
 * 智能模型数据接口
 */
public interface UpSmartModelProtocol {

    /**
     * 获取智能洗涤污渍列表
     *
     * @param cylinder  筒洗
     * @return List<UpStain>
     */
    List<UpStain> getStainList(UpCylinder cylinder);

    /**
     * 获取智能洗涤衣物列表
     *
     * @param washDevice 洗衣机设备
     * @param cylinder   筒洗
     * @return List<UpClothes>
     */
    List<UpClothes> getClothesList(UpWashDevice washDevice, UpCylinder cylinder);

    /**
     * 根据智能规则生成智能洗涤程序
     *
     * @param washDevice    洗衣机设备
     * @param cylinder      筒洗
     * @param stainList     所有污渍
     * @param clothesList   所有衣物
     * @return UpSmartModelResult
     */
    UpSmartModelResult generateSmartProgram(final UpWashDevice washDevice, final UpCylinder cylinder,
                                            final List<UpStain> stainList, final List<UpClothes> clothesList);

    /**
     * 更新衣物与污渍的使用次数
     *
     * @param cylinder      筒洗
     * @param stainList     污渍列表
     * @param clothesList   衣物列表
     */
    void updateUseCountOfClothesAndStain(final UpCylinder cylinder,
                                         final List<UpStain> stainList,
                                         final List<UpClothes> clothesList);
}
