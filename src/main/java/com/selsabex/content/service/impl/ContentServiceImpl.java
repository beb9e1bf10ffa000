/*
 * Writes pages through ContentRepository and clears the previous first page before another page is
 * saved with that flag. reload looks up each RespCode code through ConfigService and copies the
 * message into ContentConstant.MESSAGE. Every public method runs in a transaction that rolls back
 * on any exception.
 */
package com.selsabex.content.service.impl;

import com.selsabex.common.result.ApiResult;
import com.selsabex.common.util.StringUtil;
import com.selsabex.config.entity.Config;
import com.selsabex.config.service.ConfigService;
import com.selsabex.content.code.RespCode;
import com.selsabex.content.constant.ContentConstant;
import com.selsabex.content.dto.ContentDTO;
import com.selsabex.content.entity.Content;
import com.selsabex.content.repository.ContentRepository;
import com.selsabex.content.service.ContentService;
import com.selsabex.content.vo.ContentVO;

import java.util.Date;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(rollbackFor = Exception.class)
public class ContentServiceImpl implements ContentService {

	private final ContentRepository contentRepository;

	private final ConfigService configService;

	public ContentServiceImpl(ContentRepository contentRepository, ConfigService configService) {
		this.contentRepository = contentRepository;
		this.configService = configService;
	}

	@Override
	public ApiResult save(ContentDTO dto) {
		Content current = new Content();
		current.setTitle(dto.getTitle());
		current.setContent(dto.getContent());
		current.setFirstPage(dto.getFirstPage());

		// 只能有一个首页
		if (dto.getFirstPage()) {
			Content index = findIndex();
			if (index != null) {
				index.setFirstPage(false);
				// The old page is flushed with its flag cleared before current is saved.
				contentRepository.saveAndFlush(index);
			}
		}

		contentRepository.saveAndFlush(current);
		return ApiResult.success(ContentVO.generate(current));
	}

	@Override
	public ApiResult update(ContentDTO dto) {
		Content current = findById(dto.getId());
		if (current == null) {
			return ApiResult.failure(RespCode.CONTENT_NOT_EXIST);
		}
		// A blank title, and likewise blank content below, keeps the stored value.
		if (StringUtil.isNotBlank(dto.getTitle())) {
			current.setTitle(dto.getTitle());
		}
		// 只能有一个首页，在修改当前网页前取消原首页
		if (Boolean.TRUE.equals(dto.getFirstPage())) {
			Content index = findIndex();
			// Both entities come from the same persistence context in this transaction, so the
			// identity check is enough. If the edited page is already first page, it is left
			// alone.
			if (index != null && index != current) {
				index.setFirstPage(false);
				contentRepository.saveAndFlush(index);
			}
		}
		// A null firstPage leaves the flag unchanged, while false clears it.
		if (dto.getFirstPage() != null) {
			current.setFirstPage(dto.getFirstPage());
		}
		if (StringUtil.isNotBlank(dto.getContent())) {
			current.setContent(dto.getContent());
		}

		current.setUpdateTime(new Date());
		contentRepository.saveAndFlush(current);
		return ApiResult.success(ContentVO.generate(current));
	}

	@Override
	public ApiResult delete(ContentDTO dto) {
		Optional<Content> content = contentRepository.findById(dto.getId());
		if (!content.isPresent()) {
			return ApiResult.failure(RespCode.CONTENT_NOT_EXIST);
		}
		contentRepository.delete(content.get());
		return ApiResult.success();
	}

	@Override
	public ApiResult reload() {
		for (RespCode respCode : RespCode.values()) {
			// 加载配置，无配置时使用默认消息
			Config config = configService.findByCode(respCode.getCode());
			// Example: with no config row for code 1601, MESSAGE maps 1601 to that code's default
			// message.
			ContentConstant.MESSAGE.put(respCode.getCode(), config != null ? config.getCodeValue() : respCode.getDefaultMsg());
		}
		return ApiResult.success();
	}

	@Override
	public Content findIndex() {
		return contentRepository.findIndex();
	}

	@Override
	public Content findById(Long id) {
		// A missing id gives null, which callers test for.
		return contentRepository.findById(id).orElse(null);
	}

	@Override
	public Page<Content> findByTitleLike(ContentDTO dto) {
		// Values are passed as dto gives them, so any LIKE wildcards must already be in
		// getLikeTitle.
		return contentRepository.findByTitleLikeAndCreateTimeBetween(dto.getLikeTitle(), dto.getStart(), dto.getEnd(), dto.toPageRequest());
	}

}
