/*
 * Hands out configuration for the game's SDK code: payment keys, socket and HTTP endpoints and the
 * deployment environment. Most values come from native methods, while the Google Play key comes
 * from a string resource. Every accessor is static, and getInstance only lazily creates one shared
 * instance on its first call.
 */
package org.cocos2dx.javascript;

import com.funny.word.connect.android.es.R;

public class GameSdkConfig {
    public static enum Environment{
        Environment_Dev(1), Environment_Online_Dev(2), Environment_Online(3);

        private int mCode;
        Environment(int code){
            mCode = code;
        }

        public int getCode() {
            return mCode;
        }
    }

    private static GameSdkConfig mInstance = null;

    public static GameSdkConfig getInstance(){
        if (mInstance == null){
            mInstance = new GameSdkConfig();
        }
        return mInstance;
    }

    public static String getPaypalKey(){
        return PaypalKey();
    }

    /**
     * return socket endpoint connection
     */
    public static String getSocketEnpoint(){
        return SocketEnpoint();
    }

    /**
     * return http endpoint connection
     */
    public static String getHttpEnpoint(){
        return HttpEnpoint();
    }

    /**
     * Maps the native code onto the enum: 1 gives Environment_Dev and 3 gives Environment_Online.
     * Any other value, 2 or an unexpected one such as 0, falls to Environment_Online_Dev.
     */
    public static GameSdkConfig.Environment getEnvironment() {
        int envCode = EnvironmentType();

        Environment env = Environment.Environment_Dev;
        if(envCode == Environment.Environment_Dev.getCode()){
            env = Environment.Environment_Dev;
        } else if(envCode==Environment.Environment_Online.getCode()) {
            env = Environment.Environment_Online;
        } else{
            env = Environment.Environment_Online_Dev;
        }

        return env;
    }

    public static String getGooglePayPublicKey(){
        String googlePayKey = GameApplication.getContext().getString(R.string.google_pay_key);
        return googlePayKey;
    }

    private static native String GooglePayPublicKey();
    private static native String PaypalKey();
    private static native String SocketEnpoint();
    private static native String HttpEnpoint();
    /**
     * These need their native library loaded before first use, otherwise each call throws
     * UnsatisfiedLinkError.
     */
    private static native int EnvironmentType();
}
