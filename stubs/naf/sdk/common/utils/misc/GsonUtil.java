/*
 * Stand-in for the DaQian game SDK (naf.sdk): only what DaQianSDK calls.
 * An object's public fields as a JSON text.
 */
package naf.sdk.common.utils.misc;

import java.lang.reflect.Field;

import org.json.JSONObject;

public class GsonUtil {
    public static String GsonToString(Object object) {
        JSONObject json = new JSONObject();
        try {
            for (Field field : object.getClass().getFields()) {
                json.put(field.getName(), field.get(object));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
