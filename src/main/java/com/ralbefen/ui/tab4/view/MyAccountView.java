/*
 * Callback contract that receives user info as a Tab4Bean, the same bean Tab4View uses.
 */
package com.ralbefen.ui.tab4.view;

import com.ralbefen.ui.tab4.bean.Tab4Bean;

public interface MyAccountView {
    void getUserInfo(Tab4Bean tab4Bean);
}
