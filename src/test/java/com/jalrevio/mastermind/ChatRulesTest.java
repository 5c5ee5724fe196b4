/*
 * Checks BaseChatAct's rules through ChatAiAct, by feeding socket frames straight into
 * WebSocketHelper.onMessage and by driving the main looper's clock. In these frames, questionType
 * 0 is a receipt, 1 a chunk and 2 the end marker. The tests check that a reply keeps only its own
 * question's chunks and that a new receipt stops the previous writer. They also cover codes 400
 * and Unauthorized, the limit of three resends, and that the greenDAO history table round-trips
 * every column.
 */
package com.jalrevio.mastermind;

import android.os.Looper;

import com.jalrevio.mastermind.base.BaseChatAct;
import com.jalrevio.mastermind.entity.ChatHisEntity;
import com.jalrevio.mastermind.greendao.gen.ChatHisEntityDao;
import com.jalrevio.mastermind.ui.chat_ai.ChatAiAct;
import com.jalrevio.mastermind.ui.main.MainActivity;
import com.jalrevio.mastermind.ui.vip.VipActivity;
import com.jalrevio.mastermind.websocket.WebSocketHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;

import unnamed.ActivityChatAiBinding;
import unnamed.DbManager;
import unnamed.SensitiveWordChecker;
import unnamed.SharedPrefs;
import unnamed.UserManager;

import static com.jalrevio.mastermind.greendao.gen.ChatHisEntityDao.Properties.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The rules the chat screens rest on: BaseChatAct's stream handling and retries, and the history table. */
@Config(qualifiers = "w400dp-h2000dp")
public class ChatRulesTest extends AppTest {

    /**
     * Each call asks DbManager again, so it uses the session the app set up in agree().
     */
    private static ChatHisEntityDao dao() {
        return DbManager.getInstance().getDaoSession().getChatHisEntityDao();
    }

    /**
     * Builds an aichat frame by hand; text goes in unescaped, so it must hold no quotes or
     * backslashes, and the wsTpye key is spelled as the app reads it.
     */
    private static void frame(String type, String qid, String text) {
        WebSocketHelper.INSTANCE.onMessage("{\"wsTpye\":\"aichat\",\"data\":{\"code\":\"200\",\"questionType\":\"" + type
                + "\",\"questionId\":\"" + qid + "\",\"context\":\"" + text + "\"}}");
    }


    /** Foreign chunks are dropped, the end marker saves, and a banned word replaces the reply and stops it. */
    @Test
    public void streamKeepsItsOwnChunksSavesAtTheEndAndReplacesBannedWords() {
        signIn(5);
        // The app loads banned words while MainActivity starts, which is why that activity is
        // built before the chat screen.
        server.setBannedWords("2", "演示");
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("banned words", () -> SensitiveWordChecker.contains("演示"));
        ChatAiAct act = Robolectric.buildActivity(ChatAiAct.class).setup().get();
        List<ChatHisEntity> rows = act.getChatAdapter().getData();
        // Receipt for question mine, then chunks; 乙 belongs to other and is dropped, leaving 甲丙.
        frame("0", "mine", "");
        frame("1", "mine", "甲");
        frame("1", "other", "乙");
        frame("1", "mine", "丙");
        frame("2", "mine", "");
        // showOperator turns true once the end marker is handled, and the reply row is saved then.
        waitFor("end", () -> rows.get(0).getShowOperator());
        assertEquals("甲丙", rows.get(0).getContent());
        assertEquals("甲丙", dao().queryBuilder().where(QuestionId.eq("mine")).unique().getContent());

        ActivityChatAiBinding b = ChatAiTest.screen(act);
        waitFor("socket", WebSocketHelper.INSTANCE::isConnect);
        b.etInput.setText("你好");
        // The FakeServer's answer contains the banned word, so the warning replaces the reply and
        // the stream stops.
        click(b.btnSend);
        waitFor("stop", b.btnSend::isEnabled);
        String warning = "您输入的问题包含违禁词汇，请规范输入。如果持续输入违禁词汇将对您进行封号处理";
        assertEquals(warning, rows.get(2).getContent());
        assertEquals("消息停止", toast());
        // The saved reply row (IsOwner false) for the current question holds the warning, not the
        // streamed text.
        assertEquals(warning, dao().queryBuilder().where(QuestionId.eq(act.getCurrentQuestionId()), IsOwner.eq(false)).unique().getContent());
    }

    private static long timers() {
        // Counts live java.util.Timer threads, whose default names start with Timer-; the test
        // reads a drop back to the baseline as the writers having ended.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    /** A receipt for a new question while the last reply is still being written stops the old writer. */
    @Test
    public void newReceiptStopsTheOldWriter() {
        signIn(5);
        List<ChatHisEntity> rows = Robolectric.buildActivity(ChatAiAct.class).setup().get().getChatAdapter().getData();
        // The baseline is taken before any frame, so timers that already exist do not skew the
        // check.
        long idle = timers();
        frame("0", "old", "");
        frame("1", "old", "甲");
        // A receipt for new arrives while old's reply is still being written; old's chunk 甲 must
        // not reach the new reply.
        frame("0", "new", "");
        frame("1", "new", "乙");
        frame("2", "new", "");
        waitFor("end", () -> rows.get(1).getShowOperator());
        // Row 0 is old's reply and row 1 is new's, which holds only 乙.
        assertEquals("乙", rows.get(1).getContent());
        // A return to the baseline shows that old's timer has ended too.
        waitFor("the writers to end", () -> timers() == idle);
    }

    /** "400" appends its text, opens VipActivity; "Unauthorized" signs out and closes the screen. */
    @Test
    public void spentCountOpensVipAndUnknownTokenSignsOut() {
        // With zero questions left the server answers the send with code 400.
        signIn(0);
        ActivityController<ChatAiAct> c = ChatAiTest.start();
        ActivityChatAiBinding b = ChatAiTest.screen(c.get());
        waitFor("socket", WebSocketHelper.INSTANCE::isConnect);
        b.etInput.setText("问");
        click(b.btnSend);
        // The toast shows that the 400 was handled; the reply row then holds the server's text.
        waitFor("count spent", () -> "次数已用完".equals(toast()));
        assertEquals("您的次数已用完，开通会员后可继续使用。", c.get().getChatAdapter().getData().get(1).getContent());
        assertEquals(VipActivity.class, nextStarted(c.get()));
        // After a 400 the send button is usable again, unlike a normal stream.
        assertTrue(b.btnSend.isEnabled());
        c.pause().stop().destroy();

        // The FakeServer does not know this token, so the next request gets Unauthorized.
        SharedPrefs.getDefault().putString("user_info", "{\"token\":\"bad\"}", true);
        ChatAiAct act = ChatAiTest.start().get();
        waitFor("unauthorized", act::isFinishing);
        assertEquals("登录过期，请重新登录", toast());
        // Signing out writes {} back, which UserManager reads as no signed-in user.
        assertEquals("{}", SharedPrefs.getDefault().getString("user_info"));
        assertFalse(UserManager.INSTANCE.isLogin());
    }

    /** Message 100 resends three times while the socket is down, then fails and resets the count. */
    @Test
    public void resendGivesUpAfterThreeTries() {
        // Nothing waits for the socket here, so each send attempt finds it down and is retried.
        agree();
        // The counter is static on the companion and starts at 1; AppTest also resets it after
        // each test.
        BaseChatAct.Companion.setRetryCount(1);
        ActivityChatAiBinding b = ChatAiTest.screen(ChatAiTest.start().get());
        b.etInput.setText("问");
        click(b.btnSend);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Each 500 ms of looper time is one retry, so the count reads 2, 3, 4 while send stays
        // disabled.
        for (int i = 2; i <= 4; i++) {
            looper.idleFor(Duration.ofMillis(500));
            assertEquals(i, BaseChatAct.Companion.getRetryCount());
            assertFalse(b.btnSend.isEnabled());
        }
        // The next tick gives up: a toast, send enabled again and the count back to 1.
        looper.idleFor(Duration.ofMillis(500));
        assertEquals("消息发送失败", toast());
        assertTrue(b.btnSend.isEnabled());
        assertEquals(1, BaseChatAct.Companion.getRetryCount());
    }

    private static List<Object> columns(ChatHisEntity e) {
        // All seven columns in order, so one equals call compares the whole row.
        return List.of(e.getId(), e.getQuestionId(), e.getQuestionType(), e.getContent(), e.getIsSucSend(), e.getIsOwner(), e.getTime());
    }

    /** Every column is written, loaded and refreshed. */
    @Test
    public void historyTableKeepsEveryColumn() {
        agree();
        ChatHisEntity e = new ChatHisEntity(77L, "q1", "8", "内容", true, false, 1234567890123L);
        dao().insert(e);
        // detachAll empties the DAO's identity scope, so load reads the row from the database
        // instead of returning e.
        dao().detachAll();
        ChatHisEntity loaded = dao().load(77L);
        assertNotSame(e, loaded);
        assertEquals(columns(e), columns(loaded));
        // Same key 77 with other values; refresh overwrites each of them from the stored row.
        e = new ChatHisEntity(77L, "x", "x", "x", false, true, 1L);
        dao().refresh(e);
        assertEquals(columns(loaded), columns(e));
    }
}
