/*
 * Declares three hooks: configure the auth page, resume, and release.
 */
package com.ralbefen.ui.login.activity;

public interface AuthPageConfig {

    void configAuthPage();

    void onResume();

    void release();
}
