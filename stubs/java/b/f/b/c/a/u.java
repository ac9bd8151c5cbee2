// Stand-in for Google Mobile Ads: VideoOptions.
package b.f.b.c.a;

public final class u {
}
