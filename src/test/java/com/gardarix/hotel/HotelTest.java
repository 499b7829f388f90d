/*
 * Robolectric tests that start the app from its launch intent and drive Aliyun's calls, judging
 * results by log lines tagged Unity. await polls a check until it holds, and hears uses it to wait
 * for a Canvas log message.
 */
package com.gardarix.hotel;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.DatabaseUtils;
import com.umeng.commonsdk.UMConfigure;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HotelTest
{
    Aliyun aliyun = Aliyun.instance();

    static Activity launch(boolean root) throws Exception
    {
        var intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.gardarix.hotel");
        var launcher = buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        // Must be set before create, since onCreate runs there and may check whether the activity
        // is the task root.
        shadowOf(launcher.get()).setIsTaskRoot(root);
        return launcher.create().get();
    }

    static MainActivity game() throws Exception
    {
        // Uses the intent the root launcher started, and setup takes MainActivity through create,
        // start and resume.
        return buildActivity(MainActivity.class, shadowOf(launch(true)).getNextStartedActivity()).setup().get();
    }

    static void await(Callable<Boolean> check) throws Exception
    {
        // Checks up to 200 times 50 ms apart, about 10 s in all; an exception from the check
        // counts as not yet true.
        for (int i = 0; i < 200; i++, Thread.sleep(50)) try { if (check.call()) return; } catch (Exception notYet) {}
        fail();
    }

    static void hears(String message) throws Exception
    {
        // matches needs the whole log message to fit, and the dot after Canvas matches any
        // character, so message is a regex tail such as GetSessionResult: error.
        await(() -> ShadowLog.getLogsForTag("Unity").stream().anyMatch(item -> item.msg.matches("Canvas." + message)));
    }

    @Test
    public void launcherOpensGameOnce() throws Exception
    {
        var first = launch(true);
        assertEquals(".MainActivity", shadowOf(first).getNextStartedActivity().getComponent().getShortClassName());
        assertTrue(launch(false).isFinishing() && first.isFinishing());
        // The earlier call took the one started intent, so null shows the first launcher started
        // the game only once.
        assertNull(shadowOf(first).getNextStartedActivity());
    }

    @Test
    public void canvasHearsInitAndSession() throws Exception
    {
        aliyun.GetSession();
        hears("GetSessionResult: error");
        aliyun.InitAliSDK("key", null);
        hears("InitAliSDKResult: ERROR");
        aliyun.InitAliSDK("key", game());
        hears("InitAliSDKResult: success");
        aliyun.GetSession();
        hears("GetSessionResult: (?!error).+");
    }

    @Test
    public void umengInitsWhenStoredAndRecordsEvents() throws Exception
    {
        var game = buildActivity(MainActivity.class).setup();
        aliyun.InitUM(game.get());
        assertFalse(UMConfigure.getInitStatus());
        // Umeng starts only once uminit holds 1 in the umeng preferences.
        game.get().getSharedPreferences("umeng", 0).edit().putString("uminit", "1").commit();
        aliyun.InitUM(game.get());
        assertTrue(UMConfigure.getInitStatus());
        aliyun.OnEvent("checkin", game.get());
        var db = game.pause().get().openOrCreateDatabase("ua.db", 0, null);
        await(() -> DatabaseUtils.queryNumEntries(db, "__et", "__e = ?", new String[] {"checkin"}) > 0);
    }
}
