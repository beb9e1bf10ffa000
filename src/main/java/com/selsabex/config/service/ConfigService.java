package com.selsabex.config.service;

import com.selsabex.config.entity.Config;

/**
 * Code-to-value settings lookup; tests use it to override a response message.
 */
public interface ConfigService {

	/**
	 * 根据编码查询配置
	 * @param code 配置编码
	 * @return Config 配置，不存在时为null
	 */
	Config findByCode(String code);
}
