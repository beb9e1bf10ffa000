package com.selsabex.content.service;

import com.selsabex.common.result.ApiResult;
import com.selsabex.content.dto.ContentDTO;
import com.selsabex.content.entity.Content;

import org.springframework.data.domain.Page;

public interface ContentService {

	/**
	 * 保存网页
	 * @param dto 网页请求参数
	 * @return ApiResult 响应信息
	 */
	ApiResult save(ContentDTO dto);

	/**
	 * 更新网页
	 * @param dto 网页请求参数
	 * @return ApiResult 响应信息
	 */
	ApiResult update(ContentDTO dto);

	/**
	 * 删除网页
	 * @param dto 网页请求参数
	 * @return ApiResult 响应信息
	 */
	ApiResult delete(ContentDTO dto);

	/**
	 * 更新所有网页的响应信息
	 * @return ApiResult 响应信息
	 */
	ApiResult reload();

	/**
	 * Returns the page marked as first page, or null when none is.
	 */
	Content findIndex();

	Content findById(Long id);

	/**
	 * Filters by the DTO's title pattern and creation time range, paged.
	 */
	Page<Content> findByTitleLike(ContentDTO dto);
}
