package com.selsabex.common.util;

import org.springframework.util.StringUtils;

/**
 * @Description 字符串工具类
 */
public class StringUtil {

	/**
	 * 字符串是否非空白
	 * @param str 字符串
	 * @return boolean 非null且含非空白字符时为true
	 */
	public static boolean isNotBlank(String str) {
		// Null, empty and whitespace-only strings such as " " all give false.
		return StringUtils.hasText(str);
	}

}
