/*
 * Declares an empty type, so instances carry no data.
 */
package com.ralbefen.ui.tab2.bean;

public class WebsiteRefundBean {
}
