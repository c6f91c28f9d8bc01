/*
 * Serves stored replies from a properties file over HTTP on loopback, so the app's weather calls
 * run without a network.
 */
package weather;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;
import java.util.Properties;

/**
 * Stand-in for the public weather service, on this machine's loopback address: GET /weather?q=CITY
 * answers with the data file's JSON reply for CITY (key: the city in lower case; the replies are
 * in the units the app asks for, imperial), or 404 for a city the file does not hold.
 * By hand: java -cp target/classes weather.WeatherServer PORT [DATA_FILE]
 */
public class WeatherServer {

    public static HttpServer start(int port, Path dataFile) throws IOException {
        Properties cities = new Properties();
        try (Reader in = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            cities.load(in);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/weather", exchange -> {
            String reply = null;
            String query = exchange.getRequestURI().getRawQuery();
            // Only q is read, cut at its first comma; units and other options are ignored, so a
            // stored reply never changes with the request.
            for (String option : query == null ? new String[0] : query.split("&")) {
                if (option.startsWith("q=")) {
                    String city = URLDecoder.decode(option.substring(2), StandardCharsets.UTF_8).split(",")[0];
                    reply = cities.getProperty(city.trim().toLowerCase(Locale.ROOT));
                }
            }
            int code = reply == null ? 404 : 200;
            byte[] body = (reply == null ? "{\"cod\":\"404\",\"message\":\"city not found\"}" : reply)
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(code, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]),
                Paths.get(args.length > 1 ? args[1] : "stubs/weather/weather.properties"));
        System.out.println("weather server on http://" + server.getAddress().getHostString() + ":"
                + server.getAddress().getPort() + " (app: -Dweather.url=that address)");
    }
}
