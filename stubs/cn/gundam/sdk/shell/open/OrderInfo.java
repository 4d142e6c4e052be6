/*
 * Stand-in for the UC / Aligames game SDK (cn.uc.gamesdk, cn.gundam.sdk.shell): only what UCSDK610
 * calls.
 * The order the SDK made for a payment.
 */
package cn.gundam.sdk.shell.open;

public class OrderInfo {
    public int getPayWay() {
        return 0;
    }
}
