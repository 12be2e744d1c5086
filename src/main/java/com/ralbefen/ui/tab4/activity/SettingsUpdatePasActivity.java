package com.ralbefen.ui.tab4.activity;

/**
 * 修改密码
 */
public class SettingsUpdatePasActivity {
}
