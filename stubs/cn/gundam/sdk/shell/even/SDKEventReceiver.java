/*
 * Stand-in for the UC / Aligames game SDK (cn.uc.gamesdk, cn.gundam.sdk.shell): only what UCSDK610
 * calls.
 * The game's receiver: its methods marked @Subscribe(event = n) get the SDK's events.
 */
package cn.gundam.sdk.shell.even;

public abstract class SDKEventReceiver {
}
