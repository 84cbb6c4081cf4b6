package app.core;

/**
 * The companion of {@link DeviceScope}: the scope for a display target.
 */
public final class DeviceScopeCompanion {
    public DeviceScope forTarget(DisplayTarget target) {
        return target.showsOnTv() ? DeviceScope.TV_AND_PHONE : DeviceScope.PHONE_ONLY;
    }
}
