/*
 * Adds nothing to UnityPlayerActivity; the tests start it as the game screen.
 */
package com.gardarix.hotel;

import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity
{
}
