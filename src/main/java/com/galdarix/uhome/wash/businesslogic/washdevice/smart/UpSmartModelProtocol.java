package com.galdarix.uhome.wash.businesslogic.washdevice.smart;

import com.galdarix.uhome.wash.businesslogic.washdevice.UpCylinder;

import java.util.List;

/**
 * Smart-mode operations. Every method takes the cylinder first, and the two update and generate
 * calls also take the selected stains and clothes.
 */
public interface UpSmartModelProtocol {

	/**
	 * 获取衣物列表
	 * @param cylinder
	 * @return 衣物列表
	 */
	List<UpClothes> getClothesList(UpCylinder cylinder);
	
	/**
	 * 获取污渍列表
	 * @param cylinder
	 * @return 污渍列表
	 */
	List<UpStain> getStainList(UpCylinder cylinder);
	
	/**
	 * 生成智能模式洗衣程序
	 * @param selectedClothesList
	 * @return 程序
	 */
	UpSmartModelResult generateSmartProgram(UpCylinder cylinder, List<UpStain> selectedStainList, List<UpClothes> selectedClothesList);
	
	/**
	 * 更新衣物与污渍使用次数
	 * @param cylinder
	 */
	void updateUseCountOfClothesAndStain(UpCylinder cylinder, List<UpStain> selectedStainList, List<UpClothes> selectedClothesList);
}
