/*
 * Callback contract for the tab4 screen: user info, head path and the isfxuser check, each in its
 * own bean.
 */
package com.ralbefen.ui.tab4.view;

import com.ralbefen.ui.tab4.bean.HeadPathBean;
import com.ralbefen.ui.tab4.bean.IsFxUserBean;
import com.ralbefen.ui.tab4.bean.Tab4Bean;

public interface Tab4View {
  void getUserInfo(Tab4Bean tab4Bean);
  void getHeadPath(HeadPathBean headPathBean);
  void isfxuser(IsFxUserBean isFxUserBean);
}
