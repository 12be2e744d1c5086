/*
 * Callback contract that receives the BaseBean result of the active call.
 */
package com.ralbefen.ui.tab4.view;

import com.ralbefen.ui.tab4.bean.BaseBean;

public interface AccountStudyView {
    void active(BaseBean baseBean);
}
