/*
 * Implements ConfigService by handing each lookup straight to ConfigRepository, which Spring
 * injects through the constructor.
 */
package com.selsabex.config.service.impl;

import com.selsabex.config.entity.Config;
import com.selsabex.config.repository.ConfigRepository;
import com.selsabex.config.service.ConfigService;

import org.springframework.stereotype.Service;

@Service
public class ConfigServiceImpl implements ConfigService {

	private final ConfigRepository configRepository;

	public ConfigServiceImpl(ConfigRepository configRepository) {
		this.configRepository = configRepository;
	}

	@Override
	public Config findByCode(String code) {
		// Returns the repository result unchanged, so an unknown code yields null.
		return configRepository.findByCode(code);
	}

}
