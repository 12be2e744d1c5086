package com.ralbefen.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * 应用的Glide模块, glide的注解处理器据此在本包生成GlideApp
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
}
