package com.selsabex.common.validate;

/**
 * @Description 校验分组A：根据id操作
 */
public interface ValidateGroupA {

}
