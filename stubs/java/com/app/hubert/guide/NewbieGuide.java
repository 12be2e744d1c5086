// Stand-in for the NewbieGuide library's com.app.hubert.guide.NewbieGuide: the entry that starts a guide Builder for a fragment's activity.
package com.app.hubert.guide;

import android.support.v4.app.Fragment;

import com.app.hubert.guide.core.Builder;

public class NewbieGuide {
    public static Builder with(Fragment fragment) {
        return new Builder(fragment.getActivity());
    }
}
