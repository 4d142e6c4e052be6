/*
 * Stand-in for the LiZhi game SDK (com.yibasan.lizhifm.lzgamelib): only what LiZhiSDK calls.
 */
package com.yibasan.lizhifm.lzgamelib.interfaces;

import com.yibasan.lizhifm.lzgamelib.bean.LZGameLibUser;

public interface ILzGameAutoLogin {
    void onAutoLoginFailed(int errorCode, String errorMsg);

    void onAutoLoginSuccess(LZGameLibUser user);
}
