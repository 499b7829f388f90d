/*
 * Runs the calls a Unity game would make, in order, against a MainActivity started through the
 * launcher.
 */
package com.gardarix.hotel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// Plays Unity's part.
@RunWith(RobolectricTestRunner.class)
public class UnityExample
{
    @Test
    public void play() throws Exception
    {
        // Prints log lines, including the Unity messages, to the console.
        ShadowLog.stream = System.out;
        var game = HotelTest.game();
        var aliyun = Aliyun.instance();
        aliyun.InitAliSDK("YOUR_ALIYUN_APP_KEY", game);
        aliyun.GetSession();
        // Waits for any session result before the Umeng calls.
        HotelTest.hears("GetSessionResult: .+");
        aliyun.InitUM(game);
        aliyun.UMOnInit(game);
        aliyun.OnEvent("enter_hotel", game);
        aliyun.OnEvent("book_room", game);
    }
}
