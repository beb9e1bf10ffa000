/*
 * Wraps API responses in an immutable code, message and data triple. Success always uses code
 * "200" with message 成功, while failure copies code and message from a RespCode and leaves data
 * null.
 */
package com.selsabex.common.result;

import com.selsabex.content.code.RespCode;

import lombok.Getter;

/**
 * @Description 统一响应结果
 */
@Getter
public class ApiResult {

	private final String code;

	private final String msg;

	private final Object data;

	private ApiResult(String code, String msg, Object data) {
		this.code = code;
		this.msg = msg;
		this.data = data;
	}

	public static ApiResult success() {
		return success(null);
	}

	public static ApiResult success(Object data) {
		return new ApiResult("200", "成功", data);
	}

	public static ApiResult failure(RespCode respCode) {
		return new ApiResult(respCode.getCode(), respCode.getMsg(), null);
	}

}
