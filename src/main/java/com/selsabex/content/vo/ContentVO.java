/*
 * Response view of a Content page, built by copying the properties that share a name.
 */
package com.selsabex.content.vo;

import com.selsabex.content.entity.Content;

import java.util.Date;

import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Page;

import lombok.Data;

/**
 * @Description 网页响应信息
 */
@Data
public class ContentVO {

	private Long id;

	private String title;

	private String content;

	private Boolean firstPage;

	private Date createTime;

	private Date updateTime;

	public static ContentVO generate(Content content) {
		ContentVO vo = new ContentVO();
		// copyProperties pairs properties by name and compatible type, so each of the six fields
		// is filled from Content. A field added to only one of the two classes is skipped without
		// error.
		BeanUtils.copyProperties(content, vo);
		return vo;
	}

	public static Page<ContentVO> generatePageResult(Page<Content> contents) {
		// Page.map keeps the page number, size and total count while converting each element.
		return contents.map(ContentVO::generate);
	}

}
