// Stand-in for Aliyun's device-risk SDK.
package net.security.device.api;

import android.content.Context;

import java.util.UUID;

public class SecurityDevice
{
    private static final SecurityDevice instance = new SecurityDevice();
    private String appKey;

    public static SecurityDevice getInstance()
    {
        return instance;
    }

    public void init(Context context, String appKey, SecurityInitListener listener)
    {
        context.getApplicationContext();
        this.appKey = appKey;
        listener.onInitFinish(10000);
    }

    public SecuritySession getSession()
    {
        if (appKey == null) return null;
        SecuritySession session = new SecuritySession();
        session.session = UUID.randomUUID().toString();
        return session;
    }
}
