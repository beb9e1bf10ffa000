package com.selsabex.content.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 网页常量
 */
public class ContentConstant {

	// 错误码 - 消息 键值对
	public static Map<String, String> MESSAGE = new HashMap<>();

}
