package com.selsabex.common.validate;

/**
 * @Description 校验分组B：新建
 */
public interface ValidateGroupB {

}
