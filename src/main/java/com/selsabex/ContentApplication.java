/*
 * Starts the Spring Boot application, which scans and auto-configures the com.selsabex package and
 * its subpackages.
 */
package com.selsabex;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * @Description 网页服务启动类
 */
@SpringBootApplication
public class ContentApplication {

	public static void main(String[] args) {
		SpringApplication.run(ContentApplication.class, args);
	}

}
