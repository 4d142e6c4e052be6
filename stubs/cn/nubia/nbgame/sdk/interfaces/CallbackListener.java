/*
 * Stand-in for the nubia game SDK (cn.nubia.nbgame.sdk): only what NubiaSDK calls.
 */
package cn.nubia.nbgame.sdk.interfaces;

public interface CallbackListener<T> {
    void callback(int code, T data);
}
