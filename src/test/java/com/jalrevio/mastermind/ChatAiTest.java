/*
 * Robolectric test of the AI chat screen, run on a tall screen so the header and the rows lay out.
 * It signs in with three questions, taps a preset quick question and sends empty input. It then
 * sends a typed question over the FakeServer's socket and checks the streamed answer, the new
 * count and what the server received. Last, it checks that the rows come back after the activity
 * is destroyed and rebuilt.
 */
package com.jalrevio.mastermind;

import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalrevio.mastermind.entity.ChatHisEntity;
import com.jalrevio.mastermind.ui.chat_ai.ChatAiAct;
import com.jalrevio.mastermind.websocket.WebSocketHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import unnamed.ActivityChatAiBinding;
import unnamed.UserManager;
import unnamed.ViewQuickQuestBinding;
import unnamed.ViewQuickQuestionListBinding;

import static org.junit.Assert.*;

/** Job 5: the AI chat screen. */
@Config(qualifiers = "w400dp-h2000dp")
public class ChatAiTest extends AppTest {
    /**
     * The full reply the FakeServer streams for the question 你好; it is compared whole against the
     * saved row.
     */
    static final String ANSWER = "关于「你好」：这是一个演示用的回答，先弄清问题的要点，再一步一步去做。以上内容仅供参考。";

    /**
     * The binding for the content view, the first child of android.R.id.content; ChatRulesTest
     * uses it as well.
     */
    static ActivityChatAiBinding screen(ChatAiAct act) {
        return ActivityChatAiBinding.bind(((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0));
    }

    static ActivityController<ChatAiAct> start() {
        // setup drives create, start, resume and visible, so the screen is ready for clicks.
        return Robolectric.buildActivity(ChatAiAct.class).setup();
    }


    /** A quick question shows its preset answer, empty input is refused, a typed question streams, the count updates, history stays. */
    @Test
    public void quickQuestionTypedQuestionCountAndHistory() {
        signIn(3);
        ActivityController<ChatAiAct> c = start();
        ChatAiAct act = c.get();
        ActivityChatAiBinding b = screen(act);
        // The quick-question list sits inside the adapter's header: header layout, then its first
        // child, then that child's first child is the list's root.
        ViewQuickQuestionListBinding h = ViewQuickQuestionListBinding.bind(((ViewGroup) act.getChatAdapter().getHeaderLayout().getChildAt(0)).getChildAt(0));
        List<ChatHisEntity> rows = act.getChatAdapter().getData();
        // Taps the second question of the first science group; its preset answer is added locally,
        // so the rows are checked at once, before the socket is up.
        click(ViewQuickQuestBinding.bind(((ViewGroup) h.scienceQuestionList).getChildAt(0)).rvQuestion.getChildAt(1));
        assertEquals("量子纠缠存在吗", rows.get(0).getContent());
        assertTrue(rows.get(1).getContent().startsWith("是的，量子纠缠存在。"));
        click(b.btnSend);
        assertEquals("请输入你的问题", toast());
        // Empty input adds no rows, so only the quick question's two remain.
        assertEquals(2, rows.size());

        // Typed questions go over the socket, so the test waits for it to connect before sending.
        waitFor("socket", WebSocketHelper.INSTANCE::isConnect);
        // The spaces around the text are trimmed before sending, as the row and the server check
        // below show.
        b.etInput.setText(" 你好 ");
        click(b.btnSend);
        // Send stays disabled while a reply streams and is enabled again when it ends.
        assertFalse(b.btnSend.isEnabled());
        // The count drops from 3 to 2 for the typed question; the quick question did not spend
        // one.
        waitFor("answer and count", () -> b.btnSend.isEnabled() && h.remainingCountText.getText().toString().equals("今日剩余问答次数 (2)"));
        assertEquals(List.of("你好", ANSWER), List.of(rows.get(2).getContent(), rows.get(3).getContent()));
        assertEquals(2, UserManager.INSTANCE.getUserInfo().getHaveCount());
        JsonObject q = JsonParser.parseString(server.asked().get(0)).getAsJsonObject();
        // The server got the trimmed question with templateId 0.
        assertEquals("你好/0", q.get("question").getAsString() + "/" + q.get("templateId").getAsString());

        c.pause().stop().destroy();
        // A fresh activity reloads the four rows from the history table in the same order.
        List<ChatHisEntity> again = start().get().getChatAdapter().getData();
        assertEquals(4, again.size());
        for (int i = 0; i < 4; i++) assertEquals(rows.get(i).getContent(), again.get(i).getContent());
    }
}
