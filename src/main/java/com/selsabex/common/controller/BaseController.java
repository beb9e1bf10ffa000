package com.selsabex.common.controller;

/**
 * @Description 控制器基类
 */
public abstract class BaseController {

}
