// Stand-in for the app's backend, which can't be had here: a small HTTP server on this machine (loopback only) that
// answers the requests the app makes, from its own data file (data.json beside this file), each answer computed from
// the request and the signed-in user it names. Run it alone with `Backend.main([port])`; tests start it on a free port.
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend implements AutoCloseable {
    private static final Pattern USER_PATH = Pattern.compile("/users/([^/]+)/(.+)");
    private static final Pattern PARTNER_PATH = Pattern.compile("partners/([^/]+)/([^/]+)/?(.*)");

    private final ObjectMapper mapper = new ObjectMapper();
    private final JsonNode data;
    private final HttpServer server;

    public Backend(int port) throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream("data.json")) {
            data = mapper.readTree(in);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        Backend backend = new Backend(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in at " + backend.url());
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    /** The data file's users, each with its uuid, token and the names the app shows. */
    public JsonNode users() {
        return data.get("users");
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Matcher userPath = USER_PATH.matcher(path);
        if (path.equals("/clubs")) {
            respond(exchange, 200, data.get("clubs"));
        } else if (userPath.matches()) {
            JsonNode user = user(exchange, userPath.group(1));
            if (user != null) respondForUser(exchange, user, userPath.group(2));
        } else {
            notFound(exchange);
        }
    }

    private void respondForUser(HttpExchange exchange, JsonNode user, String request) throws IOException {
        Matcher partnerPath = PARTNER_PATH.matcher(request);
        if (partnerPath.matches()) {
            respondForMember(exchange, user, partnerPath.group(1), partnerPath.group(2), partnerPath.group(3));
            return;
        }
        switch (request) {
            case "features":
                respond(exchange, 200, features(user));
                break;
            case "gameday/challenges":
                respond(exchange, 200, challenges(user));
                break;
            default:
                notFound(exchange);
        }
    }

    /**
     * What a partner gives the user when they are its member: the address that signs them on to one of its features,
     * a token for its micro web apps, or the user as the partner knows them.
     */
    private void respondForMember(HttpExchange exchange, JsonNode user, String alias, String request, String argument)
            throws IOException {
        JsonNode partner = data.get("partners").get(alias);
        JsonNode memberId = partner == null ? null : partner.get("members").get(user.get("uuid").asText());
        if (memberId == null) {
            notFound(exchange);
            return;
        }
        switch (request) {
            case "sso-url":
                String url = partner.get("ssoUrl").asText() + "/" + argument + "?member=" + memberId.asText();
                respond(exchange, 200, mapper.createObjectNode().put("url", url));
                break;
            case "mwa-token":
                respond(exchange, 200, mapper.createObjectNode().put("accessToken", "mwa." + alias + "." + memberId.asText()));
                break;
            case "exerciser-info":
                respond(exchange, 200, mapper.createObjectNode().put("memberId", memberId.asText())
                        .put("firstName", user.get("firstName").asText()).put("lastName", user.get("lastName").asText())
                        .put("homeClubName", user.get("homeClubName").asText()));
                break;
            default:
                notFound(exchange);
        }
    }

    /** The features that the user has. */
    private ArrayNode features(JsonNode user) {
        ArrayNode features = mapper.createArrayNode();
        for (JsonNode feature : data.get("features")) {
            for (JsonNode id : user.get("features")) {
                if (id.equals(feature.get("id"))) features.add(feature);
            }
        }
        return features;
    }

    /** Each challenge as the user stands in it: joined when in its ranking, at the place the ranking gives. */
    private ArrayNode challenges(JsonNode user) {
        ArrayNode challenges = mapper.createArrayNode();
        for (JsonNode challenge : data.get("challenges")) {
            JsonNode ranking = challenge.get("ranking");
            int place = 0;
            for (int i = 0; i < ranking.size() && place == 0; i++) {
                if (ranking.get(i).equals(user.get("uuid"))) place = i + 1;
            }
            ObjectNode standing = ((ObjectNode) challenge.deepCopy());
            standing.remove("ranking");
            challenges.add(standing.put("userJoined", place > 0).put("userRanking", place).put("totalParticipants", ranking.size()));
        }
        return challenges;
    }

    private void notFound(HttpExchange exchange) throws IOException {
        respond(exchange, 404, mapper.createObjectNode().put("error", "no such path: " + exchange.getRequestURI().getPath()));
    }

    /** The user with this uuid, when the request carries that user's token; otherwise answers 401 and gives null. */
    private JsonNode user(HttpExchange exchange, String uuid) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        for (JsonNode user : users()) {
            if (user.get("uuid").asText().equals(uuid) && ("Bearer " + user.get("token").asText()).equals(authorization)) {
                return user;
            }
        }
        respond(exchange, 401, mapper.createObjectNode().put("error", "not signed in as " + uuid));
        return null;
    }

    private void respond(HttpExchange exchange, int status, JsonNode body) throws IOException {
        byte[] bytes = mapper.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
