/*
 * Forwards every click, whichever view it came from, to q.g with the panel given at construction.
 */
package unnamed;

import android.view.View;

import com.unionpay.mobile.android.upwidget.q;

public final class WidgetClickListener implements View.OnClickListener {
    public final q panel;

    public WidgetClickListener(q panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        q.g(this.panel);
    }
}
