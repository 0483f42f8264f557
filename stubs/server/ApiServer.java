// Stand-in for the app's API server, which can't be had: it takes each registration (POST
// /register with the form fields name and key), keeps it, and answers the RegisterModel it computes
// from it. Listens on this machine only.
package server;

import com.google.gson.Gson;
import com.ixlefen.videocall.randomvideocalls.retromodel.RegisterModel;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ApiServer {
    public final HttpServer server;
    // registrations by user key
    private final Map<String, RegisterModel> users = new HashMap<>();

    public ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/register", this::register);
        server.start();
    }

    private synchronized void register(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] field = pair.split("=", 2);
            form.put(field[0], field.length > 1 ? URLDecoder.decode(field[1], StandardCharsets.UTF_8) : "");
        }
        // a known key keeps its id; a new one gets the next
        RegisterModel user = users.get(form.get("key"));
        if (user == null) {
            user = new RegisterModel();
            user.id = users.size() + 1;
            users.put(form.get("key"), user);
        }
        user.name = form.get("name");
        user.users = users.size();
        byte[] answer = new Gson().toJson(user).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, answer.length);
        exchange.getResponseBody().write(answer);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        ApiServer api = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stub server on http://localhost:" + api.server.getAddress().getPort() + "/");
    }
}
