package pub.devrel.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stands in for EasyPermissions 1.x's AfterPermissionGranted, written from the app's calls: marks
 * a no-argument method that EasyPermissions.onRequestPermissionsResult runs once every permission
 * of the request with this code was granted.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {
    int value();
}
