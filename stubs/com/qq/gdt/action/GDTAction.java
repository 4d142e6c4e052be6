/*
 * Stand-in for Tencent's GDT user-action analytics (com.qq.gdt.action): only what GDTSDK calls.
 * It records what it is given in "calls".
 */
package com.qq.gdt.action;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class GDTAction {
    public static final List<String> calls = new ArrayList<String>();

    public static void init(Context context, String userActionSetId, String appSecretKey) {
        calls.add("init " + userActionSetId);
    }

    public static void logAction(String actionType) {
        calls.add("logAction " + actionType);
    }
}
