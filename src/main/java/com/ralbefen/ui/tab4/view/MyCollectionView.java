/*
 * Callback contract that receives the collection query result as a MyCollectionBean.
 */
package com.ralbefen.ui.tab4.view;

import com.ralbefen.ui.tab4.bean.MyCollectionBean;

public interface MyCollectionView {
    void queryCollection(MyCollectionBean myCollectionBean);
}
