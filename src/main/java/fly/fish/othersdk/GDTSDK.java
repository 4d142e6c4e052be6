/*
 * Sends app events to GDTAction: a one-time init with the application and two private static
 * strings, then named actions. complete_order, purchase and register go through gdtLogAction, and
 * onResume logs START_APP directly. Each GDTAction call sits inside a catch of Exception that only
 * prints the stack trace, so callers never learn of a failure.
 */
package fly.fish.othersdk;

import android.app.Activity;

import com.qq.gdt.action.GDTAction;

import fly.fish.asdk.MyApplication;
import fly.fish.tools.MLog;

public class GDTSDK {

    private static String USER_ACTION_SET_ID = "YOUR_USER_ACTION_SET_ID";
    private static String APP_SECRET_KEY = "YOUR_APP_SECRET_KEY";


    public static void  gdtApplicationInit(MyApplication application){
        try {
            GDTAction.init(application,USER_ACTION_SET_ID ,APP_SECRET_KEY);
            // Reached only when init returns without throwing, so this line marks a successful
            // init.
            MLog.a("GDTSDK","---------------gdtApplicationInit---------------");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void gdtLogAction(String actionType){
        MLog.a("GDTSDK","---------------gdtLogAction---------------actionType="+actionType);
        try {
            GDTAction.logAction(actionType);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public static void onResume(Activity activity){
        MLog.a("GDTSDK","---------------onResume---------------");
        try {
            // Bypasses gdtLogAction, so no actionType log line appears for START_APP.
            GDTAction.logAction("START_APP");
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public static void complete_order(){
        try {
            // gdtLogAction already catches GDTAction failures. This outer catch covers only its
            // MLog call, which sits outside that try.
            gdtLogAction("COMPLETE_ORDER");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void purchase(){
        try {
            gdtLogAction("PURCHASE");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void register(){
        try {
            gdtLogAction("REGISTER");
            MLog.a("GDTSDK","---------------register---------------");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
