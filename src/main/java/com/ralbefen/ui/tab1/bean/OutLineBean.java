/*
 * Has no members at all, so instances hold no data.
 */
package com.ralbefen.ui.tab1.bean;

public class OutLineBean {
}
