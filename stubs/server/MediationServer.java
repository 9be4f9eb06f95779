package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the mediation server (https://med.mediation.example), an ad service that can't be
 * had here. It answers the fetch (/mediate) and status (/status) requests with the network list in
 * stubs/networks.json, and logs each report it receives (/fetch, /impression, /click, /complete).
 * On its own, from the project folder: java stubs/server/MediationServer.java 8099
 */
public final class MediationServer {
    /** Each report received, as "path form-fields". */
    public final List<String> reports = new CopyOnWriteArrayList<String>();
    private final HttpServer server;

    /** Port 0 takes a free one. */
    public MediationServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** What to set mediation.server to. */
    public String origin() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String form = URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), StandardCharsets.UTF_8);
        byte[] answer;
        if (path.equals("/mediate") || path.equals("/status")) {
            answer = Files.readAllBytes(Paths.get("stubs/networks.json"));
        } else {
            String report = path.substring(1) + " " + form;
            reports.add(report);
            System.out.println("report: " + report);
            answer = "{\"status\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, answer.length);
        exchange.getResponseBody().write(answer);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        MediationServer server = new MediationServer(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("Mediation server stand-in at " + server.origin() + " (set -Dmediation.server to it)");
    }
}
