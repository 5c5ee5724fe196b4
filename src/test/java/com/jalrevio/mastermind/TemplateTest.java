package com.jalrevio.mastermind;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalrevio.mastermind.bean.TemplateBean;
import com.jalrevio.mastermind.constants.TemplateConstants;
import com.jalrevio.mastermind.entity.ChatHisEntity;
import com.jalrevio.mastermind.greendao.gen.ChatHisEntityDao;
import com.jalrevio.mastermind.ui.main.MainActivity;
import com.jalrevio.mastermind.ui.template_detail.TempDetailAct;
import com.jalrevio.mastermind.view.TagFlowLayout;
import com.jalrevio.mastermind.websocket.WebSocketHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import unnamed.ActivityTempDetailBinding;
import unnamed.DbManager;
import unnamed.ItemTemplateInputBinding;
import unnamed.ItemTemplateSelectBinding;
import unnamed.MainTabBinding;
import unnamed.MainTabFragment;
import unnamed.SensitiveWordChecker;
import unnamed.ViewTemplateDetailTopBinding;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3 and 4: the template library and the template answer screen. */
public class TemplateTest extends AppTest {

    private static TemplateBean template(String type) {
        TemplateConstants c = TemplateConstants.INSTANCE;
        for (List<TemplateBean> l : List.of(c.getHotDataList(), c.getWorkDataList(), c.getLifeDataList(), c.getOtherDataList()))
            for (TemplateBean b : l)
                if (b.getType().equals(type)) {
                    Parcel p = Parcel.obtain();
                    b.writeToParcel(p, 0);
                    p.setDataPosition(0);
                    return TemplateBean.CREATOR.createFromParcel(p);
                }
        throw new AssertionError(type);
    }

    private ActivityController<TempDetailAct> open(String type) {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SensitiveWordChecker.setWords(new String[0]);
        Intent i = new Intent(app, TempDetailAct.class).putExtra("bean", template(type));
        return Robolectric.buildActivity(TempDetailAct.class, i).setup();
    }

    private static ActivityTempDetailBinding screen(TempDetailAct act) {
        return ActivityTempDetailBinding.bind(((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static ViewTemplateDetailTopBinding top(TempDetailAct act) {
        return ViewTemplateDetailTopBinding.bind(((ViewGroup) screen(act).topContainer.getChildAt(0)).getChildAt(0));
    }

    private static View row(TempDetailAct act, int pos, int id) {
        RecyclerView rv = screen(act).recyclerView;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    private static ChatHisEntityDao dao() {
        return DbManager.getInstance().getDaoSession().getChatHisEntityDao();
    }

    @Test
    public void libraryHasFourPagesAndATapOpensTheTemplate() {
        signIn(5);
        MainActivity act = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainTabFragment tab = act.findFragment(MainTabFragment.class);
        MainTabBinding b = MainTabBinding.bind(tab.requireView());
        ViewGroup titles = (ViewGroup) b.magicIndicator.getNavigator().getChildAt(0);
        TemplateConstants c = TemplateConstants.INSTANCE;
        List<List<TemplateBean>> lists = List.of(c.getHotDataList(), c.getWorkDataList(), c.getLifeDataList(), c.getOtherDataList());
        String[] names = {"热门", "工作", "生活", "其他"};
        assertEquals(4, titles.getChildCount());
        for (int i = 3; i >= 0; i--) {
            TextView title = (TextView) titles.getChildAt(i);
            assertEquals(names[i], title.getText().toString());
            click(title);
            assertEquals(i, b.viewPager.getCurrentItem());
            RecyclerView rv = null;
            for (Fragment f : tab.getChildFragmentManager().getFragments())
                if (f.isResumed()) rv = (RecyclerView) f.requireView();
            assertEquals(lists.get(i), ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData());
            click(rv.getChildAt(1));
            Intent next = shadowOf(act).getNextStartedActivity();
            assertEquals(TempDetailAct.class.getName(), next.getComponent().getClassName());
            assertEquals(lists.get(i).get(1), next.getParcelableExtra("bean"));
        }
    }
}
