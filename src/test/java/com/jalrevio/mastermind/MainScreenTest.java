/*
 * Opens MainActivity for a signed-in user and checks what starting it triggers: the stored user is
 * refreshed from the server while its token is kept, and the banned-word list at version 7 is
 * downloaded into SensitiveWordChecker and its version saved. It then switches between the two
 * tabs, checking their icons, and follows the chat button. A second test shows that a token the
 * server doesn't know empties the stored user, after which chat leads to LoginAct.
 */
package com.jalrevio.mastermind;

import android.widget.ImageView;

import com.jalrevio.mastermind.entity.UserInfoEntity;
import com.jalrevio.mastermind.server.FakeServer;
import com.jalrevio.mastermind.ui.chat_ai.ChatAiAct;
import com.jalrevio.mastermind.ui.login.LoginAct;
import com.jalrevio.mastermind.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import unnamed.ActivityMainBinding;
import unnamed.MineFragment;
import unnamed.SensitiveWordChecker;
import unnamed.SharedPrefs;
import unnamed.UserManager;

import static org.junit.Assert.*;

/** Job 2: the main screen's tabs, chat button, user refresh and banned-word download. */
public class MainScreenTest extends AppTest {

    /**
     * Returns the resource id the ImageView's drawable was created from, so the tab checks can
     * tell selected icons from plain ones.
     */
    private static int icon(ImageView view) {
        return Shadows.shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tabsChatButtonUserRefreshAndBannedWords() {
        FakeServer.User user = signIn(5);
        // The server-side nickname is changed before the activity starts, so the later wait for
        // that nickname proves the local user was refreshed from the server.
        user.nickName = "新名字";
        server.setBannedWords("7", "违禁");
        MainActivity act = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityMainBinding b = ActivityMainBinding.bind(((android.view.ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0));

        waitFor("the refreshed user", () -> "新名字".equals(UserManager.INSTANCE.getUserInfo().getNickName()));
        assertEquals("the token is kept", TOKEN, UserManager.INSTANCE.getToken());
        waitFor("the banned words", () -> SensitiveWordChecker.contains("有违禁词"));
        assertEquals("7", SharedPrefs.getDefault().getString("sensitive_version"));

        // MineFragment starts hidden. The second tab shows it and swaps both icons to the selected
        // and plain pair, and the first tab reverses both.
        MineFragment mine = act.findFragment(MineFragment.class);
        assertTrue(mine.isHidden());
        click(b.secondTab);
        assertFalse(mine.isHidden());
        assertEquals(R.drawable.ic_mine_selected, icon(b.secondTab));
        assertEquals(R.drawable.ic_home, icon(b.firstTab));
        click(b.firstTab);
        assertTrue(mine.isHidden());
        assertEquals(R.drawable.ic_home_selected, icon(b.firstTab));
        assertEquals(R.drawable.ic_mine, icon(b.secondTab));

        click(b.chatButton);
        assertEquals(ChatAiAct.class, nextStarted(act));
    }

    @Test
    public void unknownTokenEmptiesTheStoredUserAndChatAsksForLogin() {
        agree();
        // Stores a user whose token, "expired", the server does not know. The server's 401 must
        // leave user_info as {} and isLogin false.
        UserInfoEntity stale = new UserInfoEntity();
        stale.setToken("expired");
        SharedPrefs.getDefault().putString("user_info", unnamed.JsonUtils.toJson(stale), true);
        MainActivity act = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the 401 answer", () -> "{}".equals(SharedPrefs.getDefault().getString("user_info")));
        assertFalse(UserManager.INSTANCE.isLogin());

        click(act.findViewById(R.id.chatButton));
        assertEquals(LoginAct.class, nextStarted(act));
    }
}
