// Stand-in for Google Mobile Ads: parcel of NativeAdOptions.
package b.f.b.c.h.a;

public final class o5 {
    public o5(int version, boolean returnUrls, int imageOrientation, boolean multipleImages,
            int adChoicesPlacement, r2 videoOptions, boolean customMuteRequested, int mediaAspectRatio) {
    }
}
