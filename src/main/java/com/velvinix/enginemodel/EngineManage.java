package com.velvinix.enginemodel;

/**
 * 引擎API拓展控制
 */
public class EngineManage {
}
