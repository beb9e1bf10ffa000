/*
 * Carries content request parameters for create, update, lookup and list calls. Validation groups
 * decide which constraints apply: group A requires id, and group B requires title, content and
 * firstPage. The getters turn optional list filters into values a query can use directly.
 */
package com.selsabex.content.dto;

import com.selsabex.common.validate.ValidateGroupA;
import com.selsabex.common.validate.ValidateGroupB;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.data.domain.PageRequest;
import org.springframework.format.annotation.DateTimeFormat;

import lombok.Data;

/**
 * @Description 网页请求参数
 */
@Data
public class ContentDTO {

	@NotNull(groups = ValidateGroupA.class, message = "id不能为空")
	private Long id;

	@NotBlank(groups = ValidateGroupB.class, message = "标题不能为空")
	private String title;

	@NotBlank(groups = ValidateGroupB.class, message = "内容不能为空")
	private String content;

	@NotNull(groups = ValidateGroupB.class, message = "是否首页不能为空")
	private Boolean firstPage;

	// 创建时间起止日期，查询列表用
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date start;

	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date end;

	// 页码，从0开始
	private int page;

	private int size = 10;

	/**
	 * @return String 标题模糊查询条件，无标题时查询全部
	 */
	public String getLikeTitle() {
		// Wraps the title for a SQL LIKE match, so 列表 becomes %列表%, and a null title becomes %%,
		// which matches every title.
		return "%" + (title == null ? "" : title) + "%";
	}

	/**
	 * @return Date 起始时间，无起始日期时不限
	 */
	public Date getStart() {
		// Epoch zero stands in for no lower bound.
		return start == null ? new Date(0) : start;
	}

	/**
	 * @return Date 结束时间，包含结束日期当天，无结束日期时不限
	 */
	public Date getEnd() {
		// Moves the end date to the last millisecond of that day: midnight plus 86,400,000 ms
		// minus 1 is 23:59:59.999. Pages created during the end day therefore still match.
		return end == null ? new Date(Long.MAX_VALUE) : new Date(end.getTime() + TimeUnit.DAYS.toMillis(1) - 1);
	}

	public PageRequest toPageRequest() {
		return PageRequest.of(page, size);
	}

}
