/*
 * Base callback for a permission request: subclasses must supply onPassed, while onDenied is
 * optional and returns false unless overridden.
 */
package com.ralbefen.utils.permission;

public abstract class PermissionListener {

    public abstract void onPassed();

    /**
     * 当有权限被拒绝的时候执行
     *
     * @param neverAskAgain 是否选择禁止后不再询问
     */
    public boolean onDenied(boolean neverAskAgain) {
        return false;
    }
}
