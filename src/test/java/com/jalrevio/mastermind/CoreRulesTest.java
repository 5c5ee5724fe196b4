/*
 * Tests HttpCallback against the FakeServer, IntArrayList's growth and how SharedPrefs maps names
 * to files. Requests run on other threads, so each test collects results in Recorders and waits on
 * their sizes before asserting. The callback check covers a parsed entity, raw text, a 404 and a
 * 401 once the user is deleted on the server.
 */
package com.jalrevio.mastermind;

import com.jalrevio.mastermind.entity.UserInfoEntity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiException;
import unnamed.HttpCallback;
import unnamed.HttpManager;
import unnamed.IntArrayList;
import unnamed.SharedPrefs;

import static org.junit.Assert.*;

/** The rules the jobs rest on: HttpCallback's unwrapping and error codes, IntArrayList's growth, SharedPrefs' blank names. */
public class CoreRulesTest extends AppTest {

    /**
     * Collects success values and errors alike in one list, so a test can wait on its size.
     */
    private static class Recorder<T> extends HttpCallback<T> {
        final List<Object> got = new ArrayList<>();

        @Override
        public void onSuccess(T t) {
            got.add(t);
        }

        @Override
        public void onError(ApiException e) {
            got.add(e);
        }
    }

    @Test
    public void callbacksUnwrapDataOrReportTheCode() {
        // The name is set on the server's user record, so it comes back only if the response is
        // parsed.
        signIn(3).nickName = "小明";
        // The empty braces make an anonymous subclass, which keeps the type argument in the class;
        // UserInfoEntity and String give different results below.
        Recorder<UserInfoEntity> user = new Recorder<UserInfoEntity>() { };
        HttpManager.get("zdx-api/getUserInfo").execute(user);
        Recorder<String> raw = new Recorder<String>() { };
        // With String as type the whole body arrives, code included.
        HttpManager.get("zdx-api/getUserInfo").execute(raw);
        Recorder<UserInfoEntity> missing = new Recorder<UserInfoEntity>() { };
        // An unknown path gives an ApiException carrying 404.
        HttpManager.get("no/such/page").execute(missing);
        waitFor("three answers", () -> user.got.size() + raw.got.size() + missing.got.size() == 3);
        assertEquals("小明", ((UserInfoEntity) user.got.get(0)).getNickName());
        assertTrue(((String) raw.got.get(0)).startsWith("{\"code\":200"));
        assertEquals(404, ((ApiException) missing.got.get(0)).getCode());

        // Deletes the user on the FakeServer; the token goes in the query.
        HttpManager.get("zdx-api/system/user/delete?" + TOKEN).execute(new Recorder<String>() { });
        waitFor("the user to go", () -> server.users().isEmpty());
        Recorder<UserInfoEntity> expired = new Recorder<UserInfoEntity>() { };
        HttpManager.get("zdx-api/getUserInfo").execute(expired);
        waitFor("the 401", () -> expired.got.size() == 1);
        ApiException e = (ApiException) expired.got.get(0);
        // With the user gone, the same request ends in 401 with the message 登录已过期.
        assertEquals(401, e.getCode());
        assertEquals("登录已过期", e.getMessage());
    }

    @Test
    public void intListGrowsPastItsFirstCapacity() {
        // Capacity 1 and then three pushes force the array to grow; every value survives in order.
        IntArrayList list = new IntArrayList(1);
        for (int i = 1; i <= 3; i++) list.push(i);
        assertArrayEquals(new int[]{1, 2, 3}, list.toArray());
    }

    @Test
    public void blankNamesShareTheDefaultFile() {
        // A name of only whitespace maps to the default file, and so does null.
        SharedPrefs.getInstance(" \t").putString("k", "v", true);
        assertSame(SharedPrefs.getDefault(), SharedPrefs.getInstance(null));
        assertEquals("v", SharedPrefs.getDefault().getString("k"));
        // Another name is a separate file; a key that is not there reads as the empty string.
        assertEquals("", SharedPrefs.getInstance("other").getString("k"));
    }
}
