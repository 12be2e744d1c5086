// Stand-in for the NewbieGuide library's com.app.hubert.guide.listener.OnGuideChangedListener: told when the guide appears and when it is gone.
package com.app.hubert.guide.listener;

import com.app.hubert.guide.core.Controller;

public interface OnGuideChangedListener {
    void onShowed(Controller controller);

    void onRemoved(Controller controller);
}
