/*
 * Stand-in for Tencent GDT action tracking (com.qq.gdt.action): only what GDTSDK calls.
 * Records "init" and each action type it is given in "calls".
 */
package com.qq.gdt.action;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class GDTAction {
    public static final List<String> calls = new ArrayList<String>();

    public static void init(Context context, String userActionSetId, String appSecretKey) {
        calls.add("init");
    }

    public static void logAction(String actionType) {
        calls.add(actionType);
    }
}
