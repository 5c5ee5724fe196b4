/*
 * Binds activity_vip. The root is cast to LinearLayout, and the constructor finds eight views by
 * id: the vip list, the pay button, the close button, the title bar, and the
 * aliPayOption/aliPayCheck and weChatOption/weChatCheck pairs.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.jalrevio.mastermind.R;

public final class ActivityVipBinding implements ViewBindingHolder {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView aliPayCheck;

    @NonNull
    public final LinearLayout aliPayOption;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final Button payButton;

    @NonNull
    public final FrameLayout titleBar;

    /**
     * Only the RecyclerView reference; its adapter and layout manager are not set by this binding.
     */
    @NonNull
    public final RecyclerView vipList;

    @NonNull
    public final TextView weChatCheck;

    @NonNull
    public final LinearLayout weChatOption;

    private ActivityVipBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        aliPayCheck = rootView.findViewById(R.id.ali_pay_check);
        aliPayOption = rootView.findViewById(R.id.ali_pay_option);
        closeButton = rootView.findViewById(R.id.close_button);
        payButton = rootView.findViewById(R.id.pay_button);
        titleBar = rootView.findViewById(R.id.title_bar);
        vipList = rootView.findViewById(R.id.vip_list);
        weChatCheck = rootView.findViewById(R.id.we_chat_check);
        weChatOption = rootView.findViewById(R.id.we_chat_option);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent, unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // attachToRoot is false; the view joins parent only when attach is true.
        View root = inflater.inflate(R.layout.activity_vip, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ActivityVipBinding bind(@NonNull View rootView) {
        // Any root class other than LinearLayout fails this cast.
        return new ActivityVipBinding((LinearLayout) rootView);
    }
}
