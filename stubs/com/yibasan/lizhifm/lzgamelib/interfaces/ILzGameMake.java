/*
 * Stand-in for the LiZhi game SDK (com.yibasan.lizhifm.lzgamelib): only what LiZhiSDK calls.
 */
package com.yibasan.lizhifm.lzgamelib.interfaces;

import com.yibasan.lizhifm.lzgamelib.bean.LZGameLibMakeRecord;

public interface ILzGameMake {
    void onMakeResult(int resultCode, LZGameLibMakeRecord record, String msg);
}
