/*
 * REST endpoints under /content create, update, delete, look up and list pages, passing each
 * request to ContentService and wrapping results in ApiResult. All but detail carry FilterRequest
 * for the ADMIN filter, and detail returns only the stored page body. Update, delete and the admin
 * lookup validate with group A, while create uses group B. Lookups that find nothing answer
 * CONTENT_NOT_EXIST.
 */
package com.selsabex.content.controller;

import com.selsabex.common.annotation.FilterRequest;
import com.selsabex.common.controller.BaseController;
import com.selsabex.common.result.ApiResult;
import com.selsabex.common.validate.ValidateGroupA;
import com.selsabex.common.validate.ValidateGroupB;
import com.selsabex.content.code.RespCode;
import com.selsabex.content.dto.ContentDTO;
import com.selsabex.content.entity.Content;
import com.selsabex.content.service.ContentService;
import com.selsabex.content.vo.ContentVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.data.domain.Page;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/content")
@Api(tags = "网页API接口")
public class ContentController extends BaseController {

	private final ContentService contentService;

	public ContentController(ContentService contentService) {
		this.contentService = contentService;
	}

	@PostMapping
	@FilterRequest(name = "ADMIN", permission = "创建新网页", path = "POST/content")
	@ApiOperation(value = "创建新网页", notes = "创建新网页")
	public ApiResult create(@RequestBody @Validated(ValidateGroupB.class) ContentDTO dto) {
		// When the new page is flagged as first page, the service clears the flag on the previous
		// first page before saving it.
		return contentService.save(dto);
	}

	@PutMapping
	@FilterRequest(name = "ADMIN", permission = "修改网页信息", path = "PUT/content")
	@ApiOperation(value = "修改网页信息", notes = "根据id修改网页信息")
	public ApiResult update(@RequestBody @Validated(ValidateGroupA.class) ContentDTO dto) {
		return contentService.update(dto);
	}

	@DeleteMapping
	@FilterRequest(name = "ADMIN", permission = "删除网页", path = "DELETE/content")
	@ApiOperation(value = "删除网页", notes = "根据id删除网页")
	public ApiResult deleteById(@Validated(ValidateGroupA.class) ContentDTO dto) {
		// No RequestBody here, so the id is bound from request parameters.
		return contentService.delete(dto);
	}

	@GetMapping("/detail")
	@ApiOperation(value = "前端根据id查看网页信息", notes = "根据id查看网页信息")
	public ApiResult detail(Long id) {
		// This lookup is not validated; id goes straight to the service's findById.
		Content content = contentService.findById(id);
		if (content == null) {
			return ApiResult.failure(RespCode.CONTENT_NOT_EXIST);
		}
		// Returns only the raw page body, unlike the admin lookup below, which returns a
		// ContentVO.
		return ApiResult.success(content.getContent());
	}

	@GetMapping
	@FilterRequest(name = "ADMIN", permission = "查看网页信息", path = "GET/content")
	@ApiOperation(value = "查看网页信息", notes = "根据id查看网页信息")
	public ApiResult findById(@Validated(ValidateGroupA.class) ContentDTO dto) {
		Content content = contentService.findById(dto.getId());
		if (content == null) {
			return ApiResult.failure(RespCode.CONTENT_NOT_EXIST);
		}
		return ApiResult.success(ContentVO.generate(content));
	}

	@GetMapping("/list")
	@FilterRequest(name = "ADMIN", permission = "查询网页列表", path = "GET/content/list")
	@ApiOperation(value = "查询网页列表", notes = "根据标题模糊查询网页列表")
	public ApiResult list(ContentDTO dto) {
		// Title pattern, creation-time bounds and paging all come from dto; see findByTitleLike in
		// the service.
		Page<Content> contents = contentService.findByTitleLike(dto);
		return ApiResult.success(ContentVO.generatePageResult(contents));
	}

	@GetMapping("/reload")
	@FilterRequest(name = "ADMIN")
	@ApiOperation(value = "更新网页响应信息", notes = "更新网页响应信息")
	public ApiResult reload() {
		// Re-reads the configured message for every RespCode into the shared map, so message edits
		// apply without a restart.
		return contentService.reload();
	}

}
