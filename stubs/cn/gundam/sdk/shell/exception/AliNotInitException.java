/*
 * Stand-in for the UC / Aligames game SDK (cn.uc.gamesdk, cn.gundam.sdk.shell): only what UCSDK610
 * calls.
 */
package cn.gundam.sdk.shell.exception;

public class AliNotInitException extends Exception {
}
