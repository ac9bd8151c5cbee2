// Stand-in for Google Mobile Ads: AdError.
package b.f.b.c.a;

public class a {
    private final int code;
    private final String message;

    public a(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String c() {
        return message;
    }

    @Override
    public String toString() {
        // Unlike the library's AdError, whose JSON also carries domain and cause, this stub prints
        // only code and message.
        return "{ \"Code\": " + code + ", \"Message\": \"" + message + "\" }";
    }
}
