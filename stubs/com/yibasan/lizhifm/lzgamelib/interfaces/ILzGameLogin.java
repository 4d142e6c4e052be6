/*
 * Stand-in for the LiZhi game SDK (com.yibasan.lizhifm.lzgamelib): only what LiZhiSDK calls.
 */
package com.yibasan.lizhifm.lzgamelib.interfaces;

import com.yibasan.lizhifm.lzgamelib.bean.LZGameLibUser;

public interface ILzGameLogin {
    void onLoginResult(int resultCode, LZGameLibUser user, String msg);
}
