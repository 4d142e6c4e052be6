/*
 * Stand-in for the LiZhi game SDK (com.yibasan.lizhifm.lzgamelib): only what LiZhiSDK calls.
 */
package com.yibasan.lizhifm.lzgamelib.interfaces;

public interface ILzGameGlobalCallBack {
    void onTokenFailed();
}
