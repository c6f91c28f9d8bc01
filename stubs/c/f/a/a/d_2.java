package c.f.a.a;

import java.util.Map;

/**
 * Stand-in for the weather library's service: a(options) makes the current-weather request.
 * Its base URL is the system property weather.url (default: the public service).
 */
public class d_2 {
    public e_2 a(Map<String, String> options) {
        return new e_2(System.getProperty("weather.url", "https://api.openweathermap.org/data/2.5") + "/weather", options);
    }
}
