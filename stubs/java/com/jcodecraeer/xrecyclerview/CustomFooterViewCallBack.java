// Stand-in for XRecyclerView's com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack: told when the custom footer starts and ends loading more.
package com.jcodecraeer.xrecyclerview;

import android.view.View;

public interface CustomFooterViewCallBack {
    void onLoadingMore(View yourFooterView);

    void onLoadMoreComplete(View yourFooterView);

    void onSetNoMore(View yourFooterView, boolean noMore);
}
