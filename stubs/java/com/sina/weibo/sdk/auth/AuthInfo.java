// Stand-in for the Weibo SDK's AuthInfo (not served): the settings a Weibo sign-in is made with. The
// tree only names the type (unnamed/WeiboAuthHandler's constructor); nothing makes or reads one.
package com.sina.weibo.sdk.auth;

/**
 * Holds nothing here, unlike the SDK's AuthInfo, which carries the app key, redirect url and
 * scope.
 */
public class AuthInfo {
}
