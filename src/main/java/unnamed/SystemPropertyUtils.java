/*
 * Reads an Android system property by reflection on android.os.SystemProperties.get(String,
 * String).
 */
package unnamed;

import java.lang.reflect.Method;

public class SystemPropertyUtils {
    public static String getSystemProperty(String propName, String propDefValue) {
        // Any failure, such as the class or method being absent, leaves this empty string as the
        // result rather than propDefValue.
        String value = "";
        Class SystemProperties = null;
        try {
            SystemProperties = Class.forName("android.os.SystemProperties");
            Method get = SystemProperties.getMethod("get", String.class, String.class);
            value = (String) get.invoke(null, propName, propDefValue);
        } catch (Exception e) {

        }

        return value;
    }

}
