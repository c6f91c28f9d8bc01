package c.f.a.a;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the weather library's reply handler: b(status, body) parses a 200 reply as JSON
 * and hands it to the caller's callback; any other status, a body that is not JSON, or a(failure)
 * reaches the callback as a failure.
 */
public class a_2 {
    private final c.f.a.a.c.a_2 callback;

    public a_2(b_2 client, c.f.a.a.c.a_2 callback) {
        this.callback = callback;
    }

    public void a(Throwable failure) {
        callback.a(failure);
    }

    public void b(int code, String body) {
        if (code != 200) {
            callback.a(new IOException("HTTP " + code + ": " + body));
            return;
        }
        try {
            callback.b(new JSONObject(body));
        } catch (JSONException e) {
            callback.a(e);
        }
    }
}
