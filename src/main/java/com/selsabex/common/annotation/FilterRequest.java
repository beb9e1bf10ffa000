package com.selsabex.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @Description 标记需要登录及权限校验的接口，由站点的登录权限服务处理
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface FilterRequest {

	// 角色名称
	String name();

	// 权限名称
	String permission() default "";

	// 请求路径
	String path() default "";

}
