/**
 * Stand-in for the CC video SDK OnDreamWinErrorListener: errors of DWMediaPlayer's own video
 * lookup.
 */
package com.bokecc.sdk.mobile.play;

import com.bokecc.sdk.mobile.exception.HuodeException;

public interface OnDreamWinErrorListener {
    void onPlayError(HuodeException e);
}
