/*
 * Bridges Unity to a device-security SDK and to Umeng analytics, reporting each result back
 * through UnitySendMessage to the "Canvas" object with a named result method. GetSession reads the
 * session from the same SecurityDevice.getInstance() that InitAliSDK initializes, and sends either
 * the session id or an error text. InitUM always pre-initializes Umeng, but completes the full
 * UMOnInit only when the stored "uminit" preference equals "1".
 */
package com.gardarix.hotel;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;
import net.security.device.api.SecuritySession;

public class Aliyun
{
    static public Aliyun _instance;

    /**
     * Lazily creates the shared instance on first call and returns that same object afterwards.
     */
    static public Aliyun instance()
    {
        if(_instance == null)
        {
            _instance = new Aliyun();
        }

        return _instance;
    }

    public void InitAliSDK(String appKey, final Activity activity)
    {
        try
        {
            SecurityDevice.getInstance().init(activity, appKey, new SecurityInitListener(){

                // Reports "success" whatever code the SDK passes in, because the code argument is
                // not inspected.
                @Override
                public void onInitFinish(int code) {
                    UnityPlayer.UnitySendMessage("Canvas", "InitAliSDKResult", "success");
                }

            });
        }
        catch(Exception ex)
        {
            // Reached only if init throws before returning. Failures reported later through the
            // listener do not arrive here.
            UnityPlayer.UnitySendMessage("Canvas", "InitAliSDKResult", "ERROR");
        }
    }

    public void GetSession()
    {
        try
        {
            // The session is fetched off the calling thread, so the result reaches Unity later as
            // a message rather than as a return value.
            Thread thread = new Thread()
            {
                public void run()
                {
                    SecuritySession securitySession = SecurityDevice.getInstance().getSession();
                    if (securitySession != null)
                    {
                        String sessionId = securitySession.session;
                        UnityPlayer.UnitySendMessage("Canvas", "GetSessionResult", sessionId);
                    }
                    else
                    {
                        // A null session is reported as the literal text "error", distinct from
                        // the "ERROR" used by InitAliSDK.
                        UnityPlayer.UnitySendMessage("Canvas", "GetSessionResult", "error");
                    }
                }
            };
            thread.start();
        }
        catch(Exception ex)
        {
            // Covers only failures while creating or starting the thread. Exceptions thrown inside
            // run() are not caught by this block.
            UnityPlayer.UnitySendMessage("Canvas", "GetSessionResult", ex.getMessage());
        }
    }

    /**
     * Set by InitUM, so it is null until InitUM has run at least once.
     */
    SharedPreferencesHelper sharedPreferencesHelper;

    static public String UMAppKey = "YOUR_UMENG_APP_KEY";
    static public String UMchannel = "AndroidAPK";

    public void InitUM(Activity activity) {
        UMConfigure.preInit(activity, UMAppKey, UMchannel);
        sharedPreferencesHelper = new SharedPreferencesHelper(activity, "umeng");
        // The missing-key default is "", so unless "1" was stored earlier, only the pre-init step
        // runs.
        String uminit = sharedPreferencesHelper.getSharedPreference("uminit", "");
        if (uminit.equals("1")) {
            UMOnInit(activity);
        }
    }

    public void UMOnInit(Activity activity) {
        // Full initialization uses the phone device type and then switches page tracking to
        // automatic collection.
        UMConfigure.init(activity, UMAppKey, UMchannel, UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public void OnEvent(String eventId,Activity activity)
    {
        // Forwards the event id unchanged to the game analytics agent for this activity.
        UMGameAgent.onEvent(activity,eventId);
    }
}
