/*
 * Orders strings by comparing their pinyin from PingYinUtil.getPingYin, so the comparison is plain
 * String order on the converted text.
 */
package com.galdarix.uhome.wash.utils;

import java.util.Comparator;

public class PinyinComparator implements Comparator {

	@Override
	public int compare(Object o1, Object o2) {
		// Elements that are not Strings throw ClassCastException here.
		String str1 = (String) o1;
		String str2 = (String) o2;
		// Null is replaced by "#" before conversion, so nulls sort wherever the converted "#"
		// falls.
		if (str2 == null) {
			str2 = "#";
		}
		if (str1 == null) {
			str1 = "#";
		}
		str1 = PingYinUtil.getPingYin(str1);
		str2 = PingYinUtil.getPingYin(str2);
		return str1.compareTo(str2);
	}

}
