/*
 * Converts Chinese text to a pinyin string, or to a string of first letters, by delegating to
 * HanziToPinyin4; null input returns "@" instead.
 */
package com.galdarix.uhome.wash.utils;

public class PingYinUtil {

	public static String getPingYin(String chineses) {
		String pinyingName = "@";
		if (null != chineses) {
			pinyingName = HanziToPinyin4.getInstance().getBlendString(chineses);
		}
		
		return pinyingName;
	}
	
	public static String converterToFirstSpell(String chines) {
		String pinyinName = "@";
		if (null != chines) {
			pinyinName = HanziToPinyin4.getInstance().getFirstCharString(chines);
		}
        return pinyinName;
    }
}
