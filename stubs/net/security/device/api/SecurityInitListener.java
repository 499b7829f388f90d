// Stand-in for Aliyun's device-risk SDK.
package net.security.device.api;

public interface SecurityInitListener
{
    void onInitFinish(int code);
}
