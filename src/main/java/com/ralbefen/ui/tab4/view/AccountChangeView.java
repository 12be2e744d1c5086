/*
 * Callback contract that receives account history results as an AccountHistoryBean.
 */
package com.ralbefen.ui.tab4.view;

import com.ralbefen.ui.tab4.bean.AccountHistoryBean;

public interface AccountChangeView {
    void accounthistoryByUserId(AccountHistoryBean accountHistoryBean);
}
