/*
 * Fills the response message map once at bean startup by calling ContentService.reload, so
 * RespCode.getMsg returns configured or default text rather than bare codes.
 */
package com.selsabex.content.init;

import com.selsabex.content.service.ContentService;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @Description 加载网页常量配置
 */
@Component
public class InitContent {

	private Logger logger = LoggerFactory.getLogger(InitContent.class);

	private final ContentService contentService;

	public InitContent(ContentService contentService) {
		this.contentService = contentService;
	}

	@PostConstruct
	public void init() {
		logger.info("正在加载网页常量");
		contentService.reload();
		logger.info("加载网页常量结束");
	}

}
