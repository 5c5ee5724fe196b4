/*
 * Exercises the template library tab and TempDetailAct. There a template's inputs build a question
 * that is sent over the WebSocket, and the streamed reply is shown, saved through greenDAO under
 * the template type and reloaded later. Templates come from TemplateConstants and are copied
 * through a Parcel before use, so tests that set parameter values leave the shared constant lists
 * untouched. Views are reached by binding the content view and the top container afresh.
 */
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
import com.jalrevio.mastermind.bean.TemplateParamBean;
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
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import unnamed.ActivityTempDetailBinding;
import unnamed.DbManager;
import unnamed.ItemTemplateInputBinding;
import unnamed.ItemTemplateSelectBinding;
import unnamed.MainTabBinding;
import unnamed.MainTabFragment;
import unnamed.ViewTemplateDetailTopBinding;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3 and 4: the template library and the template answer screen (a tall screen shows the answers below the inputs). */
@Config(qualifiers = "w400dp-h2000dp")
public class TemplateTest extends AppTest {

    /**
     * Searches the four lists for the type and returns a copy made by writing to and reading back
     * from a Parcel; an unknown type fails with an AssertionError carrying the type.
     */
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
        // Storage permissions are granted before the activity is built; the intent carries the
        // copied template under the extra "bean".
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent i = new Intent(app, TempDetailAct.class).putExtra("bean", template(type));
        return Robolectric.buildActivity(TempDetailAct.class, i).setup();
    }

    private static ActivityTempDetailBinding screen(TempDetailAct act) {
        return ActivityTempDetailBinding.bind(((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * The top view sits two levels inside topContainer, and both getChildAt(0) calls rely on that
     * nesting.
     */
    private static ViewTemplateDetailTopBinding top(TempDetailAct act) {
        return ViewTemplateDetailTopBinding.bind(((ViewGroup) screen(act).topContainer.getChildAt(0)).getChildAt(0));
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so this throws
     * NullPointerException unless row pos is on screen; the tall screen keeps the answer rows in
     * view.
     */
    private static View row(TempDetailAct act, int pos, int id) {
        return screen(act).recyclerView.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }


    private static ChatHisEntityDao dao() {
        return DbManager.getInstance().getDaoSession().getChatHisEntityDao();
    }

    /** Job 3: each titled page lists its TemplateConstants list, and a tap opens that template. */
    @Test
    public void libraryHasFourPagesAndATapOpensTheTemplate() {
        signIn(5);
        MainActivity act = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainTabFragment tab = act.findFragment(MainTabFragment.class);
        MainTabBinding b = MainTabBinding.bind(tab.requireView());
        // The first child of the navigator holds one title view per page, four in all.
        ViewGroup titles = (ViewGroup) b.magicIndicator.getNavigator().getChildAt(0);
        TemplateConstants c = TemplateConstants.INSTANCE;
        List<List<TemplateBean>> lists = List.of(c.getHotDataList(), c.getWorkDataList(), c.getLifeDataList(), c.getOtherDataList());
        String[] names = {"热门", "工作", "生活", "其他"};
        assertEquals(4, titles.getChildCount());
        // Walking from the last title to the first means every click moves the pager, including
        // the final return to page 0.
        for (int i = 3; i >= 0; i--) {
            TextView title = (TextView) titles.getChildAt(i);
            assertEquals(names[i], title.getText().toString());
            click(title);
            assertEquals(i, b.viewPager.getCurrentItem());
            // The resumed child fragment is the current page, and its RecyclerView's adapter data
            // must equal that page's list; rv stays null, and the next lines throw, if no page is
            // resumed.
            RecyclerView rv = null;
            for (Fragment f : tab.getChildFragmentManager().getFragments())
                if (f.isResumed()) rv = (RecyclerView) f.requireView();
            assertEquals(lists.get(i), ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData());
            // Tapping the second item opens TempDetailAct with a bean equal to that list entry.
            click(rv.getChildAt(1));
            Intent next = shadowOf(act).getNextStartedActivity();
            assertEquals(TempDetailAct.class.getName(), next.getComponent().getClassName());
            assertEquals(lists.get(i).get(1), next.getParcelableExtra("bean"));
        }
    }

    /** Job 4: inputs and tags are sent, the answer streams, is saved and reloaded by type, then spoken, copied, deleted, stopped, cleared. */
    @Test
    public void answerStreamsIsSavedReloadedAndCanBeSpokenCopiedDeletedStoppedCleared() {
        signIn(5);
        // Template 8 has a text input followed by a tag choice; the socket must report connected
        // before the send.
        ActivityController<TempDetailAct> c = open("8");
        TempDetailAct act = c.get();
        ViewTemplateDetailTopBinding t = top(act);
        waitFor("socket", WebSocketHelper.INSTANCE::isConnect);
        ItemTemplateInputBinding.bind(t.paramContainer.getChildAt(0)).etContent.setText("Kotlin");
        // Typing Kotlin and picking the third tag gives a question whose templateId, language,
        // style and question read 8, Kotlin, 优化 and 排序 on the server.
        click(ItemTemplateSelectBinding.bind(t.paramContainer.getChildAt(1)).flowTags.getChildAt(2));
        t.etQuestion.setText("排序");
        click(t.btnSend);
        // While the answer streams, the send button reads 停止; its return to 生成 marks the answer as
        // complete.
        assertEquals("停止", t.btnSend.getText().toString());
        waitFor("answer", () -> "生成".contentEquals(t.btnSend.getText()));
        JsonObject q = JsonParser.parseString(server.asked().get(0)).getAsJsonObject();
        assertEquals("8/Kotlin/优化/排序", q.get("templateId").getAsString() + "/" + q.get("language").getAsString() + "/"
                + q.get("style").getAsString() + "/" + q.get("question").getAsString());
        // The adapter holds the question and the full answer, and both rows are saved under
        // question type 8.
        List<ChatHisEntity> rows = act.getChatAdapter().getData();
        String answer = "关于「排序」：这是一个演示用的回答，先弄清问题的要点，再一步一步去做。以上内容仅供参考。";
        assertEquals(List.of("排序", answer), List.of(rows.get(0).getContent(), rows.get(1).getContent()));
        assertEquals(2, dao().queryBuilder().where(ChatHisEntityDao.Properties.QuestionType.eq("8")).count());
        // Template 3 opens with no rows, so history is kept per type, and reopening template 8
        // reloads both rows.
        c.pause().stop().destroy();
        c = open("3");
        assertEquals(0, c.get().getChatAdapter().getData().size());
        c.pause().stop().destroy();

        act = open("8").get();
        rows = act.getChatAdapter().getData();
        assertEquals(List.of("排序", answer), List.of(rows.get(0).getContent(), rows.get(1).getContent()));
        ChatHisEntity reply = rows.get(1);
        // Play sets the reply's playing flag and the stop text. After 600 ms of main-looper time,
        // playback has ended with the completion toast.
        click(row(act, 1, R.id.iv_operator));
        assertTrue(reply.getPlaying());
        assertEquals("停止", ((TextView) row(act, 1, R.id.iv_operator)).getText().toString());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(reply.getPlaying());
        assertEquals("播放完成", toast());
        // Copy puts the answer on the clipboard. Delete, once confirmed, removes the reply from
        // the adapter and the table and leaves only the question.
        click(row(act, 1, R.id.iv_copy));
        assertEquals(answer, ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        click(row(act, 1, R.id.iv_delete));
        DialogFragment d = (DialogFragment) act.getSupportFragmentManager().findFragmentByTag("ConfirmDialogdeleteItem");
        click(((AlertDialog) d.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(1, rows.size());
        assertEquals("排序", dao().loadAll().get(0).getContent());
        assertEquals(1, dao().count());

        // A new top binding is taken for the reopened activity. Three rows mean the new question
        // and its reply entry exist. Pressing send again stops the answer with the stop toast and
        // resets the button, while the row at index 1 keeps its operator buttons.
        ViewTemplateDetailTopBinding t2 = top(act);
        waitFor("socket", WebSocketHelper.INSTANCE::isConnect);
        t2.etQuestion.setText("再问");
        click(t2.btnSend);
        List<ChatHisEntity> data = rows;
        waitFor("receipt", () -> data.size() == 3);
        click(t2.btnSend);
        assertEquals("消息停止", toast());
        assertEquals("生成", t2.btnSend.getText().toString());
        assertTrue(data.get(1).getShowOperator());
        // The stopped exchange is still saved: three rows in all, the newest by id being 再问, and
        // ivClear then empties both the list and the table.
        assertEquals(3, dao().count());
        assertEquals("再问", dao().queryBuilder().orderDesc(ChatHisEntityDao.Properties.Id).list().get(0).getContent());
        click(screen(act).ivClear);
        assertEquals(0, data.size());
        assertEquals(0, dao().count());
    }

    /** A spent count ("400") before any reply entry exists: the toast shows, and no question takes the text. */
    @Test
    public void spentCountBeforeAReceiptLeavesTheQuestionsAlone() {
        // Two questions are appended directly, each followed by a code 400 aichat message, before
        // any reply row exists.
        signIn(0);
        TempDetailAct act = open("3").get();
        for (String q : new String[]{"一问", "二问"}) {
            act.appendChatEntity("", q, true, false, "3");
            WebSocketHelper.INSTANCE.onMessage("{\"wsTpye\":\"aichat\",\"data\":{\"code\":\"400\",\"context\":\"已用完\"}}");
            waitFor("the toast", () -> "次数已用完".equals(toast()));
        }
        // The toast appeared each time, and the questions keep their own text, newest first.
        List<ChatHisEntity> rows = act.getChatAdapter().getData();
        assertEquals(List.of("二问", "一问"), List.of(rows.get(0).getContent(), rows.get(1).getContent()));
    }

    /** TemplateParamBean's final values block a send while empty; an empty question sends the template's example text. */
    @Test
    public void emptyValuesBlockTheSendAndAnEmptyQuestionFallsBackToTheExample() {
        // Template 8's tag parameter starts with the final value 编写, but with no question typed
        // the send is refused with the question toast.
        signIn(5);
        ActivityController<TempDetailAct> c = open("8");
        ViewTemplateDetailTopBinding t = top(c.get());
        List<TemplateParamBean> params = ((TemplateBean) c.get().getIntent().getParcelableExtra("bean")).getParamBeanList();
        assertEquals("编写", params.get(1).getFinalValue());
        click(t.btnSend);
        assertEquals("请输入你的问题", toast());
        t.etQuestion.setText("排序");
        // Input values are trimmed into finalValue, and a blank input blocks the send with that
        // field's own message.
        ItemTemplateInputBinding.bind(t.paramContainer.getChildAt(0)).etContent.setText(" Go ");
        assertEquals("Go", params.get(0).getFinalValue());
        ItemTemplateInputBinding.bind(t.paramContainer.getChildAt(0)).etContent.setText(" ");
        click(t.btnSend);
        assertEquals("请完善开发语言信息", toast());
        ItemTemplateInputBinding.bind(t.paramContainer.getChildAt(0)).etContent.setText("Go");
        TagFlowLayout tags = ItemTemplateSelectBinding.bind(t.paramContainer.getChildAt(1)).flowTags;
        // Tapping tag 0 leaves no tag chosen, so the send is refused with the function message.
        // The tags act as a single choice: tapping 1 and then 2 leaves only 2 selected, with the
        // value 优化.
        click(tags.getChildAt(0));
        click(t.btnSend);
        assertEquals("请完善功能信息", toast());
        click(tags.getChildAt(1));
        click(tags.getChildAt(2));
        assertEquals("优化", params.get(1).getFinalValue());
        assertTrue(tags.getChildAt(2).isSelected() && !tags.getChildAt(1).isSelected());
        // None of the refused presses reached the server or added a row.
        assertTrue(server.asked().isEmpty() && c.get().getChatAdapter().getData().isEmpty());
        c.pause().stop().destroy();

        // Template 3 with an empty question sends its example instead: the row reads 春游, and the
        // server receives question, style and len as 春游, 小学6年级 and 100.
        TempDetailAct act = open("3").get();
        waitFor("socket", WebSocketHelper.INSTANCE::isConnect);
        click(top(act).btnSend);
        assertEquals("春游", act.getChatAdapter().getData().get(0).getContent());
        waitFor("answer", () -> "生成".contentEquals(top(act).btnSend.getText()));
        JsonObject q = JsonParser.parseString(server.asked().get(0)).getAsJsonObject();
        assertEquals("春游/小学6年级/100", q.get("question").getAsString() + "/" + q.get("style").getAsString() + "/" + q.get("len").getAsString());
    }
}
