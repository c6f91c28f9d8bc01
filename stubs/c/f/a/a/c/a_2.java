package c.f.a.a.c;

import org.json.JSONObject;

/**
 * Stand-in for the weather library's current-weather callback: a(failure), or b(reply) with the
 * service's JSON reply.
 */
public interface a_2 {
    void a(Throwable throwable);

    void b(JSONObject reply);
}
