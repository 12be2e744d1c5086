// Stand-in for Umeng's share SDK com.umeng.socialize.UMShareAPI: no share target is installed here, so no share app ever answers back.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** No share app was started, so there is no answer to hand on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
