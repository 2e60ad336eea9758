package org.cocos2dx.javascript;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application: binds GameSdkConfig's natives and keeps the context it reads from.
 */
public class GameApplication extends Application {
    private static Context mContext = null;

    public static Context getContext(){
        return mContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        System.loadLibrary("cocos2djs");
        mContext = this;
    }
}
