/*
 * Stand-in for Tencent's YSDK (com.tencent.ysdk): only what QQSDK2, QQZGSDK2 and QQzgSDK call.
 */
package com.tencent.ysdk.module.user;

public interface UserListener {
    void OnLoginNotify(UserLoginRet ret);

    void OnRelationNotify(UserRelationRet ret);

    void OnWakeupNotify(WakeupRet ret);
}
