/*
 * ScreenSize.updateScreenSize runs right after the framework's onCreate and before whatever a
 * subclass does after calling super.
 */
package com.ZennoRa.App.MainUiActivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ZennoRa.App.Util.ScreenSize;

/**
 * Every screen of the app: the screen size is known before the screen lays itself out.
 */
public class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenSize.updateScreenSize(this);
    }
}
