package unnamed;

import android.view.View;

/**
 * What every view binding of the app offers: the root view of the layout it inflated.
 */
public interface ViewBindingHolder {
    View getRoot();
}
