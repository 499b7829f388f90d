// Stand-in for Umeng's game add-on; MobclickAgent does the work.
package com.umeng.analytics.game;

import com.umeng.analytics.MobclickAgent;

public class UMGameAgent extends MobclickAgent
{
}
