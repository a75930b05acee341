/*
 * Callback that receives a Bitmap once one is ready.
 */
package com.priromex.lead.shell.activity.siteAssessment;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapReady(Bitmap bitmap);
}
