/*
 * Gives typed access to the main_tab layout: a MagicIndicator and a ViewPager under a LinearLayout
 * root, both found by id once when the binding is built.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import com.jalrevio.mastermind.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MainTabBinding implements ViewBindingHolder {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager viewPager;

    private MainTabBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        magicIndicator = rootView.findViewById(R.id.magic_indicator);
        viewPager = rootView.findViewById(R.id.view_pager);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainTabBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The parent only lends its layout params; attaching happens on the next line and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.main_tab, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static MainTabBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new MainTabBinding((LinearLayout) rootView);
    }
}
