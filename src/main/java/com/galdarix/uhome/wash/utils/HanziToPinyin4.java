/*
 * Converts Chinese text to pinyin one character at a time with the ICU transliterator, either as
 * full syllables or as initials only. Non-Han characters pass through unchanged. The
 * transliterator is built once and kept in the lazy singleton.
 */
package com.galdarix.uhome.wash.utils;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * 汉字转拼音（ICU 的 Han-Latin 转换）：非汉字原样保留
 */
public class HanziToPinyin4 {

	private static HanziToPinyin4 instance;

	private final Transliterator transliterator;

	private HanziToPinyin4() {
		// Latin-ASCII strips the tone marks that Han-Latin produces, so the output is plain ASCII
		// letters.
		transliterator = Transliterator.getInstance("Han-Latin/Names; Latin-ASCII");
	}

	public static synchronized HanziToPinyin4 getInstance() {
		if (instance == null) {
			instance = new HanziToPinyin4();
		}
		return instance;
	}

	/**
	 * 全拼，汉字之间不留空格：张三a -> zhangsana
	 */
	public String getBlendString(String chinese) {
		StringBuilder sb = new StringBuilder();
		// The loop goes char by char, so a character outside the BMP is split into two surrogate
		// halves; neither half is Han, so each is appended unchanged.
		for (int i = 0; i < chinese.length(); i++) {
			sb.append(toPinyin(chinese.charAt(i)));
		}
		return sb.toString();
	}

	/**
	 * 每个汉字取拼音的首字母：张三a -> zsa
	 */
	public String getFirstCharString(String chinese) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < chinese.length(); i++) {
			String pinyin = toPinyin(chinese.charAt(i));
			// A character that transliterates to an empty string adds nothing.
			if (pinyin.length() > 0) {
				sb.append(pinyin.charAt(0));
			}
		}
		return sb.toString();
	}

	private String toPinyin(char c) {
		if (Character.UnicodeScript.of(c) != Character.UnicodeScript.HAN) {
			return String.valueOf(c);
		}
		// trim drops any spaces around the syllable. Lowercasing with Locale.US avoids
		// locale-specific case rules.
		return transliterator.transliterate(String.valueOf(c)).trim().toLowerCase(Locale.US);
	}
}
