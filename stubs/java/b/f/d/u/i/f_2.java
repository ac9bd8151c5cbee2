// Stand-in for Firebase Remote Config: ConfigContainer.
package b.f.d.u.i;

import org.json.JSONObject;

/**
 * Only the values are held, while Firebase's container also carries the fetch time and experiment
 * data.
 */
public final class f_2 {
    public final JSONObject b_4;

    public f_2(JSONObject values) {
        this.b_4 = values;
    }
}
