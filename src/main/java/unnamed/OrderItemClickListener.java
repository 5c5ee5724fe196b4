/*
 * Forwards a list-item tap to b.B with the stored holder and the tapped position; the view and the
 * row id are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.unionpay.mobile.android.views.order.b;

public final class OrderItemClickListener implements AdapterView.OnItemClickListener {
    public final b holder;

    public OrderItemClickListener(b holder) {
        this.holder = holder;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        b.B(this.holder, position);
    }
}
