/* Stand-in for the game's native library (libcocos2djs), whose sources are not part of this
 * project. It implements the natives GameSdkConfig calls and returns settings read from the
 * environment, never real keys. */
#include <jni.h>
#include <stdlib.h>

static const char *setting(const char *name, const char *fallback) {
    const char *value = getenv(name);
    return value != NULL ? value : fallback;
}

JNIEXPORT jint JNICALL Java_org_cocos2dx_javascript_GameSdkConfig_EnvironmentType(JNIEnv *env, jclass cls) {
    return atoi(setting("SDK_ENVIRONMENT", "1"));
}

JNIEXPORT jstring JNICALL Java_org_cocos2dx_javascript_GameSdkConfig_SocketEnpoint(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, setting("SDK_SOCKET_ENDPOINT", "ws://localhost:8081"));
}

JNIEXPORT jstring JNICALL Java_org_cocos2dx_javascript_GameSdkConfig_HttpEnpoint(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, setting("SDK_HTTP_ENDPOINT", "http://localhost:8080"));
}

JNIEXPORT jstring JNICALL Java_org_cocos2dx_javascript_GameSdkConfig_PaypalKey(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, setting("SDK_PAYPAL_KEY", ""));
}
