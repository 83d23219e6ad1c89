/* Stand-in for the game's native library, libgame.so. The real one is the cocos2d-x C++ game
 * (engine, scenes, renderer), which is not rebuilt here: this implements only the natives
 * that the Java side calls. */
#include <jni.h>

/* A fresh game: level 1 is the only one open, and the one being played. */
JNIEXPORT jint JNICALL Java_org_cocos2dx_Moon_myFuFei_getMaxLevel(JNIEnv *env, jclass cls)
{
	return 1;
}

JNIEXPORT jint JNICALL Java_org_cocos2dx_Moon_myFuFei_getCurrentLevel(JNIEnv *env, jclass cls)
{
	return 1;
}

/* The real one ends the game's loop; the stand-in has none, so it does nothing. */
JNIEXPORT void JNICALL Java_org_cocos2dx_Moon_myFuFei_exitApp(JNIEnv *env, jclass cls)
{
}
