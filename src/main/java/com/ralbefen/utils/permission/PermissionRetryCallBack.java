/*
 * Single-method callback whose no-argument onClick is left to implementers to define.
 */
package com.ralbefen.utils.permission;

public interface PermissionRetryCallBack {
    void onClick();
}
