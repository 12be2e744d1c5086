/*
 * Callback contract for the user info screen, covering head path, user info, head upload, address
 * list and binding; upload and binding both get BaseBean results.
 */
package com.ralbefen.ui.tab4.view;

import com.ralbefen.ui.tab4.bean.BaseBean;
import com.ralbefen.ui.tab4.bean.HeadPathBean;
import com.ralbefen.ui.tab4.bean.QueryAllShippingaddressBean;
import com.ralbefen.ui.tab4.bean.UserInfoBean;

public interface UserInfoView {
    void getHeadPath(HeadPathBean headPathBean);
    void getUserInfo(UserInfoBean userInfoBean);
    void upLoadHead(BaseBean baseBean);
    void queryAllShippingaddress(QueryAllShippingaddressBean queryAllShippingaddressBean);
    void bindingWeiXin(BaseBean baseBean);
}
