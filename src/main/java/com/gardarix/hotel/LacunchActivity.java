/*
 * Entry activity that closes itself at once and starts MainActivity only when it was the root of
 * its task.
 */
package com.gardarix.hotel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

public class LacunchActivity extends Activity
{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        boolean isTaskRoot = isTaskRoot();//判断当前activity是不是所在任务栈的根
        // This runs before the branch, so the activity finishes in both cases. The result of
        // isTaskRoot() was already saved.
        finish();
        if(!isTaskRoot){
            return;
        }
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }
}
