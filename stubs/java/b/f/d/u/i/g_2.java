// Stand-in for Firebase Remote Config: the fetch step, reading a JSON object file named by the system property remote.config.file.
package b.f.d.u.i;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class g_2 implements Continuation<f_2, Task<f_2>> {
    public static final String PROPERTY = "remote.config.file";

    private final k_2 handler;

    // The minimum fetch interval (seconds) is not enforced.
    public g_2(k_2 handler, long minimumFetchIntervalSeconds) {
        this.handler = handler;
    }

    // Unset property or unreadable/invalid file: the task fails, as when offline.
    @Override
    public Task<f_2> then(Task<f_2> previous) throws Exception {
        String path = System.getProperty(PROPERTY);
        if (path == null) {
            throw new IOException("Offline: system property " + PROPERTY + " is not set");
        }
        String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        f_2 fetched = new f_2(new JSONObject(text));
        handler.f.put(fetched);
        return Tasks.forResult(fetched);
    }
}
