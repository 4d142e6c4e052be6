/*
 * Stand-in for the UC / Aligames game SDK (cn.uc.gamesdk, cn.gundam.sdk.shell): only what UCSDK610
 * calls.
 * Answers through the @Subscribe methods of the registered receivers: init succeeds (event 1);
 * sign-in signs in "account" with the session id "token-" + account (event 4), or fails when
 * "account" is null (event 5); pay leaves the pay page unpaid (event 8) unless a test sets "paid",
 * when the order is made first (event 7, then 8); exit is confirmed by the player (event 15).
 * logout plays the SDK's own event 13. Calls are recorded in "calls", the parameters of the last
 * pay and role submission in lastPay and lastRole.
 */
package cn.uc.gamesdk;

import android.app.Activity;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.OrderInfo;
import cn.gundam.sdk.shell.param.SDKParams;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class UCGameSdk {
    public static String account = "player1";
    public static boolean paid;
    public static final List<String> calls = new ArrayList<String>();
    public static SDKParams lastPay;
    public static SDKParams lastRole;
    private static final UCGameSdk instance = new UCGameSdk();
    private static final Set<SDKEventReceiver> receivers = new LinkedHashSet<SDKEventReceiver>();

    public static UCGameSdk defaultSdk() {
        return instance;
    }

    public void registerSDKEventReceiver(SDKEventReceiver receiver) {
        receivers.add(receiver);
    }

    public void unregisterSDKEventReceiver(SDKEventReceiver receiver) {
        receivers.remove(receiver);
    }

    /**
     * The activity and params are ignored here, and event 1 always follows, while the real SDK
     * reads the game's settings from params.
     */
    public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
        calls.add("initSdk");
        fire(1);
    }

    public void login(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        calls.add("login");
        if (account == null) {
            fire(5, "login cancelled");
        } else {
            fire(4, "token-" + account);
        }
    }

    public void exit(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        calls.add("exit");
        fire(15, "exit");
    }

    /**
     * The role data is only kept in lastRole and no event follows; the real SDK sends it on to its
     * service.
     */
    public void submitRoleData(Activity activity, SDKParams params) throws AliNotInitException, AliLackActivityException {
        calls.add("submitRoleData");
        lastRole = params;
    }

    public void pay(Activity activity, SDKParams params) {
        calls.add("pay");
        lastPay = params;
        OrderInfo order = new OrderInfo();
        if (paid) {
            fire(7, order);
        }
        fire(8, order);
    }

    /** The player logged out from the SDK's own window. */
    public static void logout() {
        fire(13);
    }

    private static void fire(int event, Object... args) {
        for (SDKEventReceiver receiver : new ArrayList<SDKEventReceiver>(receivers)) {
            for (Method method : receiver.getClass().getDeclaredMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe != null && subscribe.event() == event) {
                    method.setAccessible(true);
                    try {
                        method.invoke(receiver, args);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        if (e.getCause() instanceof RuntimeException) {
                            throw (RuntimeException) e.getCause();
                        }
                        throw new IllegalStateException(e.getCause());
                    }
                }
            }
        }
    }
}
