// Stand-in for Aliyun's device-risk SDK.
package net.security.device.api;

public class SecuritySession
{
    public String session;
}
