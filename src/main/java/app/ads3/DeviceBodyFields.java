/*
 * Immutable bundle of screen sizes, scale, density label, device type codes, app package and
 * version, and orientation, with value equality over all eleven fields. equals and hashCode walk
 * the fields in declaration order, and the no-argument constructor supplies defaults for a
 * portrait phone with zero sizes.
 */
package app.ads3;

import lf.Intrinsics;

public final class DeviceBodyFields {
    public final int deviceWidth;
    public final int deviceHeight;
    public final int width;
    public final int height;
    public final float scale;
    public final String dpi;
    public final int ortbDeviceType;
    public final String deviceType;
    public final String packageName;
    public final String versionName;
    public final boolean isPortrait;

    public DeviceBodyFields(int deviceWidth, int deviceHeight, int width, int height, float scale, String dpi, int ortbDeviceType, String deviceType, String packageName, String versionName, boolean isPortrait) {
        // Only deviceType is passed to this check, so dpi, packageName and versionName may be
        // null, and hashCode gives each of them 0 when it is null.
        Intrinsics.e(deviceType, "deviceType");
        this.deviceWidth = deviceWidth;
        this.deviceHeight = deviceHeight;
        this.width = width;
        this.height = height;
        this.scale = scale;
        this.dpi = dpi;
        this.ortbDeviceType = ortbDeviceType;
        this.deviceType = deviceType;
        this.packageName = packageName;
        this.versionName = versionName;
        this.isPortrait = isPortrait;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceBodyFields)) {
            return false;
        }
        DeviceBodyFields deviceBodyFields = (DeviceBodyFields) obj;
        if (this.deviceWidth != deviceBodyFields.deviceWidth) {
            return false;
        }
        if (this.deviceHeight != deviceBodyFields.deviceHeight) {
            return false;
        }
        if (this.width != deviceBodyFields.width) {
            return false;
        }
        if (this.height != deviceBodyFields.height) {
            return false;
        }
        // Float.compare, unlike !=, treats NaN as equal to NaN and tells 0.0f apart from -0.0f,
        // which keeps equals in step with Float.floatToIntBits in hashCode.
        if (Float.compare(this.scale, deviceBodyFields.scale) != 0) {
            return false;
        }
        // The String fields are compared through Intrinsics.a, while the int and boolean fields
        // use plain inequality.
        if (!Intrinsics.a(this.dpi, deviceBodyFields.dpi)) {
            return false;
        }
        if (this.ortbDeviceType != deviceBodyFields.ortbDeviceType) {
            return false;
        }
        if (!Intrinsics.a(this.deviceType, deviceBodyFields.deviceType)) {
            return false;
        }
        if (!Intrinsics.a(this.packageName, deviceBodyFields.packageName)) {
            return false;
        }
        if (!Intrinsics.a(this.versionName, deviceBodyFields.versionName)) {
            return false;
        }
        return this.isPortrait == deviceBodyFields.isPortrait;
    }

    public int hashCode() {
        // Folds deviceWidth, deviceHeight, width, height, the bits of scale, dpi and
        // ortbDeviceType as h = h * 31 + field, with a null dpi counting as 0. For example, with
        // every int and scale at 0 and dpi null, h stays 0 until ortbDeviceType 4 makes it 4, and
        // the trailing multiplication gives 124.
        int floatToIntBits = (((((Float.floatToIntBits(this.scale) + (((((((this.deviceWidth * 31) + this.deviceHeight) * 31) + this.width) * 31) + this.height) * 31)) * 31) + (this.dpi == null ? 0 : this.dpi.hashCode())) * 31) + this.ortbDeviceType) * 31;
        // deviceType joins through a helper that takes the running value and 31. packageName and
        // versionName then follow the same h * 31 + hash step, with null counting as 0, and
        // isPortrait adds 1 or 0 last.
        int combined = androidx.datastore.preferences.protobuf.e_2.c(this.deviceType, floatToIntBits, 31);
        String str = this.packageName;
        int hashCode = (combined + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.versionName;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        return hashCode2 + (this.isPortrait ? 1 : 0);
    }

    public String toString() {
        return androidx.activity.b_2.f(new StringBuilder("DeviceBodyFields(deviceWidth=").append(this.deviceWidth).append(", deviceHeight=").append(this.deviceHeight).append(", width=").append(this.width).append(", height=").append(this.height).append(", scale=").append(this.scale).append(", dpi=").append(this.dpi).append(", ortbDeviceType=").append(this.ortbDeviceType).append(", deviceType=").append(this.deviceType).append(", packageName=").append(this.packageName).append(", versionName=").append(this.versionName).append(", isPortrait="), this.isPortrait, ')');
    }

    public DeviceBodyFields() {
        // The defaults are all sizes and scale at 0, an empty dpi, ortbDeviceType 4, deviceType
        // "phone", no package or version, and portrait orientation.
        this(0, 0, 0, 0, 0.0f, "", 4, "phone", (String) null, (String) null, true);
    }
}
