/*
 * Relays connection events from the TSM service to its controller. A disconnect is logged as an
 * error and passes false to TsmController.setServiceConnected; a connect is logged and handed to
 * TsmController.handleServiceConnected.
 */
package unnamed;

import android.util.Log;

public final class TsmConnectionCallback implements TsmConnection.Listener {
    public final TsmController service;

    public TsmConnectionCallback(TsmController service) {
        this.service = service;
    }

    @Override
    public final void onServiceDisconnected() {
        Log.e("uppay", "TsmService disconnected.");
        TsmController.setServiceConnected(this.service, false);
    }

    @Override
    public final void onServiceConnected() {
        UpLog.d("uppay", "TsmService connected.");
        TsmController.handleServiceConnected(this.service);
    }
}
