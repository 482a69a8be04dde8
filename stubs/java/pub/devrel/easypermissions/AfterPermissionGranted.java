// Stand-in for easypermissions' @AfterPermissionGranted (3.0.0 is served only as an AndroidX build):
// EasyPermissions runs the no-argument method so marked once every permission of its request code
// is granted.
package pub.devrel.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {
    int value();
}
