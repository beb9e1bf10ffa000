/*
 * Maps rows of the config table, each pairing a lookup code with its value. The test stores a
 * response code here to override that code's message.
 */
package com.selsabex.config.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * @Description 配置：编码 - 值
 */
@Data
@Entity
@Table(name = "config")
public class Config {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	private String code;

	private String codeValue;

}
