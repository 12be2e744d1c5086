// Stand-in for Vitamio's io.vov.vitamio.Vitamio: playback goes to the framework player, which needs no native libraries unpacked, so it is always ready.
package io.vov.vitamio;

import android.content.Context;

public class Vitamio {
    public static boolean isInitialized(Context context) {
        return true;
    }
}
