// Stand-in for Umeng's one-tap login com.umeng.umverify.listener.UMCustomInterface: click on a view added to the login page.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMCustomInterface {
    void onClick(Context context);
}
