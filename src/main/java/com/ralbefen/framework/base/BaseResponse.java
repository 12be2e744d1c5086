package com.ralbefen.framework.base;

import java.io.Serializable;

/**
 * 请求返回结果的基类
 */
public class BaseResponse implements Serializable
{
}
