/*
 * JPA entity for a stored web page, holding a title, an HTML body stored as a large object, a
 * first-page flag and timestamps.
 */
package com.selsabex.content.entity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;

import lombok.Data;

/**
 * @Description 网页
 */
@Data
@Entity
public class Content {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	// 标题
	private String title;

	// 网页HTML
	@Lob
	private String content;

	// 是否首页
	private Boolean firstPage;

	// 创建时间，新建网页时生成
	private Date createTime = new Date();

	/**
	 * Starts as null, because only createTime gets a default when the object is built.
	 */
	private Date updateTime;

}
