/*
 * Result codes for page operations, each pairing a code with a fallback message that reload copies
 * into the shared message map.
 */
package com.selsabex.content.code;

import com.selsabex.content.constant.ContentConstant;

/**
 * @Description 响应结果码
 */
public enum RespCode {

	CONTENT_EXIST("1600", "网页已存在"),
	CONTENT_NOT_EXIST("1601", "网页不存在");

	private String code;

	private String defaultMsg;

	RespCode(String code, String defaultMsg) {
		this.code = code;
		this.defaultMsg = defaultMsg;
	}

	public String getCode() {
		return code;
	}

	public String getDefaultMsg() {
		return defaultMsg;
	}

	/**
	 * Until reload has filled the map, this returns the bare code, not defaultMsg.
	 */
	public String getMsg() {
		if (ContentConstant.MESSAGE.containsKey(code)) {
			return ContentConstant.MESSAGE.get(code);
		}
		return code;
	}

}
