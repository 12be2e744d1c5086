package com.ralbefen.utils.permission;

import android.Manifest;

/**
 * 常用权限组
 */
public class Permissions {

    /**
     * 拍照/录像并存储
     */
    public static final String[] PERMISSIONS_CAMERA = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
}
