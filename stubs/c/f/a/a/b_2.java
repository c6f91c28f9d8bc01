package c.f.a.a;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the weather library's client (the library is not served): a holds the service,
 * b the request options, which start with the API key.
 */
public class b_2 {
    public final d_2 a = new d_2();
    public final Map<String, String> b = new HashMap<>();

    public b_2(String apiKey) {
        b.put("appid", apiKey);
    }
}
