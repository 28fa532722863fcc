package com.galdarix.uhome.wash.businesslogic.youngman;

/**
 * 
 * @ClassName: YoungManDeviceConfig
 * @Description: 洗护机可配置属性
 *
 */
public class YoungManDeviceConfig {

	//可清洗样式ID,可配置项
	public static final String[] TYPEIDS = 
		{
			"111c120024000810040100318001180000000000000000000000000000000000",
			"111c120024000810050100218001050000001400000000000000000000000000",
			"111c120024000810050100218001050000002400000000000000000000000000",
		};
}
